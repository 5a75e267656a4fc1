/*
 * Represents a training-class row that displays nothing from its item. bindData is empty, so the
 * inflated layout is left exactly as it was.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.view.View;

import com.melnofen.futureheadmastershome.data.model.response.TrainClassListResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class EmptyTrainingViewHolder extends BaseViewHolder<TrainClassListResponse.ResultBean.DataBean> {
    public EmptyTrainingViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
    }
}
