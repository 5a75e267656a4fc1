/*
 * Renders one class forum post into a list row: avatar, name, team, time, text, an optional image
 * grid, the like line and the replies. bindData reads the post in the inherited data field and
 * sets visibility on both branches of each check, so a recycled row does not keep the previous
 * post's layout. A tap on tvFavorite goes to the forum listener with the adapter position, image
 * taps go through the ImageGridAdapter, and the send button opens PublishCommentActivity with the
 * post id.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ClassForumsResponse;
import com.melnofen.futureheadmastershome.ui.study.activity.PublishCommentActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.ClassForumsAdapter;
import com.melnofen.futureheadmastershome.ui.study.adapter.ImageGridAdapter;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassForumsViewHolder extends BaseViewHolder<ClassForumsResponse.ResultBean.DataBean> {
    @Bind(R.id.iv_head_img)
    ImageView ivHeadImg;
    @Bind(R.id.tv_student_name)
    TextView tvStudentName;
    @Bind(R.id.tv_team_name)
    TextView tvTeamName;
    @Bind(R.id.tv_forum_date)
    TextView tvForumDate;
    @Bind(R.id.tv_forum_content)
    TextView tvForumContent;
    @Bind(R.id.gridview)
    GridView gridview;
    @Bind(R.id.tv_likes)
    TextView tvLikes;
    @Bind(R.id.ll_message)
    LinearLayout llMessage;
    @Bind(R.id.tv_message)
    TextView tvMessage;
    @Bind(R.id.tv_favorite)
    TextView tvFavorite;
    @Bind(R.id.tv_send_msg)
    TextView tvSendMsg;
    /**
     * Receives taps on tvFavorite. When it is null, those taps do nothing.
     */
    private ClassForumsAdapter.OnForumItemListener praiseListener;
    /**
     * Not called here; it is handed to each ImageGridAdapter this row builds.
     */
    private ImageGridAdapter.OnItemClickListener imageClickListener;

    public ClassForumsViewHolder(View itemView, ClassForumsAdapter.OnForumItemListener listener, ImageGridAdapter.OnItemClickListener imageClickListener) {
        super(itemView);
        this.praiseListener = listener;
        this.imageClickListener = imageClickListener;
    }

    @Override
    public void bindData(final Context context) {
        GlideHelper.loadResized(context, data.avatar, ivHeadImg
                , R.mipmap.circle_head, R.mipmap.circle_head);
        tvStudentName.setText(data.name);
        tvTeamName.setText(data.team);
        tvForumDate.setText(data.ts);
        tvForumContent.setText(data.content);
        // img holds comma-separated image entries. For example, "a.jpg,b.jpg" becomes two grid
        // cells, and an empty or null img hides the grid.
        if (!TextUtils.isEmpty(data.img)) {

            String[] images=data.img.split(",");
            // String.split drops trailing empty strings, so an img made only of commas, such as
            // ",,", gives an empty array and takes the GONE branch.
            if (images.length > 0) {
                gridview.setVisibility(View.VISIBLE);
                // A new adapter is built on every bind so that a recycled row shows this post's
                // images.
                gridview.setAdapter(new ImageGridAdapter(context, images, imageClickListener));
            } else {
                gridview.setVisibility(View.GONE);
            }
        } else {
            gridview.setVisibility(View.GONE);
        }
        // The favorite and send-message buttons are hidden when the logged-in user's id equals the
        // post's student_id, which marks the user's own post.
        if (UserManager.getUser().getId().equals(data.student_id)) {
            tvFavorite.setVisibility(View.GONE);
            tvSendMsg.setVisibility(View.GONE);
        } else {
            tvFavorite.setVisibility(View.VISIBLE);
            tvSendMsg.setVisibility(View.VISIBLE);
        }
        // A non-empty praises value is shown as it is. An empty one hides the like line.
        if(TextUtils.isEmpty(data.praises)){
            tvLikes.setVisibility(View.GONE);
        }else {
            tvLikes.setVisibility(View.VISIBLE);
        }
        tvLikes.setText(data.praises);
        if (data.refourums.size()>0){
            llMessage.setVisibility(View.VISIBLE);
            tvMessage.setVisibility(View.VISIBLE);

            ForegroundColorSpan colorSpan=new ForegroundColorSpan(Color.parseColor("#009ad6"));
            SpannableStringBuilder sp=new SpannableStringBuilder();
            TextView tv;
            // Clearing first keeps replies from an earlier bind of this recycled row from piling
            // up.
            llMessage.removeAllViews();
            for (ClassForumsResponse.ResultBean.Refourum bean:data.refourums) {
                // One builder is reused for every reply, and clearing it leaves each line holding
                // only its own reply.
                sp.clear();
                tv=new TextView(context);
                tv.setTextSize(15);
                tv.setTextColor(0xff686868);
                sp.append(bean.name).append(":").append(bean.content);
                // Colours only the name. For name "abc" and content "ok" the text is "abc:ok", and
                // the span covers indices 0 to 3, so the colon and content keep the grey text
                // colour.
                sp.setSpan(colorSpan,0,bean.name.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                tv.setText(sp);
                llMessage.addView(tv);
            }


        }else {
            llMessage.setVisibility(View.GONE);
            tvMessage.setVisibility(View.GONE);
        }
        // is_praise 1 selects the first label and any other value selects the second. The click
        // handler below ignores taps only when the value is 2.
        if(data.is_praise==1){
            tvFavorite.setText("点赞");
        }else {
            tvFavorite.setText("已赞");
        }
        tvFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at tap time from whatever post the holder is bound to then, so any change
                // made to that post after binding counts here.
                if(data.is_praise==2){
                    return;
                }

                if (praiseListener != null) {
                    // The position is taken when the tap happens, not at bind time, so it reflects
                    // moves made since binding.
                    praiseListener.onItemClick(getAdapterPosition(), data);
                }
            }
        });

        tvSendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Uses the context given to bindData and the id of the bound post.
               PublishCommentActivity.start(context,data.id);
            }
        });




    }
}
