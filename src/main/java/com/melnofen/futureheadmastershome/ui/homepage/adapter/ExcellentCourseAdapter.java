/*
 * Shows course list items as ExcellentCourseViewHolder rows inflated from item_excellent_course.
 * Binding copies the item at the same index of the inherited dataList into the holder's data
 * field. The second constructor passes an item click listener up to the base class.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.CourseListResponse;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder.ExcellentCourseViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ExcellentCourseAdapter  extends BaseAdapter<ExcellentCourseViewHolder, CourseListResponse.ResultBean.DataBean>{
    public ExcellentCourseAdapter(Context context) {
        super(context);
    }

    public ExcellentCourseAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    protected void bindItem(ExcellentCourseViewHolder viewHolder, int position) {
        // Row n receives dataList item n; nothing else is set here, so the holder works only from
        // its data field.
        viewHolder.data = dataList.get(position);

    }

    @NonNull
    @Override
    public ExcellentCourseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ExcellentCourseViewHolder(LayoutInflater.from(context).inflate(R.layout.item_excellent_course,parent,false));
    }
}
