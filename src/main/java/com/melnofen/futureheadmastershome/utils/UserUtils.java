/*
 * Delegates to UserManager.getCurrentUser, so it returns null whenever the User table is empty.
 */
package com.melnofen.futureheadmastershome.utils;

import com.melnofen.futureheadmastershome.dao.User;

/**
 * 个人资料页取当前登录用户。
 */
public class UserUtils {

    /**
     * 当前登录用户，未登录时为 null。
     */
    public static User getUser() {
        return UserManager.getCurrentUser();
    }
}
