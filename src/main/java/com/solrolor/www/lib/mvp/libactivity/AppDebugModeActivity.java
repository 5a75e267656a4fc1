/*
 * Debug settings screen plus static storage for a chosen debug BaseAppModel. The models to offer
 * are set statically and listed in a RecyclerView; the chosen model is cached in a static field
 * and persisted in HPref under "sys_appdebug_model" with key "now". The list and the cached choice
 * are only served while AppConfig.logEnabled is true; otherwise the list is dropped, stored
 * preferences cleared and getDebugModel returns null. A switch on the screen turns the console
 * window on or off.
 */
package com.solrolor.www.lib.mvp.libactivity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.Switch;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.AppConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.data.model.BaseAppModel;
import com.solrolor.www.lib.mvp.libactivity.adapter.AppDebugModelAdapter;
import com.solrolor.www.lib.tools.AppVersion;
import com.solrolor.www.lib.tools.HPref;
import com.solrolor.www.lib.tools.console.ConsoleWindow;

import java.util.List;

public class AppDebugModeActivity extends AppCompatActivity {
    static final String TAG = "AppDebugModeActivity";
    private static List<BaseAppModel> debugModels;
    private static BaseAppModel debugModel;
    AppDebugModelAdapter adapter = null;
    RecyclerView recyclerView;
    Switch debugSwitch;

    /**
     * With logging off the list is dropped and the persisted choice cleared, so onCreate later
     * hands the adapter null.
     */
    public static void setDebugModels(List<BaseAppModel> models) {
        if (AppConfig.logEnabled) {
            debugModels = models;
        } else {
            debugModels = null;
            HPref.getInstance().clear("sys_appdebug_model");
        }
    }

    public static BaseAppModel getDebugModel() {
        if (AppConfig.logEnabled) {
            // Preferences are read only while the cache is null; a stored value that fails to load
            // as BaseAppModel is overwritten with null, and the cache stays null, so the next call
            // reads again.
            if (debugModel == null) {
                try {
                    debugModel = HPref.getInstance().getValue("sys_appdebug_model", "now", null, BaseAppModel.class);
                } catch (Exception ex) {
                    HPref.getInstance().putValue("sys_appdebug_model", "now", null);
                }
            }
            return debugModel;
        } else {
            return null;
        }
    }

    /**
     * Writes cache and preferences whatever AppConfig.logEnabled is; with logging off
     * getDebugModel still returns null.
     */
    public static void setDebugModel(BaseAppModel model) {
        debugModel = model;
        HPref.getInstance().putValue("sys_appdebug_model", "now", model);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(this.getLayoutId());
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppDebugModeActivity.this.onBackPressed();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        CollapsingToolbarLayout collapsingToolbar = (CollapsingToolbarLayout) findViewById(R.id.collapsing_toolbar);
        collapsingToolbar.setTitle(AppVersion.getVersionName(SApplication.getAppContext()));
        ImageView os = (ImageView) findViewById(R.id.debug_icon1);
        ImageView os2 = (ImageView) findViewById(R.id.debug_icon2);
        os.setImageResource(R.mipmap.lib_debug_img);
        os2.setImageResource(R.mipmap.lib_debug_img);
        adapter = new AppDebugModelAdapter(this);
        // Gets whatever setDebugModels last stored, which is null if it was never called or
        // logging was off.
        adapter.setData(debugModels);
        recyclerView = (RecyclerView) findViewById(R.id.recycle);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        debugSwitch = (Switch) findViewById(R.id.debugSwitch);
        // The switch starts from the console's current state, so opening the screen changes
        // nothing.
        debugSwitch.setChecked(ConsoleWindow.isConsoleEnabled());
        debugSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Turning on creates the shared logger from ConsoleWindow only when none exists,
                // then shows it; turning off hides and releases the existing logger.
                if (isChecked) {
                    ConsoleWindow.setConsoleEnabled(true);
                    if (SApplication.getInstance().logger == null) {
                        SApplication.getInstance().logger = ConsoleWindow.getInstance();
                    }
                    SApplication.getInstance().logger.show();
                } else {
                    ConsoleWindow.setConsoleEnabled(false);
                    SApplication.getInstance().logger.hide();
                    SApplication.getInstance().logger.release();
                }
            }
        });
    }

    /**
     * Public and non-final so a subclass can supply another layout; it must still contain every id
     * looked up in onCreate.
     */
    public int getLayoutId() {
        return R.layout.lib_activity_debug_mode;
    }
}
