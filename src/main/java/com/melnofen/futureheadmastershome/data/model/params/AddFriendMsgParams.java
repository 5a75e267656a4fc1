/*
 * Bundles two student identifiers with a content string and a type; the Builder's setData fills
 * all four fields and build() returns the instance made in its constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class AddFriendMsgParams extends BaseParams {

    String student_id;
    String friend_id;
    String content;
    String type;

    public static class Builder {
        AddFriendMsgParams params;

        public Builder() {
            params = new AddFriendMsgParams();
        }

        /**
         * All four parameters are Strings, so swapped arguments still compile.
         */
        public Builder setData(String student_id, String friend_id, String content, String type) {
            params.student_id = student_id;
            params.friend_id = friend_id;
            params.content = content;
            params.type = type;
            return this;
        }

        public AddFriendMsgParams build() {
            return params;
        }
    }
}
