/*
 * Shows one friend's profile: avatar, name, company, intro and a seven-value ability chart. start
 * stores the id under "forum_id" and opens the screen. initViews then sets the chart labels, reads
 * that id back and asks the presenter for the profile, which comes back through showFriendInfo.
 * showFriendInfo fills the views and keeps the result in friendInfo, and the send-message button
 * needs that result before it will open the message list.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.FriendInfoResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.mine.presenter.FriendInfoPresenter;
import com.melnofen.futureheadmastershome.ui.mine.view.FriendInfoView;
import com.melnofen.futureheadmastershome.ui.study.activity.FriendMsgListActivity;
import com.melnofen.futureheadmastershome.widget.AibilitysView;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

import java.util.ArrayList;
import java.util.List;

public class FriendInfoActivity extends BaseActivity implements FriendInfoView {

    @Bind(R.id.img_friend)
    ImageView imgFriend;
    @Bind(R.id.tv_friend_name)
    TextView tvFriendName;
    @Bind(R.id.tv_friend_company)
    TextView tvFriendCompany;
    @Bind(R.id.tv_friend_intro)
    TextView tvFriendIntro;
    @Bind(R.id.av_ability)
    AibilitysView avAbility;
    private String forumId;
    private List<Integer> abilityScores;
    FriendInfoResponse.ResultBean friendInfo;

    /**
     * Create presenter
     *
     * @return presenter
     */
    @Override
    protected BasePresenter createPresenter() {
        // The protected onInit hook supplies the presenter, and its FriendInfoPresenter return
        // type is what keeps the cast in loadFriendInfo valid.
        return onInit();
    }

    public static void start(Context context, String forumId) {
        Bundle bundle = new Bundle();
        // The key must match the one loadFriendInfo reads; FriendListActivity passes a row's
        // friend_id as this value.
        bundle.putString("forum_id", forumId);
        // Because of the cast, the caller's context must be an Activity.
        NavigatorHolder.getNavigator().startActivity((Activity) context, FriendInfoActivity.class, bundle);
    }

    protected FriendInfoPresenter onInit() {
        return new FriendInfoPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // Created before loadFriendInfo so that showFriendInfo has a list to add to when the
        // result arrives.
        abilityScores = new ArrayList<>();
        loadFriendInfo();
    }


    /**
     * 请求数据
     */
    private void loadFriendInfo() {
        // The labels are set before the request goes out, so they are already in place when
        // setData later supplies the scores.
        avAbility.setAllAbilityText(getResources().getStringArray(R.array.abilities));
        forumId = getIntent().getExtras().getString("forum_id");
        ((FriendInfoPresenter) presenter).updateFriendInfo(forumId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_friend_info;
    }

    @OnClick({R.id.iv_back,R.id.btn_send_msg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_send_msg:
                // friendInfo stays null until showFriendInfo has run, so a tap before the profile
                // arrives does nothing instead of passing a name that is not there.
                if(friendInfo == null){
                    return;
                }
                FriendMsgListActivity.start(this, forumId,friendInfo.name);
                break;
        }
    }

    @Override
    public void showFriendInfo(FriendInfoResponse.ResultBean result) {
        friendInfo = result;
        tvFriendCompany.setText(result.company);
        // An empty or null synopsis falls back to the no_intro string.
        tvFriendIntro.setText(TextUtils.isEmpty(result.synopsis) ? getString(R.string.no_intro) : result.synopsis);
        tvFriendName.setText(result.name);
        // circle_head is given for both drawable arguments of the helper.
        GlideHelper.loadResized(getHostActivity(), result.avatar, imgFriend, R.mipmap.circle_head, R.mipmap.circle_head);

        // The seven scores are added in this fixed order and handed to the chart as one array, so
        // the order here is the order the chart receives.
        abilityScores.add(Integer.valueOf(result.edu_concept));
        abilityScores.add(Integer.valueOf(result.innovation_manage));
        abilityScores.add(Integer.valueOf(result.learning_planning));
        abilityScores.add(Integer.valueOf(result.leader_quality));
        abilityScores.add(Integer.valueOf(result.curriculum_construction));
        abilityScores.add(Integer.valueOf(result.development));
        abilityScores.add(Integer.valueOf(result.other));
        avAbility.setData(abilityScores.toArray());
    }
}
