/*
 * Fills one row of a professor teaching schedule from a ProfessorTeachResponse result (time,
 * course, teacher, place), with no click handling.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ProfessorTeachResponse;
import com.solrolor.www.lib.widget.base.BaseDataViewHolder;

public class ProfessorTeachViewHolder extends BaseDataViewHolder<ProfessorTeachResponse.ResultBean> {
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_class_name)
    TextView tvClassName;
    @Bind(R.id.tv_professor_name)
    TextView tvProfessorName;
    @Bind(R.id.tv_place)
    TextView tvPlace;

    public ProfessorTeachViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(Context context) {
        // Date and period are joined by a single space, so an open_date D and a period P show as
        // "D P".
        tvTime.setText(data.open_date + " " + data.period);
        tvClassName.setText(data.course_name);
        tvProfessorName.setText(data.teacher_name);
        tvPlace.setText(data.address);
    }
}
