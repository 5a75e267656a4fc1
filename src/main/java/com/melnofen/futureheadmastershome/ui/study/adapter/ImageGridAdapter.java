/*
 * Backs a grid of image URLs with one ImageView per cell, reusing cell views the widget hands back
 * and loading each URL through GlideHelper. A tap passes the view, the cell's index and the whole
 * array to the optional OnItemClickListener.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.solrolor.www.lib.tools.glide.GlideHelper;

public class ImageGridAdapter extends BaseAdapter {

    private String[] images;
    private Context context;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(View view, int index, String[] images);
    }

    public ImageGridAdapter(Context context, String [] images, OnItemClickListener listener) {
        this.context = context;
        this.images = images;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return images.length;
    }

    @Override
    public Object getItem(int position) {
        return images[position];
    }

    @Override
    public long getItemId(int position) {
        // Row ids are plain positions, so an id belongs to whatever URL currently sits at that
        // index.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        // The scale type is set only on new views; a recycled convertView already carries
        // CENTER_CROP from when it was made.
        if(convertView == null){
            imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        }else {
            imageView = (ImageView) convertView;
        }

        GlideHelper.load(context, (String)getItem(position), imageView, new com.bumptech.glide.request.RequestOptions());
        // The click listener is replaced on every bind so that a recycled view reports its current
        // position, not the one it was first built for.
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, taps do nothing.
                if(listener != null){
                    listener.onItemClick(view, position, images);
                }
            }
        });
        return imageView;
    }
}
