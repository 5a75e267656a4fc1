/*
 * Binds the friend list screen's three views into a FriendListActivity. bind looks each one up by
 * id, casts it to the field type and stores it, and unbind nulls the fields again. No click
 * listeners are attached here; the side bar and the list report through listeners that the
 * activity registers in initViews.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.widget.SideBarView;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

@SuppressWarnings("unchecked")
public class FriendListActivity$$ViewBinder<T extends FriendListActivity>
		implements ButterKnife.ViewBinder<T> {
	@Override
	public void bind(final ButterKnife.Finder finder,
			final T target, Object source) {
        // Fails at bind time, with the quoted description, if recycleEmptypage is missing from the
        // layout or is not a RecycleviewEmptypage.
        target.recycleEmptypage = (RecycleviewEmptypage) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.recycleEmptypage,
                                "field 'recycleEmptypage'"),
                        R.id.recycleEmptypage,
                        "field 'recycleEmptypage'");
        // SideBarView is the app's own widget, so the layout must declare this id with that class.
        target.sbvFriendsBar = (SideBarView) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.sbv_friends_bar,
                                "field 'sbvFriendsBar'"),
                        R.id.sbv_friends_bar,
                        "field 'sbvFriendsBar'");
        target.tvFriendsCenter = (TextView) finder
                .castView(
                        (View) finder.findRequiredView(
                                source,
                                R.id.tv_friends_center,
                                "field 'tvFriendsCenter'"),
                        R.id.tv_friends_center,
                        "field 'tvFriendsCenter'");
	}

	@Override
	public void unbind(T target) {
		target.recycleEmptypage = null;
		target.sbvFriendsBar = null;
		target.tvFriendsCenter = null;
	}
}
