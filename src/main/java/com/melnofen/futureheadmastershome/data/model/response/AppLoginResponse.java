/*
 * Response for a login call whose result is a flat user record of contact details, profile text,
 * status flags and audit fields, every one held as a string.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class AppLoginResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public String id;
        public String email;
        public String phone;
        public String password;
        public String name;
        public String sex;
        public String nickname;
        public String avatar;
        public String synopsis;
        public String company;
        public String job;
        public String intergal;
        public String updateinfo;
        public String join_type;

        /**
         * Audit and status fields stay raw strings, with no date or flag parsing in this class.
         */
        public String created;
        public String creator_id;
        public String modified;
        public String modifier_id;
        public String is_delete;
        public String is_usable;
    }
}
