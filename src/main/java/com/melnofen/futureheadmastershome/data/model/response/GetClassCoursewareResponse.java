/*
 * Response for a paged list of class courseware files; each DataBean holds an id, class id,
 * filename, url and created and modified values, all strings, next to int paging counts.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class GetClassCoursewareResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public int total;
        public int total_page;

        public List<DataBean> data;
        public static class DataBean extends SModel {
            public String id;
            public String class_id;
            public String filename;
            public String url;

            public String created;
            public String modified;
        }
    }
}
