/*
 * Robolectric tests of the class detail screen, reached by clicking a row of the study tab's class
 * list so the activity gets the same intent the app builds. They check the header fields and pages
 * that the seeded server data fills, that each link starts its screen with the class id, that a
 * courseware row downloads its file and loads it into the bundled pdf.js viewer, and that the
 * prepare link opens its notes screen and rejects an empty course id. Each test logs in first
 * because the class list shows the logged-in user's classes.
 */
package com.melnofen.futureheadmastershome.classes;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.ClassListResponse;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassBbsActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassCoursewareShowActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassDetailActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassMemberListActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.ClassTeamsActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.CoursePrepareActivity;
import com.melnofen.futureheadmastershome.ui.study.activity.HomeworkListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import static com.melnofen.futureheadmastershome.classes.StudyTabTest.classRowClick;
import static com.melnofen.futureheadmastershome.classes.StudyTabTest.list;
import static com.melnofen.futureheadmastershome.classes.StudyTabTest.text;
import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A class's detail screen (opened from the study tab's class list), its pages and what they open. */
public class ClassDetailTest extends AppTest {

    /**
     * Builds the detail screen from the intent that a click on the first row's detail area starts;
     * a user must be logged in, since classRowClick waits for two class rows.
     */
    static ClassDetailActivity openClass() {
        return Robolectric.buildActivity(ClassDetailActivity.class, classRowClick(0, R.id.rl_show_detail)).setup().get();
    }

    @Test
    public void classDetailShowsTheClassItsPagesAndLinks() {
        login();
        ClassDetailActivity detail = openClass();
        View root = detail.findViewById(android.R.id.content);
        assertEquals("第十二期未来校长研修班", text(root, R.id.tv_class_name));
        assertEquals("北京市海淀区学院路 38 号", text(root, R.id.tv_place));
        assertEquals("请提前阅读《学校领导力》第一章。", text(root, R.id.tv_prepare));
        assertEquals(5, ((ViewGroup) detail.findViewById(R.id.tb_class_detail)).getChildCount());
        // The test relies on the manager's order matching the pages: notices, courseware, a third
        // list, then the summary.
        List<Fragment> pages = detail.getSupportFragmentManager().getFragments();
        assertTrue(text(list(pages.get(0).getView(), 2).getChildAt(0), R.id.tv_content_notice).contains("开班典礼"));
        assertTrue(text(list(pages.get(1).getView(), 2).getChildAt(0), R.id.tv_filename_courseware).endsWith("学校发展规划.pdf"));
        // The third page is only checked to fill at least one row; waitUntil fails the test after
        // 10 s otherwise.
        list(pages.get(2).getView(), 1);
        View summary = pages.get(3).getView();
        // The summary arrives through its own request, so the text is polled rather than read
        // once.
        waitUntil(() -> text(summary, R.id.tv_content).startsWith("第一阶段学习心得"));
        assertEquals("发布人：陈教授", text(summary, R.id.tv_teacher_name));

        // links and screens are parallel arrays: the link at index i must start the screen at
        // index i.
        int[] links = {R.id.tv_member_class_detail, R.id.tv_daka_class_detail, R.id.tv_luntan_class_detail, R.id.tv_hudong_class_detail};
        Class<?>[] screens = {ClassMemberListActivity.class, HomeworkListActivity.class, ClassBbsActivity.class, ClassTeamsActivity.class};
        String classId = ((ClassListResponse.ResultBean.DataBean) detail.getIntent().getSerializableExtra("data_bean")).class_id;
        for (int i = 0; i < links.length; i++) {
            shadowOf(Looper.getMainLooper()).idle(); // ButterKnife takes one click per frame
            detail.findViewById(links[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // screen that its own click started.
            Intent started = shadowOf(detail).getNextStartedActivity();
            assertEquals(screens[i].getName(), started.getComponent().getClassName());
            assertEquals(classId, started.getStringExtra("class_id"));
        }
    }

    @Test
    public void coursewareIsDownloadedAndOpenedInThePdfViewer() throws Exception {
        login();
        // Started before the click so the download the courseware screen requests has a service to
        // run in.
        bindDownloadService();
        ClassDetailActivity detail = openClass();
        list(detail.getSupportFragmentManager().getFragments().get(1).getView(), 2).getChildAt(0).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        // The click only records the intent; the viewer activity is then built from that intent.
        ClassCoursewareShowActivity show = Robolectric.buildActivity(ClassCoursewareShowActivity.class, open).setup().get();
        // The viewer's WebView is taken as the first child of the container.
        WebView web = (WebView) ((ViewGroup) show.findViewById(R.id.container)).getChildAt(0);
        // FileDownloader hands its callbacks to the main thread after a short delay: let the clock run.
        waitUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            return shadowOf(web).getLastLoadedUrl() != null;
        });
        // The loaded URL is the bundled viewer page with the local file path appended as the file
        // parameter; cutting off the prefix leaves the downloaded file's path.
        String prefix = "file:///android_asset/pdfjs/web/viewer.html?file=";
        assertTrue(shadowOf(web).getLastLoadedUrl().startsWith(prefix));
        File pdf = new File(shadowOf(web).getLastLoadedUrl().substring(prefix.length()));
        assertEquals(open.getStringExtra("title"), pdf.getName());
        // Keeps only the courseware-N part of the download URL: one ending in /courseware-7.pdf
        // gives courseware-7, and the file must then contain "(Courseware courseware-7)".
        String name = open.getStringExtra("web_url").replaceAll(".*/(courseware-\\d+)\\.pdf", "$1");
        // ISO-8859-1 maps each byte to one char, so the binary PDF decodes without error and the
        // ASCII marker can be searched for.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), ISO_8859_1).contains("(Courseware " + name + ")"));
        // the viewer page and the pdf.js build it loads are in the app's assets
        String page = new String(RuntimeEnvironment.getApplication().getAssets().open("pdfjs/web/viewer.html").readAllBytes());
        assertTrue(page.contains("../build/pdf.min.js"));
        // Opening and closing each build file checks that it exists, since open throws for a
        // missing asset.
        RuntimeEnvironment.getApplication().getAssets().open("pdfjs/build/pdf.min.js").close();
        RuntimeEnvironment.getApplication().getAssets().open("pdfjs/build/pdf.worker.min.js").close();
    }

    @Test
    public void prepareNotesOpenFromTheClassRow() {
        login();
        // classRowClick returns whatever intent the click starts; the second row's prepare field
        // starts the notes screen, not the detail screen.
        Intent intent = classRowClick(1, R.id.tv_prepare);
        assertEquals(CoursePrepareActivity.class.getName(), intent.getComponent().getClassName());
        CoursePrepareActivity prepare = Robolectric.buildActivity(CoursePrepareActivity.class, intent).setup().get();
        View root = prepare.findViewById(android.R.id.content);
        // The notes arrive after setup, so the test waits for them before reading the header
        // fields.
        waitUntil(() -> text(root, R.id.tv_content).equals("请梳理本校课程体系。"));
        assertEquals("第十三期课程领导力专题班", text(root, R.id.tv_class_name));
        assertEquals("发布人：刘教授", text(root, R.id.tv_teacher_name));

        // A blank course_id is rejected with a toast while the screen is still being set up.
        Robolectric.buildActivity(CoursePrepareActivity.class, new Intent().putExtra("course_id", "")).setup();
        assertEquals("课程id不能为空", latestToast());
    }
}
