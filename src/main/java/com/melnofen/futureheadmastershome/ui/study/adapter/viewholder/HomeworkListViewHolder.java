/*
 * Shows one homework entry with its name, score, answer status and a time line whose wording
 * depends on that status.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.HomeworkListResponse;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class HomeworkListViewHolder extends BaseViewHolder<HomeworkListResponse.ResultBean.DataBean> {

    @Bind(R.id.tv_task_name)
    TextView tvTaskName;
    @Bind(R.id.tv_score)
    TextView tvScore;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_is_asked)
    TextView tvIsAsked;

    public HomeworkListViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public void bindData(final Context context) {
        tvTaskName.setText(data.name);
        // The score text is set on every bind, but it only shows in the answered branch below.
        tvScore.setText("得分："+data.score);
       // is_asked "2" marks the task answered: the score shows and end_ts is labelled as the
       // answer time. Any other value hides the score and labels end_ts as the course deadline.
       if(data.is_asked.equals("2")){
           tvIsAsked.setText("已答题");
           tvScore.setVisibility(View.VISIBLE);
           tvEndTime.setText("答题时间："+data.end_ts);
       }else {
           tvIsAsked.setText("未答题");
           tvScore.setVisibility(View.GONE);
           tvEndTime.setText("课程截至时间："+data.end_ts);
       }
    }
}
