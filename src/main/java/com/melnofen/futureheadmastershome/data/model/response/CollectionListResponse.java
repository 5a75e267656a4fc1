/*
 * Response for a paged collection list; each DataBean holds its own collection_id alongside a
 * separate id, plus type, title, course id, status, teacher name and image path.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class CollectionListResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        /**
         * As in the article list, total is a String while total_page is an int.
         */
        public String total;
        public int total_page;

        public List<DataBean> data;
        public static class DataBean extends SModel {
            public String collection_id;
            public String type;
            public String title;
            public String course_id;
            public String status;
            public String teacher_name;
            public String img_path;

            public String id;
            public String created;
            public String creator_id;
            public String modified;
            public String modifier_id;
            public String is_delete;
            public String is_usable;
        }
    }
}
