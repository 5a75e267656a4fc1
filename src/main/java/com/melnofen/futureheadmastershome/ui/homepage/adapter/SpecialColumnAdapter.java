/*
 * Shows course list items as SpecialColumnViewHolder rows inflated from item_special_column.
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
import com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder.SpecialColumnViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class SpecialColumnAdapter extends BaseAdapter<SpecialColumnViewHolder, CourseListResponse.ResultBean.DataBean> {
    public SpecialColumnAdapter(Context context) {
        super(context);
    }

    public SpecialColumnAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    protected void bindItem(SpecialColumnViewHolder viewHolder, int position) {
        // Row n receives dataList item n, so the list order is the display order.
        viewHolder.data = dataList.get(position);
    }

    @NonNull
    @Override
    public SpecialColumnViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SpecialColumnViewHolder(LayoutInflater.from(context).inflate(R.layout.item_special_column, parent, false));
    }
}
