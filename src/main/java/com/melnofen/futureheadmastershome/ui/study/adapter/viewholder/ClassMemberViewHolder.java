/*
 * Binds a class member row by setting the name, the team and the visibility of the add-friend
 * button. The image, graph and both rating bars are bound to fields, but bindData does not write
 * to them.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ClassMemberResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassMemberViewHolder extends BaseViewHolder<ClassMemberResponse.ResultBean.DataBean> {
    @Bind(R.id.iv_head_img)
    ImageView ivHeadImg;
    @Bind(R.id.tv_student_name)
    TextView tvStudentName;
    @Bind(R.id.tv_team_name)
    TextView tvTeamName;
    @Bind(R.id.tv_add_friends)
    TextView tvAddFriends;
    @Bind(R.id.tv_graph)
    TextView tvGraph;
    @Bind(R.id.homework_start)
    RatingBar homeworkStart;
    @Bind(R.id.teamwork_start)
    RatingBar teamworkStart;

    public ClassMemberViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        tvStudentName.setText(data.name);
        tvTeamName.setText(data.team);
        // tvAddFriends is shown only when is_friend equals "1" and is hidden for any other value.
        if (data.is_friend.equals("1")) {
            tvAddFriends.setVisibility(View.VISIBLE);
        } else {
            tvAddFriends.setVisibility(View.GONE);
        }
    }
}
