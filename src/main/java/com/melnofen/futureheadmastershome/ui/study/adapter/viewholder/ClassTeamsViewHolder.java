/*
 * Shows one team row with its name and a join button. Taps on the button go to the adapter's team
 * listener with the team and its position.
 */
package com.melnofen.futureheadmastershome.ui.study.adapter.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ClassTeamsResponse;
import com.melnofen.futureheadmastershome.ui.study.adapter.ClassTeamsAdapter;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class ClassTeamsViewHolder extends BaseViewHolder<ClassTeamsResponse.ResultBean.DataBean> {

    @Bind(R.id.tv_team_name)
    TextView tvTeamName;
    @Bind(R.id.tv_join_team)
    TextView tvJoinTeam;
    private ClassTeamsAdapter.OnTeamItemListener itemListener;

    public ClassTeamsViewHolder(View itemView, ClassTeamsAdapter.OnTeamItemListener itemListener) {
        super(itemView);
        this.itemListener = itemListener;
    }

    @Override
    public void bindData(final Context context) {
        tvTeamName.setText(data.name);
        // isjoin "1" shows the join_team string and any other value shows joined_team. Either way
        // the click below still reaches the listener.
        if (data.isjoin.equals("1")) {
            tvJoinTeam.setText(R.string.join_team);
        } else {
            tvJoinTeam.setText(R.string.joined_team);
        }
        // The listener is set again on every bind. It reads data and the position when tapped, so
        // it acts on whatever team the row shows at that moment.
        tvJoinTeam.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClick(data, getAdapterPosition());
                }
            }
        });
    }

}
