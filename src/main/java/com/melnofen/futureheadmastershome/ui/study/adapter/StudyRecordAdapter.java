/*
 * Lists study-record items in article or video style, chosen per item. getItemViewType checks the
 * item's topic_type. createItemViewHolder inflates the study-collection article or video layout
 * for that type, but wraps it in a record holder. bindItem stores the raw dataList element in the
 * holder. Elements must be StudyRecordResponse.ResultBean.DataBean, which getItemViewType casts
 * to.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.StudyRecordResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.StudyRecordArticleViewHolder;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.StudyRecordVideoViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 学习记录
 */
public class StudyRecordAdapter extends BaseAdapter {

    public StudyRecordAdapter(Context context) {
        super(context);
    }

    public StudyRecordAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        // No cast is applied here; the holder receives the element exactly as it sits in dataList.
        holder.data = dataList.get(position);
    }

    @NonNull
    public BaseViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 0 takes the article row; every other value falls through to the video row.
        if(viewType == 0){
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_fragment_study_collection_article, parent, false);
            return new StudyRecordArticleViewHolder(view);
        }else{
            View view = LayoutInflater.from(this.context).inflate(R.layout.item_fragment_study_collection_video, parent, false);
            return new StudyRecordVideoViewHolder(view);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A topic_type of "1" maps to 0 (article). Any other value, or null, maps to 1 (video),
        // since equals is called on the literal.
        return "1".equals(((StudyRecordResponse.ResultBean.DataBean) dataList.get(position)).topic_type)?0:1;
    }
}
