/*
 * Displays class members. Each row inflates item_class_member into a ClassMemberViewHolder, and
 * bindItem copies the matching ClassMemberResponse DataBean from dataList into that holder. Only
 * the context constructor exists, so no item click listener reaches the base class.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ClassMemberResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.ClassMemberViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassMemberAdapter extends BaseAdapter {

    public ClassMemberAdapter(Context context) {
        super(context);
    }


    /**
     * Requires every dataList element to be a ClassMemberResponse DataBean; the cast fails
     * otherwise.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        ((ClassMemberViewHolder) holder).data = (ClassMemberResponse.ResultBean.DataBean) dataList.get(position);
    }

    @NonNull
    @Override
    public ClassMemberViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_member, parent, false);
        ClassMemberViewHolder holder = new ClassMemberViewHolder(view);
        return holder;
    }

}
