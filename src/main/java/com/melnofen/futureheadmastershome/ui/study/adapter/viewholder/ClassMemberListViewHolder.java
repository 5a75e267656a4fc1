/*
 * Fills one class member list row with the avatar, name, team and school. It also sets a label on
 * tvAdd chosen by friend status.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ClassMemberListResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassMemberListViewHolder  extends BaseViewHolder<ClassMemberListResponse.ResultBean.DataBean> {


    @Bind(R.id.img_item_member_list)
    public ImageView imgPhoto;
    @Bind(R.id.tv_item_name_member_list)
    public TextView tvName;
    @Bind(R.id.tv_item_add_member_list)
    public TextView tvAdd;
    @Bind(R.id.tv_item_group_member_list)
    public TextView tvGroup;
    @Bind(R.id.tv_member_school)
    public TextView tvMemberSchool;

    public ClassMemberListViewHolder(View view) {
        super(view);}
    @Override
    public void bindData(Context mContext) {
        GlideHelper.loadResized(mContext, data.avatar, imgPhoto
                , R.mipmap.circle_head, R.mipmap.circle_head);
        tvName.setText(data.name);
        // Tags the button with this row's current adapter position, so code holding only the view
        // can tell which row it belongs to. It is reset on every bind because recycled rows move.
        tvAdd.setTag(getAdapterPosition());
        // Comparing with the literal first means a null is_friend behaves like any value other
        // than "1" and picks the second label.
        if("1".equals(data.is_friend)){
            tvAdd.setText("加好友");
        }else {
            tvAdd.setText("发消息");
        }
        tvGroup.setText(data.team);
        tvMemberSchool.setText(data.company);
    }

}
