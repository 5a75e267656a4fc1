/*
 * Fills an AdapterView with mooc column tiles taken from a list supplied by the caller. getView
 * reuses a row view when one is given and reads its ViewHolder back from the view tag. It then
 * sets one of three background images chosen by position modulo 3, shows the column name, and,
 * when an image path exists, loads it with Glide into a target that replaces the background.
 * Tapping a tile opens SpecialColumnActivity with that mooc's name and id. The ViewHolder binds
 * its views with ButterKnife and keeps its pending Glide target so a reused row can cancel the old
 * load.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.ui.homepage.activity.SpecialColumnActivity;

import java.util.List;

/**
 * mooc网格适配器
 *
 */
public class MoocGridAdapter extends BaseAdapter{
    /**
     * Held as passed in and read by index in every callback; getCount reports its current size.
     */
    private List<IndexResponse.ResultBean.MoocBean> moocs;
    /**
     * Serves as Glide's lifecycle owner for image loads and as the context that starts
     * SpecialColumnActivity.
     */
    private Activity activity;

    @Override
    public Object getItem(int position) {
        // Same lookup as getMooc, returned as Object to satisfy the BaseAdapter signature.
        return getMooc(position);
    }

    public MoocGridAdapter(Activity activity, List<IndexResponse.ResultBean.MoocBean> moocs) {
        this.activity = activity;
        this.moocs = moocs;
    }

    @Override
    public int getCount() {
        return moocs.size();
    }

    public IndexResponse.ResultBean.MoocBean getMooc(int position) {
        // An empty list gives null instead of throwing; with a non-empty list, an out-of-range
        // position still throws from List.get.
        return moocs.size()==0?null: moocs.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;
        if (convertView == null) {
            // Inflated with a null parent, so the parent's layout parameters are not applied to
            // the layout root.
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_homepage_mooc,null);
            // The ViewHolder constructor stores itself as the view's tag, and the else branch
            // reads it back from there.
            holder=new ViewHolder(convertView);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }

        // Position is never negative, so the remainder is 0, 1 or 2 and one branch always applies;
        // for example, position 7 gives 7 % 3 = 1 and the second background.
        if ((position % 3)==0) {//每行背景第一；第四个背景都为第一类型
            holder.llContainer.setBackgroundResource(R.mipmap.bg_homepage_mooc_1);
        }else if ((position % 3)==1) {//每行背景第二；第五个背景都为第二类型
            holder.llContainer.setBackgroundResource(R.mipmap.bg_homepage_mooc_2);
        } else if ((position % 3)==2) {//每行背景第三；第六个背景都为第三类型
            holder.llContainer.setBackgroundResource(R.mipmap.bg_homepage_mooc_3);
        }

        // Reads the list again by position rather than through getMooc.
        holder.tvSpecialColumn.setText(moocs.get(position).name);

        // With an image path, the loaded drawable replaces the patterned background once it
        // arrives. With no path the pattern stays. A reused view first drops the load it started
        // for its previous position, so that picture can't land here.
        Glide.with(activity).clear(holder.imageTarget);
        if (!TextUtils.isEmpty(moocs.get(position).img_path)){
            holder.imageTarget = Glide.with(activity)
                    .load(moocs.get(position).img_path)
                    .apply(new RequestOptions())
                    .into(new SimpleTarget<Drawable>() {
                        @Override
                        public void onResourceReady(@NonNull Drawable resource, @Nullable com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
                            // The loaded drawable replaces the whole container background,
                            // covering the patterned image set above.
                            holder.llContainer.setBackground(resource);
                        }
                    });
        }
        // A new listener replaces the old one on each bind, so a reused view opens its current
        // row.
        holder.llContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // position is final and captured per bind, so the name and id passed belong to
                // this row.
                SpecialColumnActivity.start(activity,moocs.get(position).name,moocs.get(position).id);
            }
        });

        return convertView;
    }

     static class ViewHolder{
         @Bind(R.id.tv_special_column)
         TextView tvSpecialColumn;
         @Bind(R.id.ll_container)
         LinearLayout llContainer;
         /**
          * Last Glide target started for this row; null until the first load. A row with no image
          * path leaves it unchanged.
          */
         SimpleTarget<Drawable> imageTarget;

         ViewHolder(View view){
             // Fills the @Bind fields; getView uses them right after construction.
             ButterKnife.bind(this,view);
             view.setTag(this);
         }
    }

}
