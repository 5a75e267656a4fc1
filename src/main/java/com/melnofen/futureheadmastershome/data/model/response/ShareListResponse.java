/*
 * Extends BaseResponse with a paged result in which total and total_page are ints. data holds
 * DataBean entries, each an SModel naming a class and a student, with the student's avatar, the
 * content and the created value kept as Strings.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class ShareListResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public int total;
        public int total_page;
        public List<DataBean> data;

        public static class DataBean extends SModel {

            public String id;
            public String content;
            public String class_id;
            public String class_name;
            public String student_id;
            public String student_name;
            public String student_avatar;
            public String created;
        }
    }
}
