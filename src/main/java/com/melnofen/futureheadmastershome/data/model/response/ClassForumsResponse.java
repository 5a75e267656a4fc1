/*
 * Response for a paged forum list: each DataBean is one post with author, content and praise data,
 * plus a list of Refourum entries that each hold a name and content.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class ClassForumsResponse extends BaseResponse {
    public ClassForumsResponse.ResultBean result;
    public static class ResultBean {
        public int total;
        public int total_page;

        public static class Refourum {
            public String name;
            public String content;
        }

        public List<DataBean> data;
        public static class DataBean extends SModel {
            public String id;
            public String team;
            public String student_id;
            public String name;
            public String avatar;
            public String content;
            public String praises;
            public String ts;
            public String img;
            /**
             * is_praise is the only int in DataBean; the other counts, such as praises, stay
             * strings.
             */
            public int is_praise;

            public List<Refourum> refourums;
        }
    }
}
