/*
 * Lists training classes below one fixed header row. getItemCount adds one to the data size.
 * getItemViewType gives the first row type 9 and every other row type 1. onCreateViewHolder turns
 * 9 into an EmptyTrainingViewHolder and any other type into a TrainingClassViewHolder. bindItem
 * shifts positions down by one so the data begins under the header.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.TrainClassListResponse;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder.EmptyTrainingViewHolder;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder.TrainingClassViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class TrainingClassAdapter extends BaseAdapter<BaseViewHolder, TrainClassListResponse.ResultBean.DataBean> {
    public TrainingClassAdapter(Context context) {
        super(context);
    }

    public TrainingClassAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, int position) {
        // position 0 is the header row, data items start at 1
        if (position == 0)
            return;
        // For example, list position 3 binds dataList item 2; the header holder's data field is
        // never set here.
        viewHolder.data = dataList.get(position - 1);
    }

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 9 is the header's type only, as set in getItemViewType; everything else gets a class
        // row.
        if (viewType == 9) {
            return new EmptyTrainingViewHolder(LayoutInflater.from(context).inflate(R.layout.item_training_class_requierment, parent, false));
        } else {
            return new TrainingClassViewHolder(LayoutInflater.from(context).inflate(R.layout.item_training_class, parent, false));
        }
    }

    @Override
    public int getItemCount() {
        // With an empty dataList this is 1, so the header row still shows.
        return dataList.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The header type, the +1 in getItemCount and the -1 in bindItem must change together, or
        // rows will shift or run past the end of dataList.
        if (position == 0)
            return 9;
        return 1;
    }
}
