/*
 * Connects the sort label, title and answer EditText of an open-question holder to the views in
 * its row with the same lookup-and-cast steps, and clears all three fields on unbind.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class TaskExamAdapter$ExamQuestionViewHolder$$ViewBinder<T extends TaskExamAdapter.ExamQuestionViewHolder> implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        t.tvSort = finder.castView((View) finder.findRequiredView(source, R.id.tv_sort_exam, "field 'tvSort'"),
                R.id.tv_sort_exam, "field 'tvSort'");
        t.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_exam_title, "field 'tvTitle'"),
                R.id.tv_exam_title, "field 'tvTitle'");
        // The answer box must exist in the row; a missing id makes findRequiredView throw with
        // this field's description.
        t.editTextContent = finder.castView((View) finder.findRequiredView(source, R.id.edit_answer_content, "field 'editTextContent'"),
                R.id.edit_answer_content, "field 'editTextContent'");
    }

    @Override
    public void unbind(T t) {
        t.tvSort = null;
        t.tvTitle = null;
        t.editTextContent = null;
    }
}
