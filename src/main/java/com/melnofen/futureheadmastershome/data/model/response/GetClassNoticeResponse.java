/*
 * Response for a paged list of class notices; each DataBean carries notice content with class and
 * student ids, a url and created and modified values, beside int total and total_page.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class GetClassNoticeResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public int total;
        public int total_page;

        public List<DataBean> data;
        public static class DataBean extends SModel {
            public String id;
            public String class_id;
            public String content;
            public String student_id;
            public String url;
            public String created;
            public String modified;
        }
    }
}
