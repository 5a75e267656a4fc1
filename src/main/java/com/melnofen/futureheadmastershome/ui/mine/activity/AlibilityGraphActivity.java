/*
 * Shows the current user's ability graph. The presenter created through createPresenter is asked
 * for the user's scores in initViews, and initViews also sets the chart's labels from a string
 * array. When showAbilityGraph is called back, it fills seven text lines from format templates and
 * passes the same seven scores to the chart. Views come from the @Bind fields, so they are set
 * before initViews uses them. Other screens open this one through start.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.AbilityGraphResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.mine.view.AbilityGraphView;
import com.melnofen.futureheadmastershome.ui.mine.presenter.AbilityGraphPresenter;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.melnofen.futureheadmastershome.widget.AibilitysView;
import com.melnofen.futureheadmastershome.widget.TitleBar;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * describe:能力图
 */
public class AlibilityGraphActivity extends BaseActivity implements AbilityGraphView {

    @Bind(R.id.titleBar)
    TitleBar titleBar;
    @Bind(R.id.av_ability)
    AibilitysView avAbility;
    @Bind(R.id.tv_edu_concept)
    TextView tvEduConcept;
    @Bind(R.id.tv_learning_plan)
    TextView tvLearningPlan;
    @Bind(R.id.tv_innovation_manage)
    TextView tvInnovationManage;
    @Bind(R.id.tv_leader_quality)
    TextView tvLeaderQuality;
    @Bind(R.id.tv_curriculum_construction)
    TextView tvCurriculumConstruction;
    @Bind(R.id.tv_teacher_development)
    TextView tvTeacherDevelopment;
    @Bind(R.id.tv_other_ability)
    TextView tvOtherAbility;

    private User user;

    private List<Integer> abilityScores;

    /**
     * The base class asks for its presenter here, and the cast to AbilityGraphPresenter in
     * initViews relies on onInit returning that type.
     */
    @Override
    protected BasePresenter createPresenter() {
        return onInit();
    }

    /**
     * The context is cast to Activity, so passing a non-Activity context such as the application
     * context throws ClassCastException.
     */
    public static void start(Context context) {
        NavigatorHolder.getNavigator().startActivity((Activity) context, AlibilityGraphActivity.class);
    }

    protected AbilityGraphPresenter onInit() {
        return new AbilityGraphPresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The list exists before loadAbilityGraph is called, so it is ready even if the result
        // comes back before initViews returns.
        abilityScores = new ArrayList<>();
        // The cached user's id is read with no null check, so a signed-in user is a precondition
        // for opening this screen.
        user = UserManager.getCurrentUser();
        ((AbilityGraphPresenter) presenter).loadAbilityGraph(user.getId());
        initAbilityView();
    }

    private void initAbilityView() {
        avAbility.setAllAbilityText(getResources().getStringArray(R.array.abilities));
    }

    @Override
    public void showAbilityGraph(AbilityGraphResponse.ResultBean resultBean) {
        // A null result returns early and leaves the text lines and the chart as they were.
        if (resultBean == null) return;
        // Each template takes one score through String.format. The ResultBean field names do not
        // all match the view names: learning_planning feeds tvLearningPlan, development feeds
        // tvTeacherDevelopment and other feeds tvOtherAbility.
        tvEduConcept.setText(String.format(getString(R.string.edu_concept_template), resultBean.edu_concept));
        tvLearningPlan.setText(String.format(getString(R.string.learning_plan_template), resultBean.learning_planning));
        tvInnovationManage.setText(String.format(getString(R.string.innovation_manage_template), resultBean.innovation_manage));
        tvLeaderQuality.setText(String.format(getString(R.string.leader_quality_template), resultBean.leader_quality));
        tvCurriculumConstruction.setText(String.format(getString(R.string.curriculum_construction_template), resultBean.curriculum_construction));
        tvTeacherDevelopment.setText(String.format(getString(R.string.teacher_development_template), resultBean.development));
        tvOtherAbility.setText(String.format(getString(R.string.other_ability_template), resultBean.other));

        // The chart receives the seven scores as an Object array from toArray, in exactly the
        // order they are added here. Reordering these lines changes which score lands at which
        // position on the chart.
        abilityScores.add(resultBean.edu_concept);
        abilityScores.add(resultBean.innovation_manage);
        abilityScores.add(resultBean.learning_planning);
        abilityScores.add(resultBean.leader_quality);
        abilityScores.add(resultBean.curriculum_construction);
        abilityScores.add(resultBean.development);
        abilityScores.add(resultBean.other);
        avAbility.setData(abilityScores.toArray());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ability_graph;
    }
}
