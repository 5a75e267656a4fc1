/*
 * Holds two student identifiers plus an int curr_page and a String page_size, all assigned by one
 * Builder setData call; build() returns the Builder's instance.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class GetFriendsMsgListParams extends BaseParams {

    String student_id;
    String friend_id;
    int curr_page;
    String page_size;

    public static class Builder {
        GetFriendsMsgListParams params;

        public Builder() {
            params = new GetFriendsMsgListParams();
        }

        /**
         * student_id and friend_id are both Strings, so their order must follow the parameter
         * list.
         */
        public Builder setData(String student_id, String friend_id, int curr_page, String page_size) {
            params.student_id = student_id;
            params.friend_id = friend_id;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public GetFriendsMsgListParams build() {
            return params;
        }
    }
}
