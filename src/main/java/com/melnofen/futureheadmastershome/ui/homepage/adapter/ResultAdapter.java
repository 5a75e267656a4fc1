/*
 * Shows article list items as ResultViewHolder rows inflated from item_fragment_result. Binding
 * copies the item at the same index of the inherited dataList into the holder's data field. The
 * second constructor passes an item click listener up to the base class.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder.ResultViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ResultAdapter extends BaseAdapter<ResultViewHolder, ArticleListResponse.ResultBean.DataBean> {


    public ResultAdapter(Context context) {
        super(context);
    }

    public ResultAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    protected void bindItem(ResultViewHolder viewHolder, int position) {
        // Row n receives dataList item n, with no header or offset.
        viewHolder.data = dataList.get(position);
    }

    @NonNull
    @Override
    public ResultViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ResultViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_result, parent, false));
    }
}
