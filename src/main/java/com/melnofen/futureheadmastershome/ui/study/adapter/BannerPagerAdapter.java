/*
 * Shows an array of image URLs as swipeable pages, one full-size ImageView per entry, loaded
 * through GlideHelper. The pager calls instantiateItem to build and attach a page and destroyItem
 * to detach it. The ImageView itself serves as the page key, which isViewFromObject matches by
 * identity. A tap on a page passes that page's index to the ExpandAnimator's animateCollapse.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.melnofen.futureheadmastershome.utils.ExpandAnimator;
import com.solrolor.www.lib.tools.glide.GlideHelper;

public class BannerPagerAdapter extends PagerAdapter {

    private String[] images;
    private Context context;
    private ExpandAnimator listener;

    public BannerPagerAdapter(Context context, String [] images, ExpandAnimator listener) {
        this.images = images;
        this.context = context;
        this.listener = listener;
    }

    /**
     * Only swaps the array that getCount and pages built later read; pages that already exist keep
     * the images they loaded.
     */
    public void setImages(String[] images) {
        this.images = images;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        return view == o;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return createItemView(container, position);
    }

    public View createItemView(ViewGroup container, final int position){
        ImageView img = new ImageView(context);
        GlideHelper.load(context, images[position], img, new com.bumptech.glide.request.RequestOptions());

        // -1 is MATCH_PARENT for both width and height, so each image fills its pager page.
        container.addView(img, -1, -1);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.animateCollapse(position);
            }
        });
        return img;
    }
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
