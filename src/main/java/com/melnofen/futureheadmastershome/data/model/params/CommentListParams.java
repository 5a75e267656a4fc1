/*
 * Holds topic_id, an is_audited value and paging strings, all set by one Builder setData call;
 * build() returns the Builder's single instance.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class CommentListParams extends BaseParams {

    String topic_id;
    String is_audited; // 是否通过审核
    String curr_page;
    String page_size;

    public static class Builder {
        CommentListParams params;

        public Builder() {
            params = new CommentListParams();
        }

        /**
         * Arguments map by position, with is_audited second, so swapping it with a paging string
         * would still compile.
         */
        public Builder setData(String topic_id, String is_audited, String curr_page, String page_size) {
            params.topic_id = topic_id;
            params.is_audited = is_audited;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public CommentListParams build() {
            return params;
        }
    }
}
