/*
 * RecyclerView adapter for system message items. onCreateViewHolder inflates item_message into a
 * MessageViewHolder, and bindItem hands the item at the given position to that holder. The
 * constructors pass the context and an optional click listener to BaseAdapter.
 */
package com.melnofen.futureheadmastershome.ui.discover.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.SystemMessageResponse;
import com.melnofen.futureheadmastershome.ui.discover.adapter.viewholder.MessageViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 消息
 */
public class MessageAdapter extends BaseAdapter<MessageViewHolder, SystemMessageResponse.ResultBean.DataBean> {

    /**
     * Only stores dataList.get(i) in the holder's data field; i must be a valid index into
     * dataList, for example 0 to 9 for ten items.
     */
    protected void bindMessage(MessageViewHolder h, int i) {
        h.data = dataList.get(i);
    }

    @NonNull
    public MessageViewHolder createMessageViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because the RecyclerView attaches item views itself.
        View mView = LayoutInflater.from(context).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(mView);
    }

    public MessageAdapter(Context context) {
        super(context);
    }

    public MessageAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    @Override
    protected void bindItem(MessageViewHolder baseViewHolder, int i) {
        bindMessage((MessageViewHolder) baseViewHolder, i);
    }

    @NonNull
    @Override
    public MessageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createMessageViewHolder(parent, viewType);
    }
}
