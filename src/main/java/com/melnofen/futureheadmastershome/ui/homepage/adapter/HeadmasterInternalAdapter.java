/*
 * Shows article list items as HeadmasterInternalViewHolder rows inflated from
 * item_fragment_headmaster_internal2. Binding copies the item at the same index of the inherited
 * dataList into the holder's data field. The second constructor passes an item click listener to
 * the base class.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ArticleListResponse;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder.HeadmasterInternalViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class HeadmasterInternalAdapter  extends BaseAdapter<HeadmasterInternalViewHolder, ArticleListResponse.ResultBean.DataBean>{
    public HeadmasterInternalAdapter(Context context) {
        super(context);
    }

    public HeadmasterInternalAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    protected void bindItem(HeadmasterInternalViewHolder viewHolder, int position) {
      // Direct index mapping with no offset, so dataList order is the on-screen order.
      viewHolder.data = dataList.get(position);

    }

    @NonNull
    @Override
    public HeadmasterInternalViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated against the parent for layout parameters but not attached, as
        // RecyclerView requires.
        return new HeadmasterInternalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_headmaster_internal2,parent,false));
    }
}
