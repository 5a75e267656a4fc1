/*
 * Has the same nested shape as ClassMemberListResponse, field for field, but declares its own
 * Teacher and DataBean types, so objects of one cannot be assigned to the other's fields.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class ClassMemberResponse extends BaseResponse {
    public ClassMemberResponse.ResultBean result;
    public static class ResultBean {
        public int total;
        public int total_page;

        public Teacher teacher;
        public static class Teacher extends SModel {
            public String real_name;
            public String img_path;
        }

        /**
         * Each DataBean is one member: ids, team, from and is_friend as strings, then name, avatar
         * and company, then audit fields.
         */
        public List<DataBean> data;
        public static class DataBean extends SModel {
            public String id;
            public String class_id;
            public String student_id;
            public String team;
            public String from;
            public String is_friend;

            public String name;
            public String avatar;
            public String company;

            public String created;
            public String creator_id;
            public String modified;
            public String modifier_id;
            public String is_delete;
            public String is_usable;
        }
    }
}
