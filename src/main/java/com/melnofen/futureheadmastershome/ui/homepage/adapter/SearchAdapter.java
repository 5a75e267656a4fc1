/*
 * Shows search results in one list with two row kinds. Items whose type is "1" use
 * SearchArticleViewHolder with the article collection layout. Any other type, null included, uses
 * SearchVideoViewHolder with the video layout. getItemViewType picks the kind, onCreateViewHolder
 * builds the matching holder, and binding hands the item to the holder's data field either way.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.SearchResponse;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder.SearchArticleViewHolder;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder.SearchVideoViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class SearchAdapter extends BaseAdapter<BaseViewHolder, SearchResponse.ResultBean.DataBean> {


    public SearchAdapter(Context context) {
        super(context);
    }

    public SearchAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    protected void bindItem(BaseViewHolder viewHolder, int position) {
        // Typed as BaseViewHolder so one bind serves both row kinds.
        viewHolder.data = dataList.get(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 builds an article row; any other value builds a video row, matching the two
        // values getItemViewType returns.
        if (viewType == 0)
            return new SearchArticleViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_study_collection_article, parent, false));
        else {
            return new SearchVideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_fragment_study_collection_video, parent, false));
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Calling equals on the literal keeps a null type from throwing and sends it to the video
        // row; for example, type "2" gives 1 and the video layout.
        if ("1".equals(dataList.get(position).type)) {
            return 0;
        }
        return 1;
    }
}
