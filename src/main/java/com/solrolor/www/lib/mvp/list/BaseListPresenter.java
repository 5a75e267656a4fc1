/*
 * Paging presenter base: refresh and reload request page 1, loadMore requests the current
 * pageNumber, and the subclass's loadPage runs the request with a ListCallback. The callback
 * resets nowCount, lets onData fill allCount, nowCount and dataList through the setters, then
 * chooses between the empty page, the finish tip and showData, and finally advances pageNumber.
 * isRefresh carries the request mode through these steps and is shared by all callbacks of one
 * presenter.
 */
package com.solrolor.www.lib.mvp.list;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;
import com.solrolor.www.lib.tools.nullcheck.NullChecks;
import com.solrolor.www.lib.tools.form.FormEncodeException;
import com.solrolor.www.lib.tools.form.FormException;
import com.solrolor.www.lib.tools.logging.LogFacade;
import com.solrolor.www.lib.tools.rx.ModelSubscriber;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

import java.util.List;

public abstract class BaseListPresenter<V extends PageListView<T>, T extends SModel> extends RxPresenter<V> {
    private boolean isRefresh = true;
    protected int pageNumber = 1;
    protected int pageSize = 10;//一次加载条数
    /**
     * Reset to 0 by each callback's onStart; allCount and dataList are never reset, so an earlier
     * response's values remain unless onData replaces them.
     */
    private Integer nowCount = null;//当前集合中的条数
    private Integer allCount = null;//总条数
    private List<T> dataList = null;

    public BaseListPresenter() {
        super();
    }

    /**
     * 业务必须设置该值,为整个列表的总永数
     *
     * @param allCount
     */
    public void setAllCount(int allCount) {
        this.allCount = allCount;
    }

    /**
     * 业务必须设置该值,为这份单独的数据的条数
     *
     * @param nowCount
     */
    public void setNowCount(int nowCount) {
        this.nowCount = nowCount;
    }

    /**
     * 业务必须设置该值,这份单独的数据集合
     *
     * @param dataList
     */
    public void setDataList(List<T> dataList) {
        this.dataList = dataList;
    }

    /**
     * A refresh that returned 10 items sets pageNumber to 2, one returning 0 leaves it unchanged;
     * each load-more adds one whatever its count, so 2 becomes 3. Afterwards the mode is load-more
     * until refresh or reload.
     */
    private void updatePageNumber(int count) {
        if (isRefresh) {
            if (count != 0) pageNumber = 2;
        } else {
            pageNumber++;
        }
        isRefresh = false;
    }

    public void refresh() {
        isRefresh = true;
        this.loadPage(1);
    }

    public void loadMore() {
        isRefresh = false;
        this.loadPage(pageNumber);
    }

    public void reload() {
        isRefresh = true;
        // Differs from refresh only by showing the loading indicator first, which the callback's
        // onStart hides again.
        this.getView().showLoading(R.string.libLoding);
        this.loadPage(1);
    }

    protected abstract void loadPage(final int pageNumber);


    /**
     * T 一般是泛型,请在继承的地方填上具体的类型,而不是 T
     *
     * @param <T>
     */
    public abstract class ListCallback<T extends SModel> extends ModelSubscriber<T> {
        protected ListCallback() {
        }

        @Override
        public void onStart() {
            getView().hideLoading();
            getView().stopLoadMore();
            getView().stopRefresh();
            // Zeroed so a response whose onData never calls setNowCount counts as empty and
            // onFinally still gets a non-null count.
            nowCount = 0;
        }

        @Override
        public void onFailure(Exception ex) {
            // Errors are handled only for refresh; load-more failures and exceptions that are no
            // FormException show nothing.
            if (isRefresh) {
                // Checked before the general FormException branch, so it gets the check-code empty
                // page instead of onCustomError.
                if (ex instanceof FormEncodeException) {
                    getView().showEmptyPage(EmptyPageLayout.checkCodeType);
                } else if (ex instanceof FormException) {
                    onCustomError((FormException) ex);
                }
            }
        }

        protected abstract void onCustomError(FormException ex);

        protected void showFinishTip() {
            LogFacade.warnObjects(new Object[]{getView().getHostActivity().getString(R.string.libLodingFinish)});
        }

        @Override
        public void onFinally() {
            updatePageNumber(nowCount);
        }

        @Override
        public void onSuccess(T s) {
            onData(s);
            // onData must have set allCount; each check passes a string from the host activity as
            // its message.
            NullChecks.requireNonNull(allCount, getView().getHostActivity().getString(R.string.libEmptyAllCountNotEmpty));
            // Total of 0: a refresh shows the empty page, a load-more shows nothing.
            if (allCount.equals(0)) {
                if (isRefresh) {
                    //当前页总条数从来就没有变过,当然是第一页了 为0
                    this.onEmpty();
                }
            } else {
                NullChecks.requireNonNull(nowCount, getView().getHostActivity().getString(R.string.libEmptyNowCountNotEmpty));
                // Non-zero total but nothing in this response: on refresh the list is empty, on
                // load-more the end was reached and a tip is logged.
                if (nowCount == 0) {
                    //当前条数为0
                    if (isRefresh) {
                        this.onEmpty();
                    } else {
                        this.showFinishTip();
                    }
                } else {
                    NullChecks.requireNonNull(dataList, getView().getHostActivity().getString(R.string.libEmptyDataNotEmpty));
                    // The request mode goes to the view as isPullToRefresh.
                    getView().showData(dataList, isRefresh);
                }
            }
        }

        protected abstract void onEmpty();

        protected abstract void onData(T s);
    }
}
