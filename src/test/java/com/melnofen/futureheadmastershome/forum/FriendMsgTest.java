/*
 * Drives the one-to-one message thread against the test server as the first account. It checks the
 * seeded message and the title taken from the extras, and that an empty send is refused with a
 * toast. It checks that a sent message appears and clears the input, and that a message posted
 * through the API from the other side shows up after a simulated pull-down.
 */
package com.melnofen.futureheadmastershome.forum;

import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.AddFriendMsgParams;
import com.melnofen.futureheadmastershome.ui.study.activity.FriendMsgListActivity;
import com.solrolor.www.lib.widget.pullrefresh.RecycleviewEmptypage;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.*;

public class FriendMsgTest extends ForumTests {

    @Test
    public void threadSendAndPullToRefresh() {
        // Each login returns the user it signed in. The second account is logged in only to learn
        // its id, and the bare login() that follows switches the session back, so the thread is
        // seen from the first account's side.
        String me = login().getId(), friend = login("13800000002", "123456").getId();
        login();
        FriendMsgListActivity thread = Robolectric.buildActivity(FriendMsgListActivity.class,
                new Intent().putExtra("friend_id", friend).putExtra("friend_name", "李华")).setup().get();
        View page = thread.getWindow().getDecorView();
        await(() -> find(page, "下周的研讨会一起参加吧") != null);
        assertEquals("李华", ((TextView) thread.findViewById(R.id.tv_title)).getText().toString());

        EditText input = thread.findViewById(R.id.et_msg_content);
        click(thread.findViewById(R.id.iv_send_msg));
        assertEquals("发送内容不能为空", latestToast());
        // System.nanoTime makes the text unique per run, so a message left on the server by an
        // earlier run cannot satisfy the wait.
        String text = "好的，一起去。" + System.nanoTime();
        input.setText(text);
        click(thread.findViewById(R.id.iv_send_msg));
        await(() -> find(page, text) != null && input.getText().length() == 0);

        String answer = "那就周一见。" + System.nanoTime(); // the friend answers from their own phone
        // Sender and receiver are swapped here so the message arrives as the friend's;
        // blockingFirst holds until the server has stored it, before the refresh starts.
        ApiClient.getDefaultService().addFriendMsg(new AddFriendMsgParams.Builder().setData(friend, me, answer, "1").build()).blockingFirst();
        View list = ((RecycleviewEmptypage) thread.findViewById(R.id.recycleEmptypage)).getSwipeToLoadLayout();
        // Each pair is a touch action and a y coordinate: down at y 10, move to y 410, up at y
        // 410, all at x 10. That 400-pixel downward drag is what the swipe layout takes as a pull
        // to refresh.
        for (int[] touch : new int[][]{{MotionEvent.ACTION_DOWN, 10}, {MotionEvent.ACTION_MOVE, 410}, {MotionEvent.ACTION_UP, 410}})
            list.dispatchTouchEvent(MotionEvent.obtain(0, 0, touch[0], 10, touch[1], 0)); // pull down
        await(() -> find(page, answer) != null);
    }
}
