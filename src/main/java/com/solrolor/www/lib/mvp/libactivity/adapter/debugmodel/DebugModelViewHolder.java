/*
 * Shows one selectable mode in the debug list. The row that matches the active debug mode is drawn
 * in red and cannot be tapped. Tapping any other row saves that model as the debug mode, shows a
 * toast and asks for an app restart. A scheduled task then finishes every tracked activity and
 * ends the process.
 */
package com.solrolor.www.lib.mvp.libactivity.adapter.debugmodel;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.ActivityStack;
import com.solrolor.www.lib.app.ThreadManager;
import com.solrolor.www.lib.data.model.BaseAppModel;
import com.solrolor.www.lib.mvp.libactivity.AppDebugModeActivity;
import com.solrolor.www.lib.tools.AppRestartUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.widget.base.BaseViewHolder;

public class DebugModelViewHolder extends BaseViewHolder<BaseAppModel> {

    TextView nameView;
    CardView modelCard;
    BaseAppModel currentApp;//当前模式

    public DebugModelViewHolder(View itemView) {
        super(itemView);
        nameView = (TextView) itemView.findViewById(R.id.name);
        modelCard = (CardView) itemView.findViewById(R.id.model);
        // Read once when the holder is built and not on each bind, so a recycled holder compares
        // against the mode that was active when it was created.
        currentApp = AppDebugModeActivity.getDebugModel(); //当前模式
    }

    @Override
    public void bindData(final Context context) {
        nameView.setText(data.getName());

        // Modes are matched by name. A null current mode or null name falls to the else branch,
        // which leaves every row clickable.
        if (currentApp != null && currentApp.getName() != null && currentApp.getName().equals(data.getName())) {
            // Holders are recycled, so the listener has to be cleared here. Otherwise a holder
            // that last showed another row would keep that row's click handler.
            modelCard.setOnClickListener(null);
            nameView.setTextColor(Color.RED);
        } else {
            nameView.setTextColor(Color.BLACK);
            modelCard.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    AppDebugModeActivity.setDebugModel(data);
                    ToastUtils.show(R.string.libDebugConfigFinish);
                    AppRestartUtils.restart(context);
                    /**
                     * 重启App 关闭Activity栈
                     */
                    ThreadManager.getInstance().schedule(new Runnable() {
                        @Override public void run() {
                            ActivityStack.getDefault().finishAll();
                            System.exit(1);
                        }
                    }, 1);
                }
            });
        }
    }
}
