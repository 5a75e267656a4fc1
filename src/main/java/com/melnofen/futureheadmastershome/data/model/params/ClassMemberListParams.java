/*
 * Holds student and class identifiers with paging values, set together by the Builder's setData;
 * build() returns the instance the Builder created.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class ClassMemberListParams extends BaseParams {

    String student_id;
    String class_id;
    /**
     * curr_page is an int while page_size is a String, so the two paging values are passed in
     * different types.
     */
    int curr_page;
    String page_size;

    public static class Builder {
        ClassMemberListParams params;

        public Builder() {
            params = new ClassMemberListParams();
        }

        public Builder setData(String student_id, String class_id, int curr_page, String page_size) {
            params.student_id = student_id;
            params.class_id = class_id;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public ClassMemberListParams build() {
            return params;
        }
    }
}
