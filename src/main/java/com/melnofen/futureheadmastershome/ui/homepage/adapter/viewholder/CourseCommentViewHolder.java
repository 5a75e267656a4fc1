/*
 * Fills one comment row with the sender's avatar, name, send time and comment text, all read from
 * the inherited data item of type CommentListResponse.ResultBean.DataBean.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.CommentListResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class CourseCommentViewHolder extends BaseViewHolder<CommentListResponse.ResultBean.DataBean> {

    @Bind(R.id.iv_head_img)
    ImageView ivHeadImg;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_create_time)
    TextView tvCreateTime;
    @Bind(R.id.tv_comment_content)
    TextView tvCommentContent;

    public CourseCommentViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        // The avatar URL comes from data.avatar, and the same circle_head resource is passed for
        // both fallback image arguments of the helper.
        GlideHelper.loadResized(context, data.avatar, ivHeadImg, R.mipmap.circle_head, R.mipmap.circle_head);
        tvName.setText(data.sender_name);
        // The created value is inserted into the send_time string resource, so the wording around
        // the time comes from resources and not from the item.
        tvCreateTime.setText(context.getString(R.string.send_time, data.created));
        tvCommentContent.setText(data.content);
    }
}
