/*
 * Local copy of the logged-in user, filled either from a login or user-info response result, or by
 * UserDao when it reads a row. Fields are package-private so UserDao can read and write them
 * directly through the no-arg constructor. Outside the package the object is read-only through its
 * getters.
 */
package com.melnofen.futureheadmastershome.dao;

import com.melnofen.futureheadmastershome.data.model.response.AppLoginResponse;
import com.melnofen.futureheadmastershome.data.model.response.UpdateUserInfoResponse;

/**
 * 本地保存的登录用户（表 USER，见 UserDao），由登录 / 用户信息回包的 result 构造。
 */
public class User {
    String id;
    String phone;
    String name;
    String nickname;
    String sex;
    String avatar;
    String synopsis;
    String company;
    String job;
    String intergal;
    String updateinfo;

    /**
     * Used by UserDao.readEntity, which then sets every field from the cursor.
     */
    User() {
    }

    /**
     * Copies all eleven fields from the result as they are. A null field stays null and is stored
     * as SQL NULL. A null id cannot be inserted, because ID is the NOT NULL primary key.
     */
    public User(AppLoginResponse.ResultBean r) {
        this(r.id, r.phone, r.name, r.nickname, r.sex, r.avatar, r.synopsis, r.company, r.job, r.intergal, r.updateinfo);
    }

    public User(UpdateUserInfoResponse.ResultBean r) {
        this(r.id, r.phone, r.name, r.nickname, r.sex, r.avatar, r.synopsis, r.company, r.job, r.intergal, r.updateinfo);
    }

    /**
     * Parameter order follows the USER table columns, with the id first.
     */
    User(String id, String phone, String name, String nickname, String sex, String avatar, String synopsis,
         String company, String job, String intergal, String updateinfo) {
        this.id = id;
        this.phone = phone;
        this.name = name;
        this.nickname = nickname;
        this.sex = sex;
        this.avatar = avatar;
        this.synopsis = synopsis;
        this.company = company;
        this.job = job;
        this.intergal = intergal;
        this.updateinfo = updateinfo;
    }

    public String getId() {
        return id;
    }

    public String getPhone() {
        return phone;
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public String getSex() {
        return sex;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSynopsis() {
        return synopsis;
    }

    public String getCompany() {
        return company;
    }

    public String getJob() {
        return job;
    }

    public String getIntergal() {
        return intergal;
    }

    public String getUpdateinfo() {
        return updateinfo;
    }
}
