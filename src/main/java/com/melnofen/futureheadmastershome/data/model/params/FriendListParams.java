/*
 * Holds student_id, class_id, an int curr_page and a String page_size, all written by one Builder
 * setData call before build() returns the object.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class FriendListParams extends BaseParams {

    String student_id;
    String class_id;
    int curr_page;
    String page_size;

    public static class Builder {
        FriendListParams params;

        public Builder() {
            params = new FriendListParams();
        }

        /**
         * curr_page must be passed as an int, unlike page_size, which is a String.
         */
        public Builder setData(String student_id, String class_id, int curr_page, String page_size) {
            params.student_id = student_id;
            params.class_id = class_id;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public FriendListParams build() {
            return params;
        }
    }
}
