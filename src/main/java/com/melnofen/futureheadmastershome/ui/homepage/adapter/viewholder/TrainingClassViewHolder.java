/*
 * Shows one training-class row from a TrainClassListResponse item: its name, its module name and a
 * sign-up count formatted through a string resource.
 */
package com.melnofen.futureheadmastershome.ui.homepage.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.TrainClassListResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class TrainingClassViewHolder extends BaseViewHolder<TrainClassListResponse.ResultBean.DataBean> {

    @Bind(R.id.tv_course_name)
    TextView tvCourseName;
    @Bind(R.id.tv_money)
    TextView tvMoney;
    @Bind(R.id.tv_module_name)
    TextView tvModuleName;
    @Bind(R.id.tv_apply_num)
    TextView tvApplyNum;

    public TrainingClassViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        tvCourseName.setText(data.name);
        tvModuleName.setText(data.module_name1);
        // An empty or null signup_num falls back to "0" so the count never reads blank; for
        // example, signup_num "" formats apply_num with "0", while "12" formats it with "12".
        tvApplyNum.setText(context.getString(R.string.apply_num, TextUtils.isEmpty(data.signup_num) ? "0" : data.signup_num));
    }
}
