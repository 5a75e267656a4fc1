/*
 * Builds and binds the rows of the debug-mode list. onCreateViewHolder inflates lib_item_debug
 * into a DebugModelViewHolder for every view type, and bindItem casts the holder back and hands it
 * the model for its position. Binding here only sets the holder's data, and drawing and click
 * handling are left to the holder.
 */
package com.solrolor.www.lib.mvp.libactivity.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.data.model.BaseAppModel;
import com.solrolor.www.lib.mvp.libactivity.adapter.debugmodel.DebugModelViewHolder;
import com.solrolor.www.lib.widget.base.BaseAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

/**
 * 调试模式列表适配器
 **/
public class AppDebugModelAdapter extends BaseAdapter {

    public AppDebugModelAdapter(Context context) {
        super(context);
    }

    @Override
    protected void bindItem(BaseViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder builds a DebugModelViewHolder whatever the
        // viewType, so every holder passed in here has that class.
        bindDebugModel((DebugModelViewHolder) holder, position);
    }

    @NonNull @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createDebugViewHolder(parent, viewType);
    }

    protected void bindDebugModel(DebugModelViewHolder holder, int position) {
        // Only assigns the model; every entry in dataList must be a BaseAppModel or this cast throws
        // ClassCastException.
        holder.data = (BaseAppModel) dataList.get(position);
    }

    @NonNull
    public DebugModelViewHolder createDebugViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params to the row
        // while leaving the attaching to RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.lib_item_debug, parent, false);
        return new DebugModelViewHolder(view);
    }
}
