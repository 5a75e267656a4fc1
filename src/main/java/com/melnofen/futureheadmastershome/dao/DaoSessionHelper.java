/*
 * Keeps one app-wide greenDAO session on fhmh.db, opened on first use and reopened whenever
 * SApplication reports a different app context.
 */
package com.melnofen.futureheadmastershome.dao;

import android.content.Context;

import com.solrolor.www.lib.app.SApplication;

/**
 * 应用共用的 greenDAO 会话（库文件 fhmh.db），第一次用时打开；应用上下文换了（如每个测试）就重开。
 */
public class DaoSessionHelper {
    private static final String DB_NAME = "fhmh.db";
    private static DaoSession daoSession;
    private static Context sessionContext;

    public static synchronized DaoSession getDaoSession() {
        Context context = SApplication.getAppContext();
        // This is a reference comparison: any new context object opens a fresh writable database
        // and session.
        if (daoSession == null || context != sessionContext) {
            daoSession = new DaoMaster(new DaoMaster.OpenHelper(context, DB_NAME).getWritableDb()).newSession();
            sessionContext = context;
        }
        return daoSession;
    }
}
