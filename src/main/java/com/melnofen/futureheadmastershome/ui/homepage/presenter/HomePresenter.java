/*
 * Supplies the home page with banner data and the count of unread messages, both keyed by a
 * student id the caller passes in. loadBanners takes the banner list apart into three parallel
 * lists, holding image paths, link urls and titles, and hands them to the view together.
 * loadMessageCount passes the count text to the view only when it is non-empty. Each request
 * registers its subscription through addDisposable and shows no loading indicator.
 */
package com.melnofen.futureheadmastershome.ui.homepage.presenter;

import android.text.TextUtils;

import com.melnofen.futureheadmastershome.data.ApiSubscriber;
import com.melnofen.futureheadmastershome.data.api.BannerRepository;
import com.melnofen.futureheadmastershome.data.api.MessageRepository;
import com.melnofen.futureheadmastershome.data.model.params.BannerParams;
import com.melnofen.futureheadmastershome.data.model.params.TotalMessageParams;
import com.melnofen.futureheadmastershome.data.model.response.BannerResponse;
import com.melnofen.futureheadmastershome.data.model.response.TotalMessageResponse;
import com.melnofen.futureheadmastershome.ui.homepage.contract.TagListView;
import com.solrolor.www.lib.data.model.SModel;
import com.solrolor.www.lib.mvp.RxPresenter;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.disposables.Disposable;

public class HomePresenter extends RxPresenter<TagListView> {

    /**
     * 获取主页banner数据
     */
    public void loadBanners(String stuId){
        // The student id is used as given; the presenter does not fill in a default when it is
        // null.
        BannerParams bannerParams = new BannerParams.Builder()
                .setData(stuId)
                .build();

        BannerRepository.getInstance().loadBanners(bannerParams)
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        addDisposable(s);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void handleData(SModel request) {
                        // The cast assumes a BannerResponse; any other SModel type throws
                        // ClassCastException.
                        onSuccess((BannerResponse) request);
                    }

                    protected void onSuccess(BannerResponse response) {
                        // A null response or result returns before showTags, so the view keeps its
                        // previous banners.
                        if (response == null || response.result == null) {
                            return;
                        }

                        // The three lists stay index-aligned: entry i of each comes from the same
                        // banner, e.g. the second image goes with the second url and the second
                        // title.
                        List<String> bannerImgUrl = new ArrayList<>();
                        List<String> bannerUrl = new ArrayList<>();
                        List<String> bannerTitle = new ArrayList<>();

                        // An empty result skips the loop but still calls showTags, with three
                        // empty lists.
                        if (response.result.size() > 0) {
                            for (int i = 0; i < response.result.size(); i++) {
                                bannerImgUrl.add(response.result.get(i).path);
                                bannerUrl.add(response.result.get(i).url);
                                bannerTitle.add(response.result.get(i).title);
                            }
                        }
                        getView().showTags(bannerImgUrl, bannerUrl, bannerTitle);
                    }
                });
    }

    /**
     * 获取消息数目
     */
    public void loadMessageCount(String stuId){
        // The message count is requested for the given student id, the same id the banner request
        // takes.
        TotalMessageParams params = new TotalMessageParams
                .Builder()
                .student_id(stuId)
                .build();
        MessageRepository.getInstance().fetchTotalMessage(params)
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onSubscribe(Disposable s) {
                        addDisposable(s);
                    }

                    @Override
                    protected void onStart() {

                    }

                    @Override
                    protected void handleData(SModel request) {
                        // The cast assumes a TotalMessageResponse; any other SModel type throws
                        // ClassCastException.
                        onSuccess((TotalMessageResponse) request);
                    }

                    protected void onSuccess(TotalMessageResponse response) {
                        // TextUtils.isEmpty treats both null and "" as empty, so a missing count
                        // leaves the view's badge unchanged; the text is forwarded as is, e.g.
                        // "5".
                        if(!TextUtils.isEmpty(response.result)) {
                            getView().showMessage(response.result);
                        }
                    }
                });

    }
}
