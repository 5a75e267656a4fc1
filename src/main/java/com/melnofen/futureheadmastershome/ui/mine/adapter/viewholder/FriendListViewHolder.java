/*
 * Holds one friend row. It exposes the title, avatar and name views so the adapter can set them
 * directly, and bindData fills the avatar and name from the entry assigned to data.
 */
package com.melnofen.futureheadmastershome.ui.mine.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.FriendListResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * Holder for one friend row; data must be set before bindData runs.
 */
public class FriendListViewHolder extends BaseViewHolder<FriendListResponse.ResultBean.DataBean> {

    @Bind(R.id.tv_friend_title)
    public TextView tvFriendTitle;
    @Bind(R.id.img_friend_head)
    public ImageView imgFriendHead;
    @Bind(R.id.tv_friend_name)
    public TextView tvFriendName;

    public FriendListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        // The same circle_head resource is passed for both resource arguments of loadResized.
        GlideHelper.loadResized(context, data.avatar, imgFriendHead, R.mipmap.circle_head, R.mipmap.circle_head);
        // Writes the same name text as the adapter's bind methods, so either path leaves the row
        // showing data.name.
        tvFriendName.setText(data.name);
    }
}
