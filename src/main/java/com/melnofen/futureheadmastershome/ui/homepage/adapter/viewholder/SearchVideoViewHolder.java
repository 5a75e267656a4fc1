/*
 * Fills a video search result with a rounded cover, the name, an optional teacher line and the
 * modified time from the same SearchResponse item type the article search row uses. The teacher
 * line is shown only when teacher_name has text.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.SearchResponse;
import com.solrolor.www.lib.tools.glide.GlideHelper;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class SearchVideoViewHolder extends BaseViewHolder<SearchResponse.ResultBean.DataBean> {

    @Bind(R.id.iv_cover_img)
    ImageView ivCoverImg;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_teacher)
    TextView tvTeacher;
    @Bind(R.id.tv_time)
    TextView tvTime;

    public SearchVideoViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        GlideHelper.loadRounded(context, data.image_path, ivCoverImg, 3);
        tvTitle.setText(data.name);
        // TextUtils.isEmpty is true for null and for "", so both cases go to the hidden branch.
        if (!TextUtils.isEmpty(data.teacher_name)) {
            tvTeacher.setText(data.teacher_name);
            tvTeacher.setVisibility(View.VISIBLE);
        } else {
            // GONE also removes the line's space from the layout. The old text is left in place,
            // because the view is made VISIBLE again only after new text is set.
            tvTeacher.setVisibility(View.GONE);
        }
        tvTime.setText(data.modified);
    }
}
