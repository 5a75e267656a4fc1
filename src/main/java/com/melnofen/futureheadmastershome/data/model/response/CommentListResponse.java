/*
 * Response for a paged comment list: result holds a list of ArticleBean summaries next to a
 * DataBean list, where each comment records topic, sender and receiver ids and names, audit status
 * and avatar.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class CommentListResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public String total;
        public int total_page;

        /**
         * article is declared as a List of ArticleBean, not a single object, so reading it needs a
         * size or null check.
         */
        public List<ArticleBean> article;
        public static class ArticleBean {
            public String count_share;
            public String title;
            public String creator_name;
            public String display_author_name;
            public String created;
        }

        public List<DataBean> data;
        public static class DataBean extends SModel {
            public String id;
            public String content;
            public String topic_id;
            public String topic_type;
            public String sender_id;
            public String sender_name;
            public String receiver_id;
            public String receiver_name;
            /**
             * is_audited is held as a string, not a boolean.
             */
            public String is_audited;
            public String avatar;

            public String created;
            public String creator_id;
            public String modified;
            public String modifier_id;
            public String is_delete;
            public String is_usable;
        }
    }
}
