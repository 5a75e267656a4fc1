/*
 * Extends BaseResponse with a paged result in which total and total_page are ints, and data holds
 * DataBean entries, each an SModel whose ids, name, score and times are Strings.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class HomeworkListResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public int total;
        public int total_page;
        public List<DataBean> data;

        public static class DataBean extends SModel{

            public String id;
            public String ctime;
            public String name;
            public String end_ts;
            public String score;
            public String class_id;
            public String is_asked;
        }
    }
}
