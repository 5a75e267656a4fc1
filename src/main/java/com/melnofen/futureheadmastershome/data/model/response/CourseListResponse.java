/*
 * Response for a paged course list; each DataBean gives a course's id, name, teacher, image path
 * and class_hour, all strings, with int total and total_page beside the list.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class CourseListResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public int total;
        public int total_page;

        public List<DataBean> data;
        public static class DataBean  extends SModel {
            public String id;
            public String name;
            public String teacher;
            public String image_path;
            public String class_hour;
        }
    }
}
