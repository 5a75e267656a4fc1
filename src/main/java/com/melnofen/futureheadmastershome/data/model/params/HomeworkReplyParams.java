/*
 * Holds id, content, student_id and path strings, each set by its own chainable Builder method;
 * build() returns the instance the Builder created.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class HomeworkReplyParams extends BaseParams{

    String id;
    String content;
    String student_id;
    String path;

    public static class Builder {
        HomeworkReplyParams params;

        public Builder() {
            params = new HomeworkReplyParams();
        }

        /**
         * Named courseId but writes the field id, matching the setter in AddSummaryDetailParams.
         */
        public Builder courseId(String id) {
            params.id = id;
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

        /**
         * Skipping this setter leaves path null.
         */
        public Builder path(String path) {
            params.path = path;
            return this;
        }

        public HomeworkReplyParams build() {
            return params;
        }
    }
}
