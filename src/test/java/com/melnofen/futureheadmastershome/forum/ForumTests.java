package com.melnofen.futureheadmastershome.forum;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.data.ApiClient;
import com.melnofen.futureheadmastershome.data.model.params.ClassListParams;
import com.melnofen.futureheadmastershome.utils.UserManager;

import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

/** What the forum area's tests share: clicking and waiting as the screens need, the user's class ids, finding a row by its text. */
abstract class ForumTests extends AppTest {

    /** Clicks, then runs what the click queued (ButterKnife drops a click until the last one's re-enable has run). */
    static void click(View view) {
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** waitUntil, with the clock moving on so that list and view animations end. */
    static void await(BooleanSupplier condition) {
        waitUntil(() -> {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
            return condition.getAsBoolean();
        });
    }

    /** The id of the logged-in user's class at this index of its class list, as ClassDetailActivity gets it. */
    static String classId(int index) {
        return ApiClient.getDefaultService().getClassList(new ClassListParams.Builder()
                .setData(UserManager.getCurrentUser().getId(), "1", "10").build()).blockingFirst().result.data.get(index).class_id;
    }

    /** The first TextView under root whose text contains text, or null. */
    static TextView find(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().contains(text)) return (TextView) root;
        if (root instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The list row (direct child of the list) holding view. */
    static View row(View view) {
        while (!(view.getParent() instanceof android.support.v7.widget.RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
