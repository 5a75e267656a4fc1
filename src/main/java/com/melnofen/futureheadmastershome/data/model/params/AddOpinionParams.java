/*
 * Holds an int type plus content and student_id strings, each set by its own chainable Builder
 * method before build() returns the instance.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class AddOpinionParams extends BaseParams {

    /**
     * Stays 0 when the type setter is never called, while the string fields stay null instead.
     */
    int type;
    String content;
    String student_id;

    public static class Builder {
        AddOpinionParams params;

        public Builder() {
            params = new AddOpinionParams();
        }

        public Builder type(int type) {
            params.type = type;
            return this;
        }

        public Builder content(String content) {
            params.content = content;
            return this;
        }

        public Builder student_id(String student_id) {
            params.student_id = student_id;
            return this;
        }

        public AddOpinionParams build() {
            return params;
        }
    }
}
