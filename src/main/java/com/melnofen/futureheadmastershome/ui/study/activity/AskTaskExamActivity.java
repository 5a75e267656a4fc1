/*
 * Shows the questions of one task as a list, collects the student's answer to each, and submits
 * them. initViews reads the task and class ids from the extras, sets up the adapter and asks
 * TaskExamPresenter to load the task, which calls showTasks to fill the list. Each answer from the
 * adapter's listener is stored in the solutions map under its question id. The save button checks
 * the map against the adapter's questions, then sends the answers as JSON through submitAnswers.
 * onTaskSubmitted sets RESULT_OK and closes the screen.
 */
package com.melnofen.futureheadmastershome.ui.study.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.model.params.SubmitQuestionParams;
import com.melnofen.futureheadmastershome.data.model.response.GetTaskOneResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.study.adapter.TaskExamAdapter;
import com.melnofen.futureheadmastershome.ui.study.presenter.TaskExamPresenter;
import com.melnofen.futureheadmastershome.ui.study.view.TaskListView;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.JsonUtils;
import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AskTaskExamActivity extends BaseActivity implements TaskListView {
    @Bind(R.id.rv_ask_task_exam)
    RecyclerView recyclerView;
    @Bind(R.id.tv_save_exam)
    TextView tvSave;
    TaskExamAdapter adapter;
    private String taskId;
    private String classId;
    private User user;
    /**
     * Holds one entry per question id that has been answered. Later edits to a question update its
     * entry in place, so the map's size counts answered questions.
     */
    Map<String, SubmitQuestionParams.Solution> solutions = new HashMap<>();

    @Override
    protected BasePresenter createPresenter() {
        // The presenter field is later cast to TaskExamPresenter, and onInit's return type keeps
        // that cast valid for subclasses.
        return onInit();
    }

    /**
     * Opened for result with request code 1111, so the caller can react to the RESULT_OK set in
     * onTaskSubmitted. context must be an Activity, or the cast throws.
     */
    public static void start(Context context, String taskId, String classId) {
        Bundle extras = new Bundle();
        extras.putString("class_id", classId);
        extras.putString("task_id", taskId);
        NavigatorHolder.getNavigator().startActivity((Activity) context, AskTaskExamActivity.class, extras, 1111);
    }

    @Override
    protected void initViews() {
        super.initViews();
        user = UserManager.getCurrentUser();
        // Relies on the extras set by start; without any extras, getExtras returns null and this
        // line throws.
        classId = getIntent().getExtras().getString("class_id");
        taskId = getIntent().getExtras().getString("task_id");
        recyclerView.setHasFixedSize(true);
        LinearLayoutManager manager = new LinearLayoutManager(getHostActivity());
        recyclerView.setLayoutManager(manager);
        // The adapter starts with no data until showTasks supplies the loaded questions.
        adapter = new TaskExamAdapter(getHostActivity(), null);
        recyclerView.setAdapter(adapter);
        ((TaskExamPresenter) presenter).loadTask(taskId, classId);
        adapter.setListener(new TaskExamAdapter.AnswerListener() {
            @Override
            public void onAnswerChanged(String id, String solution,String type) {
                // The first answer to a question creates its Solution; later answers reuse it. For
                // example, answering q3 twice leaves one entry that holds the latest text and
                // type.
                if (solutions.get(id) == null) {
                    solutions.put(id, new SubmitQuestionParams.Solution());
                }
                solutions.get(id).id = id;
                solutions.get(id).solution = solution;
                solutions.get(id).type = type;
            }
        });
    }

    protected TaskExamPresenter onInit() {
        return new TaskExamPresenter();
    }

    @Override
    public void showTasks(List<GetTaskOneResponse.ResultBean> questions) {
        adapter.setData(questions);
    }

    @OnClick(R.id.tv_save_exam)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.tv_save_exam) {
            // Every question shown must have an entry. With 5 questions and only 4 answered, the
            // sizes differ, so the toast is shown and nothing is sent.
            if (solutions.size() == 0 || solutions.size() != adapter.getData().size()) {
                ToastUtils.show("有题目尚未填写~");
            } else {
                List<SubmitQuestionParams.Solution> solutionList = new ArrayList<>();
                for (Map.Entry<String, SubmitQuestionParams.Solution> entry : solutions.entrySet()) {
                    // An entry can hold an empty answer after the text is cleared, so the count
                    // alone is not enough and each entry is checked again.
                    if (entry.getValue().solution == null || entry.getValue().solution.isEmpty()) {
                        ToastUtils.show("有题目尚未填写~");
                        return;
                    } else {
                        // Type "2" answers need at least 20 characters after trimming. For
                        // example, "  too short  " trims to 9 characters and blocks the whole
                        // submission.
                        if(entry.getValue().type.equals("2") && entry.getValue().solution.trim().length()<20){
                            ToastUtils.show("问答题答案描述不能小于20个字符~");
                            return;
                        }
                        // Entries are added in HashMap iteration order, not question order. The
                        // first failing entry returns before any request is made.
                        solutionList.add(entry.getValue());
                    }
                }
                ((TaskExamPresenter) presenter).submitAnswers(taskId, classId, user.getId(), JsonUtils.toJson(solutionList));
            }
        }
    }

    @Override
    public void onTaskSubmitted() {
        ToastUtils.show("保存成功");
        // The caller that started this screen with request code 1111 receives RESULT_OK.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ask_task_exam;
    }
}
