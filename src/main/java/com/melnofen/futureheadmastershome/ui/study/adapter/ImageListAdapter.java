/*
 * Backs a list of image URLs, inflating the item_msg_img row for each position and loading that
 * position's URL into the row's image through GlideHelper.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.tools.glide.GlideHelper;

import java.util.ArrayList;
import java.util.List;

public class ImageListAdapter extends BaseAdapter {

    private Context context;
    private List<String> items = new ArrayList<>();

    public ImageListAdapter(Context context, List<String> items) {
        this.context = context;
        // Replaces the empty default with the caller's list reference; its size and entries are
        // read on every call.
        this.items = items;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // The view passed in for reuse is ignored, so every call inflates a new row.
        view = LayoutInflater.from(context).inflate(R.layout.item_msg_img, null);

        ImageView img = (ImageView)(view.findViewById(R.id.img_item_msg));

        // toString on the element yields the URL string itself.
        GlideHelper.load(context, getItem(i).toString(), img, new com.bumptech.glide.request.RequestOptions());
        return view;
    }
}
