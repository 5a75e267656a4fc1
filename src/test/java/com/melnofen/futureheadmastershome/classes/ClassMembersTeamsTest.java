/*
 * Robolectric tests that reach the members and teams screens through links on the first class's
 * detail screen and act on the seeded server data. The members test sends a friend request to one
 * member and waits for that row's button label to change, then follows an existing friend's button
 * into the chat list. The teams test checks that a team the user has not joined refuses to open,
 * joins it, opens team interaction, saves two ratings and checks that a second visit shows them
 * with the submit button hidden.
 */
package com.melnofen.futureheadmastershome.classes;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassDetailActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassMemberListActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassTeamsActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.FriendMsgListActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.TeamInteractionActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.melnofen.futureheadmastershome.classes.StudyTabTest.list;
import static com.melnofen.futureheadmastershome.classes.StudyTabTest.row;
import static com.melnofen.futureheadmastershome.classes.StudyTabTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A class's members (add a friend) and teams (join, rate), opened from the class detail screen. */
public class ClassMembersTeamsTest extends AppTest {

    /** The screen a link of the first class's detail screen opens. */
    static Intent fromClassDetail(int link) {
        // Needs a logged-in user, since openClass waits for the class list.
        ClassDetailActivity detail = ClassDetailTest.openClass();
        // Idling first runs queued work, such as ButterKnife re-enabling clicks, so this click is
        // not ignored.
        shadowOf(Looper.getMainLooper()).idle();
        detail.findViewById(link).performClick();
        return shadowOf(detail).getNextStartedActivity();
    }

    @Test
    public void membersListsTheClassAndAddsAFriend() {
        login();
        ClassMemberListActivity members = Robolectric.buildActivity(ClassMemberListActivity.class,
                fromClassDetail(R.id.tv_member_class_detail)).setup().get();
        View root = members.findViewById(android.R.id.content);
        // The teacher's name is read from the root rather than from a list row.
        RecyclerView list = list(root, 3);
        assertEquals("陈教授", text(root, R.id.tv_name_member_list));
        View wang = row(list, R.id.tv_item_name_member_list, "王芳");
        assertEquals("育才中学", text(wang, R.id.tv_member_school));
        assertEquals("加好友", text(wang, R.id.tv_item_add_member_list));
        wang.findViewById(R.id.tv_item_add_member_list).performClick();
        // List and row are fetched afresh on each poll so the label is read from whichever view
        // shows that member after the reply.
        waitUntil(() -> text(row(list(root, 3), R.id.tv_item_name_member_list, "王芳"), R.id.tv_item_add_member_list).equals("发消息"));

        View li = row(list, R.id.tv_item_name_member_list, "李华");
        assertEquals("第一组", text(li, R.id.tv_item_group_member_list));
        // No wait here: the test expects the click itself to record the chat screen's intent.
        li.findViewById(R.id.tv_item_add_member_list).performClick();
        Intent chat = shadowOf(members).getNextStartedActivity();
        assertEquals(FriendMsgListActivity.class.getName(), chat.getComponent().getClassName());
    }

    @Test
    public void joiningATeamOpensTeamInteractionWhereARatingIsSavedOnce() {
        login();
        ClassTeamsActivity teams = Robolectric.buildActivity(ClassTeamsActivity.class,
                fromClassDetail(R.id.tv_hudong_class_detail)).setup().get();
        View root = teams.findViewById(android.R.id.content);
        View first = row(list(root, 2), R.id.tv_team_name, "第一组");
        // A team the user is not in shows a toast instead of opening.
        first.performClick();
        assertEquals("你不是该团队成员", latestToast());
        assertEquals("加入团队", text(first, R.id.tv_join_team));
        first.findViewById(R.id.tv_join_team).performClick();
        // As with members, the row is looked up again on each poll to see the label after the join
        // reply.
        waitUntil(() -> text(row(list(root, 2), R.id.tv_team_name, "第一组"), R.id.tv_join_team).equals("已加入"));
        // Lets the row accept the next click.
        shadowOf(Looper.getMainLooper()).idle();
        row(list(root, 2), R.id.tv_team_name, "第一组").performClick();
        Intent interaction = shadowOf(teams).getNextStartedActivity();
        assertEquals(TeamInteractionActivity.class.getName(), interaction.getComponent().getClassName());

        // Built from the recorded intent, so the screen gets the extras the teams screen put in
        // it.
        TeamInteractionActivity rate = Robolectric.buildActivity(TeamInteractionActivity.class, interaction).setup().get();
        View submit = rate.findViewById(R.id.tv_submit);
        assertEquals(View.VISIBLE, submit.getVisibility());
        ((RatingBar) rate.findViewById(R.id.my_start)).setRating(4);
        ((RatingBar) rate.findViewById(R.id.teamwork_start)).setRating(5);
        submit.performClick();
        // Saving finishes the activity once the server replies, which is what the test waits for.
        waitUntil(rate::isFinishing);

        // A second screen from the same intent loads the saved ratings; hiding submit once ratings
        // exist is what keeps a rating from being saved twice.
        TeamInteractionActivity again = Robolectric.buildActivity(TeamInteractionActivity.class, interaction).setup().get();
        waitUntil(() -> again.findViewById(R.id.tv_submit).getVisibility() == View.GONE);
        // A delta of 0 means the bars must return exactly the stored 4 and 5.
        assertEquals(4f, ((RatingBar) again.findViewById(R.id.my_start)).getRating(), 0f);
        assertEquals(5f, ((RatingBar) again.findViewById(R.id.teamwork_start)).getRating(), 0f);
    }
}
