/*
 * Pages through system messages of one type. loadPage requests a page, and the callback either
 * updates the list counts and data or asks the view to show an error or no-data page. setType
 * chooses the type before loading.
 */
package com.melnofen.futureheadmastershome.ui.discover.message;

import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.api.MessageRepository;
import com.melnofen.futureheadmastershome.data.model.params.SystemMessageParams;
import com.melnofen.futureheadmastershome.data.model.response.SystemMessageResponse;
import com.melnofen.futureheadmastershome.ui.discover.view.MessageListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.list.BaseListPresenter;
import com.solrolor.www.lib.tools.form.FormException;

import io.reactivex.disposables.Disposable;

/**
 * 消息中心Presenter
 */

public class MessageListPresenter extends BaseListPresenter<MessageListView, SystemMessageResponse.ResultBean.DataBean> {

    /**
     * Sent as the message type in each request; null until setType is called.
     */
    private String type;

    public void setType(String type) {
        this.type = type;
    }

    public MessageListPresenter() {

    }

    @Override
    protected void loadPage(int page) {
        // Page size is fixed at ten; for page 3 the params carry the type, "3" and "10".
        SystemMessageParams params = new SystemMessageParams.Builder()
                .setData(type,
                        String.valueOf(page),
                        "10")
                .build();
        MessageRepository.getInstance().fetchSystemMessage(params).subscribe(new ListCallback<SystemMessageResponse>() {
            @Override
            protected void onData(SystemMessageResponse data) {
                handleResponse((SystemMessageResponse) data);
            }

            @Override
            public void onSubscribe(Disposable d) {
                // Hands the subscription to addDisposable so it is tracked with the presenter's
                // other requests.
                addDisposable(d);
            }

            @Override
            protected void onCustomError(FormException e) {
                getView().showEmptyPage(LoginChecker.netErrorType);
            }

            @Override
            protected void onEmpty() {
                getView().showEmptyPage(LoginChecker.noDataType);
            }

            // A null response or null result changes nothing, and null data sets the current count
            // to 0 but keeps the old list. For ten items with total "25", nowCount becomes 10 and
            // allCount becomes 25. Integer.valueOf throws NumberFormatException if total is not a
            // decimal integer.
            protected void handleResponse(SystemMessageResponse response) {
                if (response != null) {
                    if (response.result != null) {
                        if (response.result.data != null) {
                            setNowCount(response.result.data.size());
                            setDataList(response.result.data);
                        } else {
                            setNowCount(0);
                        }
                        setAllCount(Integer.valueOf(response.result.total));
                    }
                }
            }

        });
    }
}
