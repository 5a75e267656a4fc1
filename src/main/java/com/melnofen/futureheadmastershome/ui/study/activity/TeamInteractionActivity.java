/*
 * Screen with two rating bars scored for a class. initViews reads the class id and asks
 * TeamScorePresenter for any existing scores. When a score is already present, showTeamScore fills
 * both bars and hides submit. Submit sends both ratings cut to whole numbers, and onScoreSubmitted
 * closes the screen.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.GetTeamScoreResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.presenter.TeamScorePresenter;
import com.melnofen.futureheadmastershome.ui.study.view.TeamScoreView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

public class TeamInteractionActivity extends BaseActivity implements TeamScoreView {


    @Bind(R.id.tv_submit)
    TextView tvSubmit;
    @Bind(R.id.my_start)
    RatingBar MyStart;
    @Bind(R.id.teamwork_start)
    RatingBar teamworkStart;

    @Override
    protected BasePresenter createPresenter() {
        return onInit();
    }

    public static void start(Context context, String classId) {
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        // Unlike the publish screens, no extra number is passed to the navigator, and
        // onScoreSubmitted sets no result.
        NavigatorHolder.getNavigator().startActivity((Activity) context, TeamInteractionActivity.class, bundle);
    }

    protected TeamScorePresenter onInit() {
        return new TeamScorePresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_interaction;
    }

    private String classId;

    @Override
    protected void initViews() {
        super.initViews();
        // classId must be set before loadTeamScore and before any submit, since both send it;
        // getExtras is not checked, so start is the expected way in.
        classId = getIntent().getExtras().getString("class_id");
        ((TeamScorePresenter) presenter).loadTeamScore(UserManager.getCurrentUser().getId(), classId);
        readExtras();
    }

    private void readExtras() {
        Intent intent = getIntent();
        Bundle extras = intent.getExtras();
    }

    @OnClick({R.id.iv_back, R.id.tv_submit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            // The (int) casts drop fractions, e.g. a rating of 3.5 is sent as 3.
            case R.id.tv_submit:
                ((TeamScorePresenter) presenter).submitTeamScore(UserManager.getCurrentUser().getId(),classId, (int) MyStart.getRating(), (int) teamworkStart.getRating());
                break;
        }
    }

    @Override
    public void onScoreSubmitted() {
        finish();
    }

    @Override
    public void showTeamScore(GetTeamScoreResponse.ResultBean resultBean) {
        if (resultBean == null) {
            return;
        }
        // A non-empty mynum marks an existing score, and teamnum is then parsed as well. A
        // non-numeric value in either one throws NumberFormatException. Hiding submit leaves back
        // as the only action.
        boolean isSuccess = !TextUtils.isEmpty(resultBean.mynum);
        if (isSuccess) {
            MyStart.setRating(Integer.parseInt(resultBean.mynum));
            teamworkStart.setRating(Integer.parseInt(resultBean.teamnum));
            tvSubmit.setVisibility(View.GONE);
        }
    }
}
