/*
 * Connects the fields of a single-choice question holder to the views in its row. bind looks up
 * each id in the source view, casts the result to the field's type and stores it. unbind sets
 * every field back to null. The fields form a sort label, a title and four groups of layout, check
 * box and option text, one group per option letter a to d. ButterKnife's bind and unbind entry
 * points call these two methods through the ViewBinder interface.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class TaskExamAdapter$ExamOneSelectViewHolder$$ViewBinder<T extends TaskExamAdapter.ExamOneSelectViewHolder>
        implements ButterKnife.ViewBinder<T>{

    @Override
    public void bind(ButterKnife.Finder finder, T t, Object source) {
        // findRequiredView throws when the id is missing from the row and names the field through
        // this description string; castView likewise reports the field when the view's type does
        // not match it.
        t.tvSort = finder.castView((View) finder.findRequiredView(source, R.id.tv_sort_exam, "field 'tvSort'"),
                R.id.tv_sort_exam, "field 'tvSort'");
        t.tvTitle = finder.castView((View) finder.findRequiredView(source, R.id.tv_exam_title, "field 'tvTitle'"),
                R.id.tv_exam_title, "field 'tvTitle'");
        t.lla = finder.castView((View) finder.findRequiredView(source, R.id.ll_a, "field 'lla'"),
                R.id.ll_a, "field 'lla'");
        t.checkBoxa = finder.castView((View) finder.findRequiredView(source, R.id.check_a, "field 'checkBoxa'"),
                R.id.check_a, "field 'checkBoxa'");
        t.tvContenta = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_content_a, "field 'tvContenta'"),
                R.id.tv_select_content_a, "field 'tvContenta'");

        // The b, c and d groups repeat the a pattern with their own ids, so adding an option means
        // one more group of three here and three more nulls in unbind.
        t.llb = finder.castView((View) finder.findRequiredView(source, R.id.ll_b, "field 'llb'"),
                R.id.ll_b, "field 'llb'");
        t.checkBoxb = finder.castView((View) finder.findRequiredView(source, R.id.check_b, "field 'checkBoxb'"),
                R.id.check_b, "field 'checkBoxb'");
        t.tvContentb = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_content_b, "field 'tvContentb'"),
                R.id.tv_select_content_b, "field 'tvContentb'");

        t.llc = finder.castView((View) finder.findRequiredView(source, R.id.ll_c, "field 'llc'"),
                R.id.ll_c, "field 'llc'");
        t.checkBoxc = finder.castView((View) finder.findRequiredView(source, R.id.check_c, "field 'checkBoxc'"),
                R.id.check_c, "field 'checkBoxc'");
        t.tvContentc = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_content_c, "field 'tvContentc'"),
                R.id.tv_select_content_c, "field 'tvContentc'");

        t.lld = finder.castView((View) finder.findRequiredView(source, R.id.ll_d, "field 'lld'"),
                R.id.ll_d, "field 'lld'");
        t.checkBoxd = finder.castView((View) finder.findRequiredView(source, R.id.check_d, "field 'checkBoxd'"),
                R.id.check_d, "field 'checkBoxd'");
        t.tvContentd = finder.castView((View) finder.findRequiredView(source, R.id.tv_select_content_d, "field 'tvContentd'"),
                R.id.tv_select_content_d, "field 'tvContentd'");
    }

    @Override
    public void unbind(T t) {
        // Nulling every bound field lets the holder drop its references to the row's views.
        t.tvSort = null;
        t.tvTitle = null;
        t.lla = null;
        t.checkBoxa = null;
        t.tvContenta = null;

        t.llb = null;
        t.checkBoxb = null;
        t.tvContentb = null;

        t.llc = null;
        t.checkBoxc = null;
        t.tvContentc = null;

        t.lld = null;
        t.checkBoxd = null;
        t.tvContentd = null;
    }
}
