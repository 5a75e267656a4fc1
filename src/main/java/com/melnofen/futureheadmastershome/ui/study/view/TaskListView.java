/*
 * MVP view contract that receives the task list as a list of result entries and is told when a
 * task submission completes.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.GetTaskOneResponse;

import com.solrolor.www.lib.mvp.MvpView;

import java.util.List;

/**
 * Description:任务栏
 */
public interface TaskListView extends MvpView {
    void showTasks(List<GetTaskOneResponse.ResultBean> tasks);

    void onTaskSubmitted();

}
