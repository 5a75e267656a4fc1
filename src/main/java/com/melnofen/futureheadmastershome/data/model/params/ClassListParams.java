/*
 * Holds a student_id plus curr_page and page_size strings, all assigned by one Builder setData
 * call; build() returns the instance made in the Builder constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class ClassListParams extends BaseParams {

    String student_id;
    String curr_page;
    String page_size;

    public static class Builder {
        ClassListParams params;

        public Builder() {
            params = new ClassListParams();
        }

        /**
         * Every field is overwritten on each call.
         */
        public Builder setData(String student_id, String curr_page, String page_size) {
            params.student_id = student_id;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public ClassListParams build() {
            return params;
        }
    }
}
