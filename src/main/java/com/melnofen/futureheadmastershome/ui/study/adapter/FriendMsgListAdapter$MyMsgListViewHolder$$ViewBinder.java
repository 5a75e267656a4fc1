/*
 * Binds the same four ids as the friend-message binder, here for the holder of messages the
 * current user sent. Content, time, head image and image grid are assigned to tvContent, tvTime,
 * imgHead and gridView. unbind nulls them so a released holder keeps no view references. Both
 * message layouts must therefore define all four ids.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class FriendMsgListAdapter$MyMsgListViewHolder$$ViewBinder<T extends FriendMsgListAdapter.MyMsgListViewHolder>
        implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, T target, Object source) {
        // A missing id makes findRequiredView fail here instead of producing a null field.
        target.tvContent = finder.castView((View) finder.findRequiredView(source, R.id.tv_content_msg, "field 'tvContent'"), R.id.tv_content_msg, "field 'tvContent'");
        target.tvTime = finder.castView((View) finder.findRequiredView(source, R.id.tv_time_msg, "field 'tvTime'"), R.id.tv_time_msg, "field 'tvTime'");
        target.imgHead = finder.castView((View) finder.findRequiredView(source, R.id.img_msg, "field 'imgHead'"), R.id.img_msg, "field 'imgHead'");
        target.gridView = finder.castView((View) finder.findRequiredView(source, R.id.gridview_msg, "field 'gridView'"), R.id.gridview_msg, "field 'gridView'");
    }

    @Override
    public void unbind(T target) {
        target.tvContent = null;
        target.tvTime = null;
        target.imgHead = null;
        target.gridView = null;
    }
}
