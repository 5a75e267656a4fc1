/*
 * Wires the profile screen's views to MineFragment. Nine views are looked up and stored in the
 * fragment's fields. Eight views get a click listener that forwards to onViewClicked: six of the
 * stored ones, plus the growth and friend-list rows, which have no field. bind must run after the
 * layout is inflated, because every lookup is required, and unbind later clears the nine fields.
 * target is declared final so the anonymous listeners can capture it.
 */
package com.melnofen.futureheadmastershome.ui.mine.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;

public class MineFragment$$ViewBinder<T extends MineFragment> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // The description string is what a failure message would show. It names both the field and
        // the method because this view is used for both.
        view = finder.findRequiredView(source, R.id.ll_my_homepage, "field 'llMyHomepage' and method 'onViewClicked'");
        target.llMyHomepage = finder.castView(view, R.id.ll_my_homepage, "field 'llMyHomepage'");
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, so a quick double tap does not fire onViewClicked twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_director_unit, "field 'llDirectorUnit' and method 'onViewClicked'");
        target.llDirectorUnit = finder.castView(view, R.id.ll_director_unit, "field 'llDirectorUnit'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_recommend, "field 'llRecommend' and method 'onViewClicked'");
        target.llRecommend = finder.castView(view, R.id.ll_recommend, "field 'llRecommend'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_settings, "field 'llSettings' and method 'onViewClicked'");
        target.llSettings = finder.castView(view, R.id.ll_settings, "field 'llSettings'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_user_info, "field 'llUserInfo' and method 'onViewClicked'");
        target.llUserInfo = finder.castView(view, R.id.ll_user_info, "field 'llUserInfo'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.iv_head_img, "field 'ivHeadImg' and method 'onViewClicked'");
        target.ivHeadImg = finder.castView(view, R.id.iv_head_img, "field 'ivHeadImg'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.tv_nick_name, "field 'tvNickName'");
        target.tvNickName = finder.castView(view, R.id.tv_nick_name, "field 'tvNickName'");
        view = finder.findRequiredView(source, R.id.tv_name, "field 'tvName'");
        target.tvName = finder.castView(view, R.id.tv_name, "field 'tvName'");
        view = finder.findRequiredView(source, R.id.tv_integral, "field 'tvIntegral'");
        target.tvIntegral = finder.castView(view, R.id.tv_integral, "field 'tvIntegral'");
        // The growth and friend-list rows are only made clickable. With no field to fill, no
        // castView call is made for them.
        view = finder.findRequiredView(source, R.id.ll_my_growth, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = finder.findRequiredView(source, R.id.ll_friend_list, "method 'onViewClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * Only the nine fields are cleared. The listeners set in bind stay on their views, and the two
     * click-only rows have no field to clear.
     */
    @Override public void unbind(T target) {
        target.llMyHomepage = null;
        target.llDirectorUnit = null;
        target.llRecommend = null;
        target.llSettings = null;
        target.llUserInfo = null;
        target.ivHeadImg = null;
        target.tvNickName = null;
        target.tvName = null;
        target.tvIntegral = null;
    }
}
