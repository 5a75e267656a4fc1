/*
 * Carries type, column_id and paging strings, each set by its own chainable Builder method;
 * build() returns the object made in the Builder constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class CourseListParams extends BaseParams {

    String type;
    String column_id;
    String curr_page;
    String page_size;

    public static class Builder {
        CourseListParams params;

        public Builder() {
            params = new CourseListParams();
        }

        /**
         * Each setter returns the Builder, so calls chain in any order; any skipped field stays
         * null.
         */
        public Builder type(String type) {
            params.type = type;
            return this;
        }

        public Builder column_id(String column_id) {
            params.column_id = column_id;
            return this;
        }

        public Builder curr_page(String curr_page) {
            params.curr_page = curr_page;
            return this;
        }

        public Builder page_size(String page_size) {
            params.page_size = page_size;
            return this;
        }

        /**
         * Repeated build() calls return the same object.
         */
        public CourseListParams build() {
            return params;
        }
    }
}
