/*
 * Shows one class of a training list (name, date range, place, preparation text) and routes taps
 * on it. bindData fills the views and attaches one shared clickListener to both the row area and
 * the prepare text. The listener reads the holder's data when the tap happens, so it acts on
 * whichever class is bound at that moment.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassDetailActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.CoursePrepareActivity;
import com.solrolor.www.lib.widget.base.BaseDataViewHolder;

public class MyTrainsViewHolder extends BaseDataViewHolder<ClassListResponse.ResultBean.DataBean> {

    private String title;
    @Bind(R.id.tv_prepare)
    TextView tvPrepare;
    @Bind(R.id.rl_show_detail)
    RelativeLayout tlShowDetail;
    @Bind(R.id.tv_class_name)
    TextView tvClassName;
    @Bind(R.id.tv_class_date)
    TextView tvClassDate;
    @Bind(R.id.tv_place)
    TextView tvPlace;

    public MyTrainsViewHolder(View itemView, String title) {
        super(itemView);
        this.title = title;
    }

    @Override
    public void bindData(Context context) {

        tvClassName.setText(data.class_name);

        // Start and end times are joined with a spaced dash, so values 09:00 and 11:00 show as
        // "09:00 - 11:00".
        tvClassDate.setText(data.start_time + " - " + data.end_time);
        tvPlace.setText(data.address);
        tvPrepare.setText(data.prepare);
        tlShowDetail.setOnClickListener(clickListener);
        tvPrepare.setOnClickListener(clickListener);
    }

    /**
     * Created once per holder and shared by both views, so rebinding needs no new listener
     * objects.
     */
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The ID check tells the row from its prepare text, which opens the class's preparation notes.
            if (v.getId() == R.id.rl_show_detail) {
                ClassDetailActivity.start(v.getContext(),data);
            } else if (v.getId() == R.id.tv_prepare) {
                // The class_id travels under the key course_id, and the preparation screen must
                // read it under that name.
                v.getContext().startActivity(new Intent(v.getContext(), CoursePrepareActivity.class).putExtra("course_id", data.class_id));
            }
        }
    };
}
