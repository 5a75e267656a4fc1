/*
 * Shows a chat thread between the current user and a friend with two row kinds. getItemViewType
 * splits messages by whether the sender is the current user. onCreateViewHolder pairs the
 * resulting type with a layout and a holder class. bindItem stores the message in the holder, and
 * each holder's bindData fills text, time, avatar and an image grid built from the comma-separated
 * img field.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.response.GetFriendsMsgListResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FriendMsgListAdapter extends BaseAdapter {
    /**
     * Required by getItemViewType; only the three-argument constructor sets it, so the
     * context-only constructor leaves it null.
     */
    private User currentUser;

    public FriendMsgListAdapter(Context context) {
        super(context);
    }

    public FriendMsgListAdapter(Context context, BaseViewHolder.OnItemClickListener<GetFriendsMsgListResponse.ResultBean.DataBean> listener, User currentUser) {
        super(context, listener);
        this.currentUser = currentUser;
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        // No cast is needed, since both holder kinds take the same DataBean type.
        holder.data = dataList.get(position);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The sent-by-me layout and holder are built first as the default, so type 1 and any value
        // other than 2 keep them; only type 2 replaces them with the friend layout.
        View view = LayoutInflater.from(context).inflate(R.layout.item_msg_my_send, parent, false);
        BaseViewHolder holder = new MyMsgListViewHolder(view);
        switch (i) {
            case 1:
                break;
            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.item_msg_friend_send, parent, false);
                holder = new FriendMsgListViewHolder(view);
                break;
        }
        return holder;
    }

    // 1: message sent by the current user, 2: message sent by the friend
    @Override
    public int getItemViewType(int position) {
        // Example: with a current user id of "42", a message whose student_id is "42" gives 1, and
        // one whose student_id is "7" gives 2.
        if (currentUser.getId().equals(((GetFriendsMsgListResponse.ResultBean.DataBean) dataList.get(position)).student_id)) {
            return 1;
        } else {
            return 2;
        }
    }

    class MyMsgListViewHolder extends BaseViewHolder<GetFriendsMsgListResponse.ResultBean.DataBean> {

        @Bind(R.id.img_msg)
        ImageView imgHead;
        @Bind(R.id.tv_content_msg)
        TextView tvContent;
        @Bind(R.id.tv_time_msg)
        TextView tvTime;
        @Bind(R.id.gridview_msg)
        GridView gridView;

        public MyMsgListViewHolder(View itemView) {
            super(itemView);
        }

        @Override
        public void bindData(Context context) {
            tvContent.setText(data.content);
            tvTime.setText(data.ts);
            // Loads the avatar URL into imgHead through GlideHelper, passing circle_head for both
            // trailing image arguments.
            GlideHelper.loadResized(context, data.avatar, imgHead, R.mipmap.circle_head, R.mipmap.circle_head);
            List<String> imgUrls = new ArrayList<>();
            // A non-empty img is split on commas into one grid entry per URL, so "a.jpg,b.jpg"
            // gives two images; String.split drops trailing empty pieces, so "a.jpg," gives one. A
            // null or empty img still gets an adapter over an empty list, so a recycled row does
            // not keep the previous message's images.
            if (!TextUtils.isEmpty(data.img)) {
                List<String> imageList = Arrays.asList(data.img.split(","));
                ImageListAdapter adapter = new ImageListAdapter(FriendMsgListAdapter.this.context, imageList);
                gridView.setAdapter(adapter);
            } else {
                imgUrls.clear();
                ImageListAdapter adapter = new ImageListAdapter(FriendMsgListAdapter.this.context, imgUrls);
                gridView.setAdapter(adapter);
            }
        }
    }

    class FriendMsgListViewHolder extends BaseViewHolder<GetFriendsMsgListResponse.ResultBean.DataBean> {
        @Bind(R.id.img_msg)
        ImageView imgHead;
        @Bind(R.id.tv_content_msg)
        TextView tvContent;
        @Bind(R.id.tv_time_msg)
        TextView tvTime;
        @Bind(R.id.gridview_msg)
        GridView gridView;

        public FriendMsgListViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Binds exactly as MyMsgListViewHolder does; only the layout it was inflated from differs.
         */
        @Override
        public void bindData(Context context) {
            tvContent.setText(data.content);
            tvTime.setText(data.ts);
            GlideHelper.loadResized(context, data.avatar, imgHead, R.mipmap.circle_head, R.mipmap.circle_head);
            List<String> imgUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(data.img)) {
                List<String> imageList = Arrays.asList(data.img.split(","));
                ImageListAdapter adapter = new ImageListAdapter(FriendMsgListAdapter.this.context, imageList);
                gridView.setAdapter(adapter);
            } else {
                imgUrls.clear();
                ImageListAdapter adapter = new ImageListAdapter(FriendMsgListAdapter.this.context, imgUrls);
                gridView.setAdapter(adapter);
            }
        }
    }
}
