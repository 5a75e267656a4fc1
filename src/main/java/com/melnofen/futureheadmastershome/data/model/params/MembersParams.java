/*
 * Holds student_id, class_id and paging strings, each set by its own chainable Builder method;
 * build() returns the instance created in the Builder constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class MembersParams extends BaseParams {

    String student_id;
    String class_id;
    /**
     * Paging values are Strings here, unlike the int curr_page in ClassMemberListParams.
     */
    String curr_page;
    String page_size;

    public static class Builder {
        MembersParams params;

        public Builder() {
            params = new MembersParams();
        }

        public Builder student_id(String student_id) {
            params.student_id = student_id;
            return this;
        }

        public Builder class_id(String class_id) {
            params.class_id = class_id;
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
         * Returns the same object on every call.
         */
        public MembersParams build() {
            return params;
        }
    }
}
