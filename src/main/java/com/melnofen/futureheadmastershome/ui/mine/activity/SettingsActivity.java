/*
 * Settings screen that shows the cache size, opens password change for logged-in users, clears the
 * cache and logs out. initViews fills the cache label and hides the exit entry when not logged in.
 * onViewClicked dispatches each tap by view id and keeps cacheSize in step with the label, so a
 * second clear can be refused. Logout goes through a confirmation dialog whose confirm button
 * deletes all stored User rows, posts LoginEvent(false) on RxBus and closes the screen.
 */
package com.melnofen.futureheadmastershome.ui.mine.activity;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.dao.DaoSessionHelper;
import com.melnofen.futureheadmastershome.ui.base.BaseActivity;
import com.melnofen.futureheadmastershome.ui.mine.view.ShareView;
import com.melnofen.futureheadmastershome.ui.mine.presenter.MineHomePresenter;
import com.melnofen.futureheadmastershome.utils.CacheCleaner;
import com.solrolor.www.lib.event.LoginEvent;
import com.solrolor.www.lib.tools.navigation.NavigatorHolder;
import com.solrolor.www.lib.tools.rx.RxBus;
import com.solrolor.www.lib.widget.dialog.TipDialog;

public class SettingsActivity extends BaseActivity implements ShareView{

    @Bind(R.id.ll_modify_pwd)
    LinearLayout llModifyPwd;
    @Bind(R.id.ll_clear_cache)
    LinearLayout llClearCache;
    @Bind(R.id.tv_exit)
    TextView tvExit;
    @Bind(R.id.tv_cache)
    TextView tvCache;

    /**
     * Last size text shown in tvCache, with "0k" treated as nothing to clear. It stays null if
     * reading the size threw in initViews.
     */
    private String cacheSize;

    /**
     * from must be an Activity, because it is cast before navigating.
     */
    public static void start(Context from) {
        NavigatorHolder.getNavigator()
           .startActivity((Activity) from, SettingsActivity.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    protected MineHomePresenter createPresenter() {
        return new MineHomePresenter();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // loggedIn comes from BaseActivity. When it is false the exit entry is removed from the
        // layout (GONE), not just made invisible.
        tvExit.setVisibility(loggedIn == true ? View.VISIBLE : View.GONE);
        // A failure while measuring the cache is only printed. tvCache then keeps its layout text
        // and cacheSize stays null, so a later clear tap still attempts a clear.
        try {
            cacheSize = CacheCleaner.getTotalCacheSize(this);
            tvCache.setText(cacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_settings;
    }

    @OnClick({R.id.ll_modify_pwd, R.id.ll_clear_cache, R.id.tv_exit})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_modify_pwd:
                //已登录，跳转至修改密码界面
                if(!LoginChecker.checkLogin(true,getHostActivity())){
                    return;
                }
                // This runs only when LoginChecker.checkLogin(true, ...) returned true; otherwise
                // the tap returns without navigating.
                ModifyPwdActivity.start(getHostActivity());
                break;
            case R.id.ll_clear_cache:
                // Only the exact, case-sensitive text "0k" short-circuits here; any other value,
                // including null, goes on to the clear.
                if("0k".equals(cacheSize)){
                    showToast("暂无可清理数据");
                    return;
                }
                //清除缓存
                boolean result = CacheCleaner.clearAllCache(this);
                // On success the field and the label are both reset to "0k", so a repeat tap hits
                // the early exit above. On failure both keep the old size.
                if(result){
                    cacheSize = "0k";
                    tvCache.setText("0k");
                }
                showToast(result ? "清除成功":"清除失败");
                break;
            case R.id.tv_exit:
                // The right-hand confirm button performs the logout, and the left button keeps
                // DefaultTipClickListener's behaviour unchanged.
                new TipDialog.TipDialogBuilder().setContext(getHostActivity())
                                      .setMessage("确定退出?")
                                      .setLeftText("取消")
                                      .setRightText("确认")
                                      .setTextColors(R.color.theme_color, R.color.color_333333, R.color.theme_color, R.color.theme_color)
                                      .setListener(new TipDialog.DefaultTipClickListener(){
                                          @Override
                                          public void onRightClick(DialogInterface dialog) {
                                              super.onRightClick(dialog);
                                              // Removes every User row through the DAO session,
                                              // then broadcasts LoginEvent(false) for RxBus
                                              // subscribers, then finishes this activity. The base
                                              // onRightClick runs first.
                                              DaoSessionHelper.getDaoSession()
                                                              .getUserDao()
                                                              .deleteAll();
                                              RxBus.post(new LoginEvent(false));
                                              finish();
                                          }
                                      })
                                      .setCancelable(false)
                                      .create()
                                      .show();
                break;
        }
    }

    /**
     * After the base behaviour, this shows tvExit when flag is true and removes it when flag is
     * false. The call overrides the visibility set in initViews.
     */
    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        tvExit.setVisibility(flag ? View.VISIBLE : View.GONE);
    }
}
