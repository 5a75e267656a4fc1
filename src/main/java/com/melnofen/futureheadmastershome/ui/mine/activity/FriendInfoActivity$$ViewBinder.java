/*
 * Binds the friend profile screen's views into a FriendInfoActivity and routes its two clickable
 * views back to it. bind runs once per inflated source. It looks up each required view by id,
 * casts it to the field's declared type and stores it on the target. The back arrow and the
 * send-message button each then get a debouncing listener that calls the single onViewClicked
 * handler. unbind clears only the five view fields; the click listeners stay on the views.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.widget.AibilitysView;

@SuppressWarnings("unchecked")
public class FriendInfoActivity$$ViewBinder<T extends FriendInfoActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder,
			final T target, Object source) {
        // findRequiredView fails with the quoted description when the id is absent from the
        // source, and castView fails if the view found is not an ImageView, so a layout mismatch
        // shows up here at bind time rather than as a null later.
        target.imgFriend = (ImageView) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.img_friend,
                                "field 'imgFriend'"),
                        R.id.img_friend,
                        "field 'imgFriend'");
        target.tvFriendName = (TextView) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.tv_friend_name,
                                "field 'tvFriendName'"),
                        R.id.tv_friend_name,
                        "field 'tvFriendName'");
        target.tvFriendCompany = (TextView) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.tv_friend_company,
                                "field 'tvFriendCompany'"),
                        R.id.tv_friend_company,
                        "field 'tvFriendCompany'");
        target.tvFriendIntro = (TextView) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.tv_friend_intro,
                                "field 'tvFriendIntro'"),
                        R.id.tv_friend_intro,
                        "field 'tvFriendIntro'");
        // AibilitysView is the app's own widget, so the layout must declare av_ability with that
        // class or a subclass for this cast to succeed.
        target.avAbility = (AibilitysView) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.av_ability,
                                "field 'avAbility'"),
                        R.id.av_ability,
                        "field 'avAbility'");
        ((View) finder.findRequiredView(
                source,
                R.id.iv_back,
                "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    // DebouncingOnClickListener swallows repeat clicks that land before the
                    // previous one has been handled, so a fast double tap reaches onViewClicked
                    // once.
                    @Override
                    public void doClick(View p0) {
                        // One handler serves both views and tells them apart by view id.
                        target.onViewClicked(p0);
        }
        });
        ((View) finder.findRequiredView(
                source,
                R.id.btn_send_msg,
                "method 'onViewClicked'"))
                .setOnClickListener(new DebouncingOnClickListener() {
                    @Override
                    public void doClick(View p0) {
                        target.onViewClicked(p0);
        }
        });
	}

	@Override
	public void unbind(T target) {
		// Nulling these drops the activity's references to the views; the listeners set in bind
		// are not removed.
		target.imgFriend = null;
		target.tvFriendName = null;
		target.tvFriendCompany = null;
		target.tvFriendIntro = null;
		target.avAbility = null;
	}
}
