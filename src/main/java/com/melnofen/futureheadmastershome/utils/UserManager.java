/*
 * Keeps the current user as the single row of the local User table, reached through the DAO
 * session from DaoSessionHelper. getCurrentUser returns the first row or null. setCurrentUser
 * empties the table before inserting, so one row remains, and saveUser overwrites the row with the
 * same key.
 */
package com.melnofen.futureheadmastershome.utils;

import com.melnofen.futureheadmastershome.dao.DaoSessionHelper;
import com.melnofen.futureheadmastershome.dao.User;
import com.melnofen.futureheadmastershome.dao.UserDao;

import java.util.List;

/**
 * 当前登录用户，存在本地 User 表里（退出登录即清空该表）。
 */
public class UserManager {
    /**
     * 未登录时查询用的固定默认账号 id（同 HomePageFragment 的首页轮播图）。
     */
    public static final String DEFAULT_USER_ID = "b952365e29f9447c9bb060d06558ec3r";

    private static UserDao userDao() {
        return DaoSessionHelper.getDaoSession().getUserDao();
    }

    /**
     * 当前登录用户；未登录时为 null。
     */
    public static User getCurrentUser() {
        List<User> users = userDao().loadAll();
        return users.isEmpty() ? null : users.get(0);
    }

    /**
     * Same as getCurrentUser.
     */
    public static User getUser() {
        return getCurrentUser();
    }

    /**
     * 登录后换成这个用户。
     */
    public static void setCurrentUser(User user) {
        userDao().deleteAll();
        userDao().insert(user);
    }

    /**
     * 保存当前用户改过的信息。
     */
    public static void saveUser(User user) {
        userDao().insertOrReplace(user);
    }
}
