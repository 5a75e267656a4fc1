/*
 * Shows one MOOC column tile with a background that rotates by list position, an optional remote
 * background image and the column name. The tile opens the column screen when clicked. One piece
 * of state lasts across binds: backgroundTarget holds the pending Glide load. Each bind cancels
 * that load before starting a new one, so an image requested for an earlier item cannot land on a
 * recycled tile.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.ui.homepage.activity.SpecialColumnActivity;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class HeadmasterMoocViewHolder extends BaseViewHolder<IndexResponse.ResultBean.MoocBean> {

    @Bind(R.id.tv_special_column)
    TextView tvSpecialColumn;
    @Bind(R.id.ll_container)
    LinearLayout llContainer;

    /**
     * The Glide target of the most recent background request, or null when none is pending. The
     * next bindData uses it to clear the request.
     */
    private SimpleTarget<Drawable> backgroundTarget;

    public HeadmasterMoocViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final Context context) {
        // A holder can be rebound to another item before the previous image arrives. Clearing the
        // old target stops that image from replacing the new background.
        if (backgroundTarget != null) {
            Glide.with(context).clear(backgroundTarget);
            backgroundTarget = null;
        }
        // Example: position 4 gives 4 % 3 = 1, so bg_homepage_mooc_2. If getAdapterPosition
        // returns -1, then -1 % 3 is -1 in Java, no branch matches, and the previous background
        // stays.
        int position = getAdapterPosition();
        if (position % 3 == 0) {
            llContainer.setBackgroundResource(R.mipmap.bg_homepage_mooc_1);
        } else if (position % 3 == 1) {
            llContainer.setBackgroundResource(R.mipmap.bg_homepage_mooc_2);
        } else if (position % 3 == 2) {
            llContainer.setBackgroundResource(R.mipmap.bg_homepage_mooc_3);
        }

        tvSpecialColumn.setText(data.name);

        // With an empty or null img_path the rotating resource stays as the final background.
        // Otherwise that resource shows until the remote image is ready.
        if (!TextUtils.isEmpty(data.img_path)) {
            // The target is kept in backgroundTarget so the next bind can clear it.
            // onResourceReady replaces the container background with the downloaded drawable.
            backgroundTarget = Glide.with(context).load(data.img_path).apply(new RequestOptions()).into(new SimpleTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    llContainer.setBackground(resource);
                }
            });
        }
        // A fresh listener is set on each bind. Because it reads the holder's data field when
        // clicked, it opens the column for the item bound at that moment, passing its name and id.
        llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SpecialColumnActivity.start(context, data.name, data.id);
            }
        });
    }


}
