/*
 * Lists professor-teaching entries on top of the library BaseAdapter. onCreateViewHolder inflates
 * item_professor_teach into a ProfessorTeachViewHolder. The overridden bindItem stores the
 * dataList element at the holder's position as its data. Each element is cast directly to
 * ProfessorTeachResponse.ResultBean, not to a nested bean, so the list must hold ResultBean
 * objects.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ProfessorTeachResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.ProfessorTeachViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ProfessorTeachAdapter extends BaseAdapter {

    public ProfessorTeachAdapter(Context context) {
        super(context);
    }

    public ProfessorTeachAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    protected void bindItem(ProfessorTeachViewHolder holder, int position) {
        holder.data = (ProfessorTeachResponse.ResultBean) dataList.get(position);
    }

    @NonNull
    public ProfessorTeachViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_professor_teach, parent, false);
        return new ProfessorTeachViewHolder(view);
    }

    /**
     * The cast sends the call to the ProfessorTeachViewHolder overload. Left uncast, it would
     * select this method again and never return.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        bindItem((ProfessorTeachViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }
}
