/*
 * Response for a paged class member list: result adds one Teacher with a real name and image path
 * beside the DataBean list, where each member carries ids, team, from, is_friend, profile and
 * audit fields.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class ClassMemberListResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public int total;
        public int total_page;

        /**
         * The teacher is a single object outside the data list, so it is held once for the whole
         * result, not per member.
         */
        public Teacher teacher;
        public static class Teacher extends SModel {
            public String real_name;
            public String img_path;
        }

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
