/*
 * A plain RecyclerView holder that keeps the item view it is given and adds no state or behaviour.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }
}
