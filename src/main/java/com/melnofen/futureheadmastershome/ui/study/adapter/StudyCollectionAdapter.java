/*
 * Lists collected study items in two row styles chosen per item. getItemViewType reads the item's
 * type. createItemViewHolder inflates either an article layout or a video layout for the resulting
 * view type. bindItem stores the dataList element in the holder. getItemViewType casts elements to
 * CollectionListResponse.ResultBean.DataBean, so the list must hold that type.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.CollectionListResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.StudyCollectionArticleViewHolder;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.StudyCollectionVideoViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 学习收藏
 */
public class StudyCollectionAdapter  extends BaseAdapter {

    public StudyCollectionAdapter(Context context) {
        super(context);
    }

    public StudyCollectionAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        // Stored without a cast, unlike the single-type adapters in this package, so binding
        // itself never checks the element's type.
        holder.data = dataList.get(position);
    }

    @NonNull
    public BaseViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Only view type 0 gets the article row. Every other value, including one not produced by
        // getItemViewType, gets the video row.
        if(viewType == 0){
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_fragment_study_collection_article, parent, false);
            return new StudyCollectionArticleViewHolder(view);
        }else{
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_fragment_study_collection_video, parent, false);
            return new StudyCollectionVideoViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A type of "1" gives view type 0, the article row. Anything else, null included, gives 1,
        // because "1".equals(null) is false.
        return "1".equals(((CollectionListResponse.ResultBean.DataBean) dataList.get(position)).type)?0:1;
    }
}
