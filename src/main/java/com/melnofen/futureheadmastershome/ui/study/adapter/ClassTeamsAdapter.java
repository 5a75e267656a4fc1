/*
 * Lists class teams. Each row inflates item_class_team into a ClassTeamsViewHolder that receives
 * the adapter's OnTeamItemListener, and bindItem places the row's ClassTeamsResponse DataBean in
 * that holder. The listener is captured when a holder is constructed, so setItemListener must run
 * before rows are created for every holder to get it.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ClassTeamsResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.ClassTeamsViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassTeamsAdapter extends BaseAdapter {
    private OnTeamItemListener itemListener;

    public void setItemListener(OnTeamItemListener itemListener) {
        this.itemListener = itemListener;
    }

    public ClassTeamsAdapter(Context context) {
        super(context);
    }

    public ClassTeamsAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        ((ClassTeamsViewHolder) holder).data = (ClassTeamsResponse.ResultBean.DataBean) dataList.get(position);
    }

    @NonNull
    @Override
    public ClassTeamsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_team, parent, false);
        ClassTeamsViewHolder holder = new ClassTeamsViewHolder(view, itemListener);
        return holder;
    }

    /**
     * Called with a team entry and its position, data first; this is the reverse of the forum
     * listener, which takes the index first.
     */
    public interface OnTeamItemListener{
        void onItemClick(ClassTeamsResponse.ResultBean.DataBean data, int position);
    }
}
