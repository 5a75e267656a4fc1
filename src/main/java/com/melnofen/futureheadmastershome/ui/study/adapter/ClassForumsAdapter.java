/*
 * Lists class forum posts. Each ClassForumsViewHolder is built with two callbacks: an
 * OnForumItemListener for the post and an ImageGridAdapter click listener. Both are read only when
 * a holder is created, so the setters must be called before the list lays out its first rows.
 * Holders created earlier keep whatever listener was set at that time, possibly null.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ClassForumsResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.viewholder.ClassForumsViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassForumsAdapter extends BaseAdapter {
    private ImageGridAdapter.OnItemClickListener clickListener;
    private OnForumItemListener forumListener;

    public void setClickListener(ImageGridAdapter.OnItemClickListener clickListener) {
        this.clickListener = clickListener;
    }
    public void setForumListener(OnForumItemListener forumListener) {
        this.forumListener = forumListener;
    }

    public ClassForumsAdapter(Context context) {
        super(context);
    }

    public ClassForumsAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        super(context, listener);
    }

    /**
     * Hands the row's ClassForumsResponse DataBean to the holder by casting both; any other
     * element or holder type throws.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        ((ClassForumsViewHolder) holder).data = (ClassForumsResponse.ResultBean.DataBean) dataList.get(position);
    }

    @NonNull
    @Override
    public ClassForumsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_class_forums, parent, false);
        return new ClassForumsViewHolder(view, forumListener, clickListener);
    }


    /**
     * Receives the row index together with the post at that index.
     */
    public interface OnForumItemListener{
        void onItemClick(int index, ClassForumsResponse.ResultBean.DataBean t);
    }
}
