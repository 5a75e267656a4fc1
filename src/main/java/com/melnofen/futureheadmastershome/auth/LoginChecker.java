/*
 * Gives list pages one shared set of empty-page types and a login gate. Every no-data alias here
 * refers to the same lib object as EmptyPageLayout.noDataType, and every error alias refers to
 * netErrorType, so equals or == comparisons match whichever name a page uses. checkLogin reads the
 * current user from UserManager and, when asked, opens LoginActivity.
 */
package com.melnofen.futureheadmastershome.auth;

import android.content.Context;

import com.melnofen.futureheadmastershome.ui.enter.activity.LoginActivity;
import com.melnofen.futureheadmastershome.utils.UserManager;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout.EmptyTypeBuilder.EmptyType;

/**
 * 登录检查，以及各列表页共用的空页面类型。
 */
public class LoginChecker {
    public static final EmptyType noDataType = EmptyPageLayout.noDataType;
    public static final EmptyType NO_DATA = noDataType;
    public static final EmptyType NO_DATA_TYPE = noDataType;
    public static final EmptyType EMPTY_NO_DATA = noDataType;
    public static final EmptyType EMPTY_STATE = noDataType;
    public static final EmptyType emptyPage = noDataType;
    public static final EmptyType netErrorType = EmptyPageLayout.netErrorType;
    public static final EmptyType ERROR_STATE = netErrorType;
    public static final EmptyType errorPage = netErrorType;
    public static final EmptyType CHECK_CODE = EmptyPageLayout.checkCodeType;

    /**
     * 有登录用户时返回 true；未登录时返回 false，toLogin 为 true 则打开登录页（context 须是 Activity）。
     */
    public static boolean checkLogin(boolean toLogin, Context context) {
        if (UserManager.getCurrentUser() != null) {
            return true;
        }
        // The caller still gets false after the login page is opened, so it must not go on with
        // the action itself.
        if (toLogin) {
            LoginActivity.start(context);
        }
        return false;
    }
}
