/*
 * Robolectric tests of shared widgets as the app uses them. They cover the discover tab's error
 * page retrying under a LoadingDialog, the swipe layout loading the next page after an upward
 * drag, and PublicWebActivity's BridgeWebView. That last test checks both directions of the
 * bridge: a page call reaching a native handler and its answer going back as JavaScript, and a
 * "goBack" call finishing the activity. The base URL set through EnvironmentConfig is shared, so
 * the first test restores it before retrying.
 */
package com.melnofen.futureheadmastershome.discover;

import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.melnofen.futureheadmastershome.AppTest;
import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.EnvironmentConfig;
import com.melnofen.futureheadmastershome.ui.MainActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.PublicWebActivity;
import com.solrolor.www.lib.widget.dialog.LoadingDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Method;
import java.util.concurrent.TimeUnit;

import static com.melnofen.futureheadmastershome.discover.DiscoverTabTest.openDiscoverTab;
import static com.melnofen.futureheadmastershome.discover.DiscoverTabTest.text;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

public class WidgetsTest extends AppTest {

    @Test
    public void netErrorPageRetriesUnderLoadingDialog() {
        login();
        // Nothing listens on port 1, so every request fails and the tab shows its network-error
        // page.
        EnvironmentConfig.setBaseUrl("http://127.0.0.1:1/");
        MainActivity main = openDiscoverTab();
        View empty = main.findViewById(R.id.emptyPage);
        waitUntil(() -> empty.getVisibility() == View.VISIBLE);
        assertEquals("网络出错，点击重试", text(empty, R.id.tipMsg));
        // The server's URL is restored before the retry, so the retry's request succeeds.
        EnvironmentConfig.setBaseUrl(server.baseUrl());
        empty.findViewById(R.id.refresh).performClick();
        // The retry shows a LoadingDialog right away, before any response arrives.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading instanceof LoadingDialog && loading.isShowing());
        assertEquals("加载中…", text(loading.getWindow().getDecorView(), R.id.progressMessage));
        RecyclerView list = main.findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter().getItemCount() == 1);
        // The dialog is dismissed once the list has loaded.
        assertFalse(loading.isShowing());
        assertEquals(View.GONE, empty.getVisibility());
    }

    @Test
    public void pullingUpLoadsTheNextPage() {
        login();
        MainActivity main = openDiscoverTab();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) main.findViewById(R.id.bottomBar)).getChildAt(0);
        // The third tab is selected and the first, the default, is not.
        assertTrue(tabs.getChildAt(2).isSelected() && !tabs.getChildAt(0).isSelected());
        RecyclerView list = main.findViewById(R.id.swipe_target);
        waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        ViewGroup swipe = main.findViewById(R.id.swipToLoadLayout);
        // Exact 480×800 specs give the layout a real size, so the touch points below fall inside
        // it.
        swipe.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        swipe.layout(0, 0, 480, 800);
        View footer = main.findViewById(R.id.swipe_load_more_footer);
        long t = SystemClock.uptimeMillis();
        // The finger goes down at y 700 and moves to 500, then 300: an upward drag of 400 px that
        // pulls out the load-more footer.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 200, 700, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 200, 500, 0));
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 200, 300, 0));
        assertEquals("上拉加载更多", text(footer, R.id.tvLoadMore));
        // Releasing past the footer's threshold starts loading, and the footer text changes at
        // once.
        swipe.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 200, 300, 0));
        assertEquals("正在加载", text(footer, R.id.tvLoadMore));
        // The next page is empty, so the footer reports that there is nothing more and the list
        // keeps its one item.
        waitUntil(() -> "没有更多了".equals(text(footer, R.id.tvLoadMore)));
        assertEquals(1, list.getAdapter().getItemCount());
        // The footer hides after a delay, so the main looper's clock is moved on by 500 ms.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        assertEquals(View.GONE, footer.getVisibility());
    }

    @Test
    public void webPageCallsTheBridge() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PublicWebActivity.class)
                .putExtra("title", "用户服务协议").putExtra("web_url", server.baseUrl() + "serviceAgreement");
        PublicWebActivity page = Robolectric.buildActivity(PublicWebActivity.class, open).setup().get();
        // The BridgeWebView is the first child of the container.
        BridgeWebView web = (BridgeWebView) ((ViewGroup) page.findViewById(R.id.container)).getChildAt(0);
        ShadowWebView shadow = shadowOf((WebView) web);
        assertEquals(server.baseUrl() + "serviceAgreement", shadow.getLastLoadedUrl());
        assertEquals(View.VISIBLE, page.findViewById(R.id.pb_loading).getVisibility());
        // ShadowWebView does not load pages, so onPageFinished is called by hand. The call hides
        // the progress bar and runs the bridge's setup script, which defines
        // window.WebViewJavascriptBridge.
        shadow.getWebViewClient().onPageFinished(web, shadow.getLastLoadedUrl());
        assertEquals(View.GONE, page.findViewById(R.id.pb_loading).getVisibility());
        assertTrue(shadow.getLastEvaluatedJavascript().contains("window.WebViewJavascriptBridge"));

        // page script: WebViewJavascriptBridge.callHandler(name, data, callback)
        Object bridge = shadow.getJavascriptInterface("AndroidBridge");
        // The interface object's class is not imported, so its call(handler, data, callbackId)
        // method is reached by reflection, as a page script would call it.
        Method call = bridge.getClass().getMethod("call", String.class, String.class, String.class);
        // The handler answers with a fixed prefix followed by the data it received.
        web.registerHandler("echo", (data, answer) -> answer.onCallBack("收到" + data));
        call.invoke(bridge, "echo", "你好", "cb_0");
        // Idling the main looper runs the work that call posted.
        ShadowLooper.idleMainLooper();
        // The answer goes back as JavaScript: _answer with the callback id and the handler's
        // result.
        assertEquals("WebViewJavascriptBridge._answer(\"cb_0\",\"收到你好\")", shadow.getLastEvaluatedJavascript());
        // "goBack" is a handler of the page itself and finishes the activity; its data can be
        // null.
        call.invoke(bridge, "goBack", null, "cb_1");
        ShadowLooper.idleMainLooper();
        assertTrue(page.isFinishing());
    }
}
