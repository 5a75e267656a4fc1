/*
 * MVP view contract that receives a list of plain string tags and a publish-done callback.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Description:备课列表
 */
public interface StringListView extends MvpView {


    void showTags(List<String> tags);

    void onPostPublished();

}
