/*
 * Wires UserInfoActivity's view fields and row click handlers to the inflated layout. bind looks
 * up each id in source through the Finder, casts the view to the field's widget type and stores it
 * on the target. It then gives the six clickable rows a listener that forwards the tapped view to
 * onViewClicked, which tells the rows apart by id. unbind clears only the eight view fields.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class UserInfoActivity$$ViewBinder<T extends UserInfoActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup. findRequiredView fails with the quoted field or
        // method description when an id is absent, so every id here must exist in the layout the
        // activity inflates.
        View view;
        view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg'");
        // castView checks the found view against the field's widget type, so changing a widget in
        // the layout means changing the field's type as well.
        target.ivHeadImg = finder.<ImageView>castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
        view = finder.findRequiredView(source, R.id.tv_phone, "field 'tvPhone'");
        target.tvPhone = finder.<TextView>castView(view, R.id.tv_phone, "field 'tvPhone'");
        view = finder.findRequiredView(source, R.id.tv_real_name, "field 'tvRealName'");
        target.tvRealName = finder.<TextView>castView(view, R.id.tv_real_name, "field 'tvRealName'");
        view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
        target.tvNickName = finder.<TextView>castView(view, R.id.tv_nick_name, "field 'tvNickName'");
        view = finder.findRequiredView(source, R.id.tv_sex, "field 'tvSex'");
        target.tvSex = finder.<TextView>castView(view, R.id.tv_sex, "field 'tvSex'");
        view = finder.findRequiredView(source, R.id.tv_school, "field 'tvSchool'");
        target.tvSchool = finder.<TextView>castView(view, R.id.tv_school, "field 'tvSchool'");
        view = finder.findRequiredView(source, R.id.tv_user_intro, "field 'tvUserIntro'");
        target.tvUserIntro = finder.<TextView>castView(view, R.id.tv_user_intro, "field 'tvUserIntro'");
        view = finder.findRequiredView(source, R.id.ll_pop_container, "field 'llPopContainer'");
        target.llPopContainer = finder.<LinearLayout>castView(view, R.id.ll_pop_container, "field 'llPopContainer'");
        // target is final so these anonymous listeners can capture it. DebouncingOnClickListener
        // ignores a second tap that arrives in quick succession, so a fast double tap on a row
        // opens its screen once.
        view = finder.findRequiredView(source, R.id.ll_head, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_real_name, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_nick_name, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_sex, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_school, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_user_intro, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    public void unbind(T target) {
        // Only the fields are released. The row listeners still reference target until the views
        // themselves are gone.
        target.ivHeadImg = null;
        target.tvPhone = null;
        target.tvRealName = null;
        target.tvNickName = null;
        target.tvSex = null;
        target.tvSchool = null;
        target.tvUserIntro = null;
        target.llPopContainer = null;
    }
}
