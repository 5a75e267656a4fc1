/*
 * Fills a friend list where each row shows a name and, above the first row of each group, a title
 * taken from the first character of the entry's pinyin. setData replaces the whole list and
 * redraws it. bindItem then routes each row by that character. ASCII letters go to bindLetterItem,
 * which compares the row with the previous one to decide whether to show the title. Every other
 * character goes to bindHashItem, which shows a "#" title only at position 0. Grouping relies on
 * dataList already being ordered by pinyin, because the adapter does no sorting of its own.
 */
package com.melnofen.futureheadmastershome.ui.mine.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.FriendListResponse;
import com.melnofen.futureheadmastershome.ui.mine.adapter.viewholder.FriendListViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

import java.util.List;

public class FriendListAdapter extends BaseAdapter<FriendListViewHolder, FriendListResponse.ResultBean.DataBean> {

    public FriendListAdapter(Context context) {
        super(context);
    }

    /**
     * Replaces the contents in place instead of swapping the list object, so the base class keeps
     * the same list. The argument must be non-null because addAll iterates it.
     * notifyDataSetChanged rebinds every row, which matters here because each row's title depends
     * on the row before it.
     */
    public void setData(List<FriendListResponse.ResultBean.DataBean> resultBeanList) {
        getDataList().clear();
        getDataList().addAll(resultBeanList);
        notifyDataSetChanged();
    }

    public FriendListAdapter(Context context, BaseViewHolder.OnItemClickListener listener) {
        super(context, listener);
    }

    @Override
    protected void bindItem(FriendListViewHolder holder, int position) {
        // bindData in the holder reads data, so it is assigned before any view is touched.
        holder.data = dataList.get(position);
        FriendListResponse.ResultBean.DataBean dataBean = dataList.get(position);
        // pinyin is dereferenced with no null check, so every entry needs a non-null pinyin
        // string.
        String pinyin = dataBean.pinyin;
        // Only entries with a non-empty pinyin get a title; the others show just the name.
        if (!pinyin.isEmpty()) {
            String firstH = String.valueOf(pinyin.charAt(0));
            // The test covers ASCII ranges only and checks both cases: "wang" gives 'w' and takes
            // the letter path, while "3d" or a Chinese character takes the hash path.
            if (firstH.charAt(0) <= 'Z' && firstH.charAt(0) >= 'A' || firstH.charAt(0) <= 'z' && firstH.charAt(0) >= 'a') {
                bindLetterItem(position, dataBean, firstH, holder);
            } else {
                bindHashItem(position, dataBean, firstH, holder);
            }
        } else {
            holder.tvFriendTitle.setVisibility(View.GONE);
            holder.tvFriendName.setText(dataBean.name);
        }
    }

    @NonNull
    @Override
    public FriendListViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params and leaves attaching the row to the list.
        View view = LayoutInflater.from(context).inflate(R.layout.item_friend_list, parent, false);
        return new FriendListViewHolder(view);
    }

    /**
     * Shows the title only when this row starts a new group. With pinyin "li", "liu", "wang",
     * position 0 shows "l". Position 1 matches the previous 'l' and hides its title, and position
     * 2 differs and shows "w". The title is the raw character, so its case follows the data.
     */
    private void bindLetterItem(int position, FriendListResponse.ResultBean.DataBean dataBean, String firstH, FriendListViewHolder holder) {
        String letter;
        if (position == 0) {
            letter = firstH;
        } else {
            String lastLetter = dataList.get(position - 1).pinyin;
            // An empty previous pinyin counts as a different group, so the title is shown. The
            // comparison is exact, so "a" after "A" starts a new group.
            if (!lastLetter.isEmpty() && TextUtils.equals(firstH, lastLetter.charAt(0) + "")) {
                letter = null;
            } else {
                letter = firstH;
            }
        }
        holder.tvFriendTitle.setVisibility(letter == null ? View.GONE : View.VISIBLE);
        holder.tvFriendTitle.setText(letter);
        holder.tvFriendName.setText(dataBean.name);
    }

    /**
     * Non-letter rows share one "#" group: only a row at position 0 gets a visible title, and
     * later non-letter rows hide it. Here firstH only makes letter non-null, and the text is
     * always "#".
     */
    private void bindHashItem(int position, FriendListResponse.ResultBean.DataBean dataBean, String firstH, FriendListViewHolder holder) {
        String letter;
        if (position == 0) {
            letter = firstH;
        } else {
            letter = null;
        }
        holder.tvFriendTitle.setVisibility(letter == null ? View.GONE : View.VISIBLE);
        holder.tvFriendTitle.setText("#");
        holder.tvFriendName.setText(dataBean.name);
    }
}
