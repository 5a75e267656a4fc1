/*
 * Entry point for the greenDAO database at schema version 1, which holds only the USER table. The
 * constructor registers UserDao so that its config lands in daoConfigMap, which each new
 * DaoSession copies. OpenHelper creates the table when the database file is first made.
 */
package com.melnofen.futureheadmastershome.dao;

import android.content.Context;

import org.greenrobot.greendao.AbstractDaoMaster;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseOpenHelper;
import org.greenrobot.greendao.identityscope.IdentityScopeType;

/**
 * greenDAO 库的入口：登记各表的 Dao，建表，开会话。
 */
public class DaoMaster extends AbstractDaoMaster {
    public static final int SCHEMA_VERSION = 1;

    public DaoMaster(Database db) {
        super(db, SCHEMA_VERSION);
        registerDaoClass(UserDao.class);
    }

    @Override
    public DaoSession newSession() {
        // Uses no identity scope, so each query builds fresh User objects rather than reusing
        // cached ones.
        return new DaoSession(db, IdentityScopeType.None, daoConfigMap);
    }

    @Override
    public DaoSession newSession(IdentityScopeType type) {
        return new DaoSession(db, type, daoConfigMap);
    }

    public static class OpenHelper extends DatabaseOpenHelper {
        public OpenHelper(Context context, String name) {
            super(context, name, SCHEMA_VERSION);
        }

        @Override
        public void onCreate(Database db) {
            UserDao.createTable(db, false);
        }
    }
}
