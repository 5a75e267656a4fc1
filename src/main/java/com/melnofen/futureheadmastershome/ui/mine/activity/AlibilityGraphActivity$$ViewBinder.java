/*
 * Connects AlibilityGraphActivity to its layout through ButterKnife. bind finds each of nine
 * required views by id in source, casts it to its field's type and stores it on target. unbind
 * sets the same nine fields back to null so the target no longer holds the views. bind has to run
 * after the layout exists and before the activity reads any of these fields.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class AlibilityGraphActivity$$ViewBinder<T extends com.melnofen.futureheadmastershome.ui.mine.activity.AlibilityGraphActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is not in the layout,
    // so a missing view stops binding at that view and no field is left null. castView checks the
    // view against the field's declared type, so a layout view of the wrong kind also fails here.
    View view;
    view = finder.findRequiredView(source, R.id.titleBar, "field 'titleBar'");
    target.titleBar = finder.castView(view, R.id.titleBar, "field 'titleBar'");
    view = finder.findRequiredView(source, R.id.av_ability, "field 'avAbility'");
    target.avAbility = finder.castView(view, R.id.av_ability, "field 'avAbility'");
    view = finder.findRequiredView(source, R.id.tv_edu_concept, "field 'tvEduConcept'");
    target.tvEduConcept = finder.castView(view, R.id.tv_edu_concept, "field 'tvEduConcept'");
    view = finder.findRequiredView(source, R.id.tv_learning_plan, "field 'tvLearningPlan'");
    target.tvLearningPlan = finder.castView(view, R.id.tv_learning_plan, "field 'tvLearningPlan'");
    view = finder.findRequiredView(source, R.id.tv_innovation_manage, "field 'tvInnovationManage'");
    target.tvInnovationManage = finder.castView(view, R.id.tv_innovation_manage, "field 'tvInnovationManage'");
    view = finder.findRequiredView(source, R.id.tv_leader_quality, "field 'tvLeaderQuality'");
    target.tvLeaderQuality = finder.castView(view, R.id.tv_leader_quality, "field 'tvLeaderQuality'");
    view = finder.findRequiredView(source, R.id.tv_curriculum_construction, "field 'tvCurriculumConstruction'");
    target.tvCurriculumConstruction = finder.castView(view, R.id.tv_curriculum_construction, "field 'tvCurriculumConstruction'");
    view = finder.findRequiredView(source, R.id.tv_teacher_development, "field 'tvTeacherDevelopment'");
    target.tvTeacherDevelopment = finder.castView(view, R.id.tv_teacher_development, "field 'tvTeacherDevelopment'");
    view = finder.findRequiredView(source, R.id.tv_other_ability, "field 'tvOtherAbility'");
    target.tvOtherAbility = finder.castView(view, R.id.tv_other_ability, "field 'tvOtherAbility'");
  }

  @Override
  public void unbind(T target) {
    // Each field set in bind is cleared here, so a field added to bind needs a matching line in
    // this method.
    target.titleBar = null;
    target.avAbility = null;
    target.tvEduConcept = null;
    target.tvLearningPlan = null;
    target.tvInnovationManage = null;
    target.tvLeaderQuality = null;
    target.tvCurriculumConstruction = null;
    target.tvTeacherDevelopment = null;
    target.tvOtherAbility = null;
  }
}
