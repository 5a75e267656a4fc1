/*
 * Lists class notices on top of the library BaseAdapter. onCreateViewHolder inflates
 * item_notice_list into the inner NoticeListViewHolder. bindItem stores the dataList element at
 * that position as the holder's data. The holder's bindData then copies that notice's content and
 * creation time into its two text views.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.GetClassNoticeResponse;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class NoticeListAdapter extends BaseAdapter {

    public NoticeListAdapter(Context context) {
        super(context);
    }

    public NoticeListAdapter(Context context, BaseViewHolder.OnItemClickListener onItemClickListener) {
        super(context, onItemClickListener);
    }

    /**
     * Any element that is not a GetClassNoticeResponse.ResultBean.DataBean stops at this cast.
     */
    protected void bindItem(NoticeListViewHolder holder, int position) {
        holder.data = (GetClassNoticeResponse.ResultBean.DataBean) dataList.get(position);
    }

    @NonNull
    public NoticeListViewHolder createItemViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(this.context).inflate(R.layout.item_notice_list, parent, false);
        return new NoticeListViewHolder(view);
    }

    /**
     * The cast chooses the NoticeListViewHolder overload; without it this call would resolve to
     * itself and recurse.
     */
    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        bindItem((NoticeListViewHolder) holder, position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    /**
     * Declared as a non-static inner class, so each holder keeps a reference to its enclosing
     * adapter. Its two text views are annotated for binding by id from the inflated row.
     */
    class NoticeListViewHolder extends BaseViewHolder<GetClassNoticeResponse.ResultBean.DataBean> {

        @Bind(R.id.tv_content_notice)
        TextView tvContent;
        @Bind(R.id.tv_time_notice)
        TextView tvTime;

        public NoticeListViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * Reads data, which bindItem sets, so it fails on a null item.
         */
        @Override
        public void bindData(Context context) {
            tvContent.setText(data.content);
            tvTime.setText(data.created);
        }
    }
}
