/*
 * Exercises the class homework flow: a class's task list, the exam screen that answers a task, and
 * the detail page of an answered task with its comment dialog. openList logs in, opens the list
 * for the class at a given index and waits for a named task, task returns the row holding that
 * name, and openExam waits until both questions are bound. The first test answers a task and hands
 * the result back to the list by hand. The second test checks a closed task and then the exam's
 * input checks, one after another.
 */
package com.melnofen.futureheadmastershome.forum;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.HomeworkListParams;
import com.melnofen.futureheadmastershome.ui.study.activity.AskTaskExamActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.HomeworkDetailActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.HomeworkListActivity;
import com.melnofen.futureheadmastershome.utils.UserManager;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class HomeworkTest extends ForumTests {
    /**
     * Well over the 20-character minimum that the exam enforces for its text answer, which the
     * second test triggers with a short one.
     */
    static final String ANSWER = "学校文化建设要从理念、制度与环境三方面入手，形成师生共同认同的价值。";

    static HomeworkListActivity openList(int classIndex, String task) {
        login();
        HomeworkListActivity list = Robolectric.buildActivity(HomeworkListActivity.class,
                new Intent().putExtra("class_id", classId(classIndex))).setup().get();
        // The list loads asynchronously, so this returns only once a row showing that task text is
        // in the view tree.
        await(() -> find(list.getWindow().getDecorView(), task) != null);
        return list;
    }

    static View task(Activity list, String name) {
        return row(find(list.getWindow().getDecorView(), name));
    }

    static AskTaskExamActivity openExam(Intent intent) {
        AskTaskExamActivity exam = Robolectric.buildActivity(AskTaskExamActivity.class, intent).setup().get();
        RecyclerView questions = exam.findViewById(R.id.rv_ask_task_exam);
        // Two child rows means both questions, a choice (check_a, check_b) and a text answer, are
        // bound and can be filled.
        await(() -> questions.getChildCount() == 2);
        return exam;
    }

    @Test
    public void answerTaskThenOpenItsHomework() {
        HomeworkListActivity list = openList(0, "第一单元测验");
        assertEquals("未答题", ((TextView) task(list, "第一单元测验").findViewById(R.id.tv_is_asked)).getText().toString());
        click(task(list, "第一单元测验"));
        // The list starts the exam for a result; this recorded intent is used both to build the
        // exam activity and later to hand the result back.
        ShadowActivity.IntentForResult started = shadowOf(list).getNextStartedActivityForResult();
        AskTaskExamActivity exam = openExam(started.intent);
        click(exam.findViewById(R.id.check_a));
        ((EditText) exam.findViewById(R.id.edit_answer_content)).setText(ANSWER);
        click(exam.findViewById(R.id.tv_save_exam));
        await(exam::isFinishing);
        assertEquals("保存成功", latestToast());
        assertEquals(Activity.RESULT_OK, shadowOf(exam).getResultCode());
        // Robolectric does not pass the finished exam's result back to the list by itself, so it
        // is fed in here; only after that is the row's status awaited as answered.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null);
        await(() -> "已答题".equals(((TextView) task(list, "第一单元测验").findViewById(R.id.tv_is_asked)).getText().toString()));

        // An answered task no longer opens the exam: the click starts HomeworkDetailActivity with
        // a plain start, read through getNextStartedActivity.
        click(task(list, "第一单元测验"));
        HomeworkDetailActivity detail = Robolectric.buildActivity(HomeworkDetailActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View page = detail.getWindow().getDecorView();
        await(() -> find(page, "领导力首先是愿景的引领") != null);
        assertNotNull(find(page, "第一阶段学习心得"));
        click(detail.findViewById(R.id.ll_comment_view));
        // The comment input sits in a dialog, outside the activity's view tree, so its views are
        // looked up through the latest dialog's window.
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((EditText) dialog.findViewById(R.id.et_comment)).setText("愿景要落实到课程里。");
        click(dialog.findViewById(R.id.iv_send_comment));
        await(() -> find(page, "愿景要落实到课程里") != null);
        assertEquals("评论成功", latestToast());
    }

    @Test
    public void examRulesAndAClosedTask() {
        // The class at index 1 holds a task whose answering time is over: tapping it only shows a
        // toast and starts nothing.
        HomeworkListActivity list = openList(1, "课程体系梳理");
        click(task(list, "课程体系梳理"));
        assertEquals("已过答题时间", latestToast());
        assertNull(shadowOf(list).getNextStartedActivity());

        String classId = classId(0);
        // The exam is opened directly with the first task of the first class, fetched through the
        // API, so these checks do not go through the list.
        String taskId = ApiClient.getDefaultService().getHomeworkList(new HomeworkListParams.Builder()
                .setData(UserManager.getCurrentUser().getId(), classId, 1, "10").build()).blockingFirst().result.data.get(0).id;
        AskTaskExamActivity exam = openExam(new Intent().putExtra("class_id", classId).putExtra("task_id", taskId));
        // Each save attempt here fails and leaves the exam open: nothing filled, only the choice
        // made, then a text shorter than 20 characters, each with its own toast.
        click(exam.findViewById(R.id.tv_save_exam));
        assertEquals("有题目尚未填写~", latestToast());
        click(exam.findViewById(R.id.check_b));
        click(exam.findViewById(R.id.tv_save_exam));
        assertEquals("有题目尚未填写~", latestToast());
        ((EditText) exam.findViewById(R.id.edit_answer_content)).setText("太短的答案");
        click(exam.findViewById(R.id.tv_save_exam));
        assertEquals("问答题答案描述不能小于20个字符~", latestToast());
        assertFalse(exam.isFinishing());
    }
}
