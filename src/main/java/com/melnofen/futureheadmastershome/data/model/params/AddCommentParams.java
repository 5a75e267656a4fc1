/*
 * Groups sender, topic and content strings into one object; the Builder fills all five through a
 * single setData call and build() returns that same object.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class AddCommentParams extends BaseParams {

    String sender_id;
    String sender_name;
    String topic_id;
    String topic_type;
    String content;

    public static class Builder {
        AddCommentParams params;

        public Builder() {
            params = new AddCommentParams();
        }

        /**
         * Argument order must match the parameter list exactly, since all five are Strings and a
         * swap still compiles.
         */
        public Builder setData(String sender_id, String sender_name, String topic_id, String topic_type, String content) {
            params.sender_id = sender_id;
            params.sender_name = sender_name;
            params.topic_id = topic_id;
            params.topic_type = topic_type;
            params.content = content;
            return this;
        }

        public AddCommentParams build() {
            return params;
        }
    }
}
