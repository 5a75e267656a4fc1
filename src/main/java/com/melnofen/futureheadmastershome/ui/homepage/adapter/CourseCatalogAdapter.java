/*
 * Shows a course's catalog entries as a RecyclerView list, each row holding a title, a duration
 * formatted through a string resource, and a "watching" marker. The marker shows only on the row
 * whose id equals selectedId. setSelectedId swaps that id and rebinds all rows so the marker
 * moves. Taps go to the CatalogClickListener given at construction, with the tapped view, the
 * position captured at bind time and the entry.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.CourseDetailResponse;

import java.util.ArrayList;

public class CourseCatalogAdapter extends RecyclerView.Adapter<CourseCatalogAdapter.CatalogViewHolder> {
    private Context context;
    /**
     * Stored as passed in and read by index in getItemCount and onBindViewHolder; the adapter
     * never changes it.
     */
    private ArrayList<CourseDetailResponse.ResultBean.CatalogBean> catalogs;
    private CatalogClickListener clickListener;
    /**
     * Id of the entry to mark as being watched; each row's entry id is compared against it during
     * binding.
     */
    private String selectedId;

    public CourseCatalogAdapter(Context context, CatalogClickListener clickListener, ArrayList<CourseDetailResponse.ResultBean.CatalogBean> catalogs, String id) {
        this.context = context;
        this.clickListener = clickListener;
        this.catalogs = catalogs;
        this.selectedId = id;
    }

    @Override
    public CatalogViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CatalogViewHolder(LayoutInflater.from(context).inflate(R.layout.item_course_catalog, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final CatalogViewHolder holder, final int position) {
        final CourseDetailResponse.ResultBean.CatalogBean catalog = catalogs.get(position);
        // A null or empty title shows a fixed placeholder text instead, so the row never appears
        // blank.
        holder.titleView.setText(TextUtils.isEmpty(catalog.title) ? "标题为空" : catalog.title);
        holder.durationView.setText(context.getString(R.string.minutes, catalog.duration));
        // Holders are reused, so visibility is set both ways on every bind; otherwise a marker
        // from an earlier row could remain. GONE also frees the marker's space on unmarked rows.
        holder.watchingView.setVisibility(selectedId.equals(catalog.id) ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position and catalog are captured when the row is bound, and the listener is
                // replaced on each rebind.
                clickListener.onCatalogClick(v, position, catalog);
            }
        });

    }

    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        // Rebinds every row because both the old and the new marked rows must change, and their
        // positions are not tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return catalogs.size();
    }

    static class CatalogViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView durationView;
        public TextView watchingView;

        public CatalogViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
            durationView = itemView.findViewById(R.id.tv_time);
            watchingView = itemView.findViewById(R.id.tv_watching);
        }
    }

    public interface CatalogClickListener {
        void onCatalogClick(View v, int pos, CourseDetailResponse.ResultBean.CatalogBean catalog);
    }
}
