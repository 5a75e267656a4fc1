/*
 * Screen that shows a text given at launch in a scrolling view under a toolbar with a back arrow.
 * start packs the text under "message", and onCreate reads that key from the launching intent and
 * sets it on the TextView. About 100 ms later a runnable on the main-thread handler scrolls to the
 * bottom so the end of a long text is in view.
 */
package com.solrolor.www.lib.mvp.libactivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;

public class AppConsoleActivity extends AppCompatActivity {
    TextView messageView;
    NestedScrollView scrollView;
    private Handler handler;

    /**
     * The context is cast to Activity, so callers must pass an Activity or get a
     * ClassCastException.
     */
    public static void start(Context activity, String message) {
        Bundle b = new Bundle();
        b.putString("message", message);
        NavigatorHolder.getNavigator().startActivity((Activity) activity, AppConsoleActivity.class, b);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lib_activity_console);
        messageView = (TextView) findViewById(R.id.text);
        scrollView = (NestedScrollView) findViewById(R.id.scrollView);
        messageView.setText(getIntent().getStringExtra("message"));
        // Posted with a delay so the text has been laid out before fullScroll; scrolling right
        // away could stop short of the end.
        getHandler().postAtTime(new Runnable() {
            @Override
            public void run() {
                scrollView.fullScroll(View.FOCUS_DOWN);
            }
        }, SystemClock.uptimeMillis() + 100l);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.libDebugConsole));
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppConsoleActivity.this.onBackPressed();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    /**
     * Created on first use and bound to the main looper, so posted runnables run on the UI thread.
     */
    protected final Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }
        return handler;
    }
}
