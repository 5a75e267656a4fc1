/*
 * Shows class courseware as a list. onCreateViewHolder inflates item_class_courseware_list for
 * each row and wraps it in the inner holder. bindItem copies that row's entry from the inherited
 * dataList into the holder. The holder's bindData then writes the entry's created time and file
 * name into the two bound TextViews.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.GetClassCoursewareResponse;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassCoursewareListAdapter extends BaseAdapter {

    public ClassCoursewareListAdapter(Context context) {
        super(context);
    }

    public ClassCoursewareListAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * Both casts throw ClassCastException if dataList holds another element type or the holder was
     * not made by this adapter.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        ((ClassCoursewareViewHolder) holder).data = (GetClassCoursewareResponse.ResultBean.DataBean) dataList.get(position);
    }

    @NonNull
    @Override
    public ClassCoursewareViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_courseware_list, parent, false);
        ClassCoursewareViewHolder holder = new ClassCoursewareViewHolder(view);
        return holder;
    }

    class ClassCoursewareViewHolder extends BaseViewHolder<GetClassCoursewareResponse.ResultBean.DataBean> {
        @Bind(R.id.tv_time_courseware)
        TextView tvTime;
        @Bind(R.id.tv_filename_courseware)
        TextView tvFileName;

        public ClassCoursewareViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Reads data, so it depends on bindItem having already assigned this holder's entry;
         * otherwise it shows a previous row or fails on null.
         */
        @Override
        public void bindData(Context context) {
            tvTime.setText(data.created);
            tvFileName.setText(data.filename);
        }
    }
}
