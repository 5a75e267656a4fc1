/*
 * Fills one row of a learning-share list from a share record: avatar, student name, send time,
 * class name, text, and a details link. The data field read by bindData is inherited from the base
 * holder. The ButterKnife-bound fields must be set before bindData runs.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ShareListResponse;
import com.melnofen.futureheadmastershome.ui.study.activity.StudyCardDetailActivity;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseDataViewHolder;

public class LearningShareViewHolder extends BaseDataViewHolder<ShareListResponse.ResultBean.DataBean> {
    @Bind(R.id.iv_head_img)
    ImageView ivHeadImg;
    @Bind(R.id.tv_student_name)
    TextView tvStudentName;
    @Bind(R.id.tv_send_time)
    TextView tvSendTime;
    @Bind(R.id.tv_course_name)
    TextView tvCourseName;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.tv_details)
    TextView tvDetails;

    public LearningShareViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        GlideHelper.loadResized(context, data.student_avatar, ivHeadImg, R.mipmap.circle_head, R.mipmap.circle_head);
        tvStudentName.setText(data.student_name);
        // The creation time is inserted into the send_time string resource, so the wording around
        // it comes from resources.
        tvSendTime.setText(context.getString(R.string.send_time, data.created));
        tvCourseName.setText(data.class_name);
        tvContent.setText(data.content);
        tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is set again on every bind because RecyclerView reuses holders. The
                // detail screen is started with an Intent that carries no extras.
                v.getContext().startActivity(new Intent(v.getContext(), StudyCardDetailActivity.class));
            }
        });
    }
}
