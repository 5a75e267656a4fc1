/*
 * View holder for one system message that fills the time, title and content text views from its
 * data item.
 */
package com.melnofen.futureheadmastershome.ui.discover.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.SystemMessageResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class MessageViewHolder extends BaseViewHolder<SystemMessageResponse.ResultBean.DataBean> {

    @Bind(R.id.tv_message_time)
    TextView tvMessageTime;
    @Bind(R.id.tv_message_title)
    TextView tvMessageTitle;
    @Bind(R.id.tv_message_content)
    TextView tvMessageContent;

    public MessageViewHolder(View view) {
        super(view);
    }

    /**
     * data must already be set, as the adapter's bindMessage does; otherwise reading data.created
     * throws NullPointerException.
     */
    @Override
    public void bindData(Context context) {
        tvMessageTime.setText(data.created);
        tvMessageTitle.setText(data.title);
        tvMessageContent.setText(data.content);

    }
}
