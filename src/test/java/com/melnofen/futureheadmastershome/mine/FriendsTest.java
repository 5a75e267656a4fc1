/*
 * Tests the friend list and the ability chart, using newly registered accounts so the data is
 * known. The friend test names one user, adds three friends through the API and then opens the
 * list from the mine tab. It checks rows sorted by the pinyin initial with a letter header on
 * each, a jump through the side letter bar, and the path from a row to the profile and then to the
 * chat screen. The layout helper measures and lays out the RecyclerView at a fixed size, because
 * the layout manager only binds rows that fit in the laid-out height.
 */
package com.melnofen.futureheadmastershome.mine;

import android.os.SystemClock;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.AddFriendParams;
import com.melnofen.futureheadmastershome.data.model.params.UpdateUserInfoParams;
import com.melnofen.futureheadmastershome.ui.mine.activity.AlibilityGraphActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.FriendInfoActivity;
import com.melnofen.futureheadmastershome.ui.mine.activity.FriendListActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.FriendMsgListActivity;
import com.melnofen.futureheadmastershome.widget.SideBarView;

import org.junit.Test;

import static com.melnofen.futureheadmastershome.mine.MineTabTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class FriendsTest extends AppTest {

    @Test
    public void friendsSortedByPinyinWithLetterJumpAndProfile() {
        // The server lists friends by its own key (a new user's is the phone number), so 周新 comes first there.
        User zhou = newUser("abc123");
        // The user is given a display name whose initial sorts last, while its server key (its
        // phone number) sorts first, so the list must reorder.
        ApiClient.getDefaultService().updateUserInfo(new UpdateUserInfoParams.Builder().id(zhou.getId())
                .operatorId(zhou.getId()).name("周新").build()).blockingFirst();
        // newUser logs in each account it registers, so this second one becomes the current user
        // whose friends are listed.
        User me = newUser("abc123");
        for (String friend : new String[]{zhou.getId(), "3", "2"}) { // 王芳, 李华
            ApiClient.getDefaultService().addFriend(new AddFriendParams.Builder().setData(me.getId(), friend).build()).blockingFirst();
        }
        FriendListActivity list = open(openMineTab(), R.id.ll_friend_list, FriendListActivity.class);
        RecyclerView rows = list.findViewById(R.id.swipe_target);
        // The adapter is filled asynchronously, so this waits until all three friends are present.
        waitUntil(() -> rows.getAdapter() != null && rows.getAdapter().getItemCount() == 3);
        // A 2000-pixel height leaves room for all three rows, so findViewByPosition returns a view
        // for each.
        layout(rows, 2000);
        String[] names = {"李华", "王芳", "周新"}, titles = {"L", "W", "Z"};
        for (int i = 0; i < 3; i++) {
            View row = rows.getLayoutManager().findViewByPosition(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_friend_name)).getText().toString());
            assertEquals(titles[i], ((TextView) row.findViewById(R.id.tv_friend_title)).getText().toString());
        }

        // Touching "Z" (the last of 27 rows) on the letter bar scrolls to 周新.
        layout(rows, 100);
        LinearLayoutManager lm = (LinearLayoutManager) rows.getLayoutManager();
        // At a height of 100 pixels, row 2 is off screen, so seeing it later proves that the
        // letter bar scrolled.
        assertTrue(lm.findLastVisibleItemPosition() < 2);
        SideBarView bar = list.findViewById(R.id.sbv_friends_bar);
        // A bar 2700 pixels tall split over 27 entries gives each entry 100 pixels; y = 2650 falls
        // in slot 26 (2600 to 2700), the last one.
        bar.layout(0, 0, 60, 2700);
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 59, 2650, 0));
        // A second layout pass applies the scroll that the touch requested before visibility is
        // read.
        layout(rows, 100);
        assertEquals(2, lm.findLastVisibleItemPosition());

        click(rows.getLayoutManager().findViewByPosition(2));
        // An id of 0 makes open skip clicking and pick up the screen that the row click above
        // already started.
        FriendInfoActivity info = open(list, 0, FriendInfoActivity.class);
        waitUntil(() -> text(info, R.id.tv_friend_name).equals("周新"));
        // The friend has no introduction, so the placeholder string is shown.
        assertEquals(info.getString(R.string.no_intro), text(info, R.id.tv_friend_intro));
        FriendMsgListActivity chat = open(info, R.id.btn_send_msg, FriendMsgListActivity.class);
        assertEquals("周新", chat.getIntent().getStringExtra("friend_name"));
    }

    @Test
    public void ownAbilityChart() {
        login();
        AlibilityGraphActivity graph = open(openMineTab(), R.id.ll_my_growth, AlibilityGraphActivity.class);
        // The first label reaching its server value marks the data as loaded, and the other six
        // labels are then read without waiting.
        waitUntil(() -> text(graph, R.id.tv_edu_concept).equals("教育理念：65"));
        assertEquals("学习规划：75", text(graph, R.id.tv_learning_plan));
        assertEquals("创新管理：85", text(graph, R.id.tv_innovation_manage));
        assertEquals("领导素养：70", text(graph, R.id.tv_leader_quality));
        assertEquals("课程建设：80", text(graph, R.id.tv_curriculum_construction));
        assertEquals("教师发展：60", text(graph, R.id.tv_teacher_development));
        assertEquals("其他能力：90", text(graph, R.id.tv_other_ability));
    }

    /**
     * The list is measured at exactly 480 pixels wide and the given height, then laid out at the
     * same bounds.
     */
    private static void layout(RecyclerView rows, int height) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, height);
    }
}
