/*
 * Response for a paged article list: result carries a total, a page count and one DataBean per
 * article, each DataBean extending SModel and holding every value as a string.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class ArticleListResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        /**
         * total is a String while total_page is an int, so code comparing the two must convert
         * total first.
         */
        public String total;
        public int total_page;

        public List<DataBean> data;
        public static class DataBean extends SModel {
            public String id;
            public String type;
            public String label;
            public String label1;
            public String title;
            public String display_author_name;
            public String synopsis;
            public String content;
            /**
             * Three separate reader counts are kept, all as strings; this class does no arithmetic
             * or combining on them.
             */
            public String base_count_reader;
            public String fake_count_reader;
            public String real_count_reader;
            public String count_share;
            public String count_comment;
            public String count_praise;
            public String cover_image_path;
            public String modifier_id;
            public String modifier_name;
            public String created;
            public String creator_id;
            public String creator_name;
            public String modified;
            public String is_delete;
            public String is_usable;
        }
    }
}
