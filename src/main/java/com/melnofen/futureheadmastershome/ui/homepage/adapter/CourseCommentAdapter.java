/*
 * Feeds course comment items from the inherited dataList into CourseCommentViewHolder rows
 * inflated from item_fragment_course_comment. Binding only hands the item at the same index to the
 * holder's data field. The second constructor passes an item click listener up to the base class.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.CommentListResponse;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder.CourseCommentViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class CourseCommentAdapter extends BaseAdapter<CourseCommentViewHolder, CommentListResponse.ResultBean.DataBean>{
    public CourseCommentAdapter(Context context) {
        super(context);
    }

    public CourseCommentAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    protected void bindItem(CourseCommentViewHolder viewHolder, int position) {
      // Positions map one to one: row n receives dataList item n, with no header or offset.
      viewHolder.data = dataList.get(position);
    }

    @NonNull
    @Override
    public CourseCommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CourseCommentViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_course_comment,parent,false));
    }
}
