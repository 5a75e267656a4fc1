/*
 * Connects a friend row's three views to the holder's public fields by resource id, and clears the
 * fields again on unbind.
 */
package com.melnofen.futureheadmastershome.ui.mine.adapter.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import com.melnofen.futureheadmastershome.R;

public class FriendListViewHolder$$ViewBinder<T extends FriendListViewHolder> implements ViewBinder<T> {
    @Override public void bind(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is absent from the row layout. The quoted text names
        // the field in that failure message, so it should stay in step with the field name.
        view = finder.findRequiredView(source, R.id.tv_friend_title, "field 'tvFriendTitle'");
        target.tvFriendTitle = finder.castView(view, R.id.tv_friend_title, "field 'tvFriendTitle'");
        view = finder.findRequiredView(source, R.id.img_friend_head, "field 'imgFriendHead'");
        target.imgFriendHead = finder.castView(view, R.id.img_friend_head, "field 'imgFriendHead'");
        view = finder.findRequiredView(source, R.id.tv_friend_name, "field 'tvFriendName'");
        target.tvFriendName = finder.castView(view, R.id.tv_friend_name, "field 'tvFriendName'");
    }

    /**
     * Only drops the field references and leaves the views themselves untouched.
     */
    @Override public void unbind(T target) {
        target.tvFriendTitle = null;
        target.imgFriendHead = null;
        target.tvFriendName = null;
    }
}
