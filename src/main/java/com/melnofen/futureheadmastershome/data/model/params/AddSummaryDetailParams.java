/*
 * Collects five string values through separate chainable Builder setters; build() returns the
 * single instance the Builder created, so unset fields remain null.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class AddSummaryDetailParams extends BaseParams {

    String id;
    String content;
    String student_id;
    String is_share;
    String path;

    public static class Builder {
        AddSummaryDetailParams params;

        public Builder() {
            params = new AddSummaryDetailParams();
        }

        /**
         * Named courseId but writes the field id, so callers must pass the value meant for id
         * here.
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

        public Builder is_share(String is_share) {
            params.is_share = is_share;
            return this;
        }

        public Builder path(String path) {
            params.path = path;
            return this;
        }

        /**
         * Returns the same object each time, so setters called after build() still change what was
         * returned.
         */
        public AddSummaryDetailParams build() {
            return params;
        }
    }
}
