/*
 * Response for a paged class list with int total and total_page beside a DataBean list; each entry
 * holds ids, teacher and class names, start and end times, address and a prepare value, all
 * strings.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class ClassListResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public int total;
        public int total_page;

        public List<DataBean> data;
        public static class DataBean extends SModel {
            public String id;
            public String class_id;
            public String teacher_name;
            public String class_name;
            public String start_time;
            public String end_time;
            public String address;
            public String prepare;
        }
    }
}
