/*
 * Request object for a paged share list filtered by student and class; each Builder setter writes
 * one field and returns the builder, so calls can chain in any order.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class ShareListParams extends BaseParams {
    String curr_page;
    String page_size;
    String student_id;
    String class_id;

    public static class Builder {
        ShareListParams params;

        public Builder() {
            params = new ShareListParams();
        }

        public Builder currentPage(String curr_page) {
            params.curr_page = curr_page;
            return this;
        }
        public Builder page_size(String page_size) {
            params.page_size = page_size;
            return this;
        }
        public Builder student_id(String student_id) {
            params.student_id = student_id;
            return this;
        }
        public Builder class_id(String class_id) {
            params.class_id = class_id;
            return this;
        }
        /**
         * Returns the instance made in the constructor, not a copy, so fields never set stay null
         * and later setter calls still change the returned object.
         */
        public ShareListParams build() {
            return params;
        }
    }
}
