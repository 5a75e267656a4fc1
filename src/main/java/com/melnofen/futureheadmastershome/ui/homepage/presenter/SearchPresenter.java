/*
 * Runs a keyword search and pages its results into a SearchResultView. setKeyword stores the term,
 * and each loadPage reads it to request ten results per page. A loading message is shown before
 * each page request and hidden in all three outcomes: data, error and empty. Results feed
 * BaseListPresenter's count, items and total.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.api.SearchRepository;
import com.melnofen.futureheadmastershome.data.model.params.SearchParams;
import com.melnofen.futureheadmastershome.data.model.response.SearchResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.SearchResultView;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

public class SearchPresenter extends BaseListPresenter<SearchResultView, SearchResponse.ResultBean.DataBean> {

    /**
     * Read at every loadPage call, so changing it affects only later pages.
     */
    private String keyword;

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    @Override
    protected void loadPage(int pageNum) {
        // Ten results per page, with the page number sent as text, e.g. page 2 becomes "2".
        SearchParams params = new SearchParams.Builder()
                .setData(keyword, String.valueOf(pageNum), "10")
                .build();
        getView().showLoading("加载中...");

        SearchRepository.getInstance().search(params)
                .subscribe(new ListCallback<SearchResponse>() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        addDisposable(s);
                    }

                    protected void onData(SearchResponse request) {
                        // Loading is hidden before the null check, so it also ends when the
                        // response or result is null.
                        getView().hideLoading();
                        if (request == null || request.result ==null) {
                            return;
                        }
                        // A missing data list records 0 and leaves the current results in place.
                        if (request.result.data != null) {
                            setNowCount(request.result.data.size());
                            setDataList(request.result.data);
                        } else {
                            setNowCount(0);
                        }

                        // total is parsed from text, e.g. "12" becomes 12; a null or non-numeric
                        // value throws NumberFormatException.
                        setAllCount(Integer.valueOf(request.result.total));
                    }

                    @Override
                    protected void onCustomError(FormException exception) {
                        // The loading message ends before the error state is shown, so no spinner
                        // is left over the error page.
                        getView().hideLoading();
                        getView().showEmptyPage(LoginChecker.ERROR_STATE);
                    }

                    @Override
                    protected void onEmpty() {
                        getView().hideLoading();
                        // An empty search shows the empty state after loading ends.
                        getView().showEmptyPage(LoginChecker.EMPTY_STATE);
                    }
                });
    }
}
