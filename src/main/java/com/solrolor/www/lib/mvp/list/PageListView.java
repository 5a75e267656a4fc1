/*
 * Contract a paged list screen implements for BaseListPresenter: showing an empty page, showing
 * data with the request mode, and ending the refresh and load-more indicators.
 */
package com.solrolor.www.lib.mvp.list;

import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.MvpView;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

import java.util.List;

/**
 * P和V的契约完成
 * <p>
 * 请提供 T list 内容
 */
public interface PageListView<T extends SModel> extends MvpView {
    void showEmptyPage(EmptyPageLayout.EmptyTypeBuilder.EmptyType emptyType);

    void showData(List<T> data, boolean isPullToRefresh);

    void stopRefresh();

    void stopLoadMore();
}
