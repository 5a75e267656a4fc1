/*
 * Extends BaseResponse with one ResultBean holding a user record: identity and contact fields,
 * profile text, avatar, a password field and the is_delete and is_usable flags. Every value
 * arrives as a String, including numeric-looking ones such as intergal.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class UpdateUserInfoResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String id;
        public String nickname;
        public String password;
        public String phone;
        public String creator_id;
        public String modifier_id;
        public String created;
        public String modified;
        public String is_delete;
        public String is_usable;
        public String name;
        public String job;
        public String company;
        public String synopsis;
        public String intergal;
        public String join_type;
        public String sex;
        public String avatar;
        public String updateinfo;
        public String email;
    }
}
