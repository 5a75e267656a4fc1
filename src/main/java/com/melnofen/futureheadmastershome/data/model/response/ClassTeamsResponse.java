/*
 * Response for a paged team list; each DataBean holds a team id, name and isjoin value, all
 * strings, next to int total and total_page counts.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class ClassTeamsResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public int total;
        public int total_page;

        public List<DataBean> data;
        public static class DataBean extends SModel {
            public String id;
            public String name;
            public String isjoin;
        }
    }
}
