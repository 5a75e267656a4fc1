/*
 * Holds student_id, class_id, an int curr_page and a String page_size, all assigned by the
 * Builder's setData; build() returns the Builder's instance.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class HomeworkListParams extends BaseParams {

    String student_id;
    String class_id;
    /**
     * Stays 0 until setData assigns it, while the String fields stay null.
     */
    int curr_page;
    String page_size;

    public static class Builder {
        HomeworkListParams params;

        public Builder() {
            params = new HomeworkListParams();
        }

        public Builder setData(String student_id, String class_id, int curr_page, String page_size) {
            params.student_id = student_id;
            params.class_id = class_id;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public HomeworkListParams build() {
            return params;
        }
    }
}
