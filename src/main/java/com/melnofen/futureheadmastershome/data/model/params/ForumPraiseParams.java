/*
 * Holds id and student_id, set by chainable Builder methods; build() returns the Builder's one
 * instance.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class ForumPraiseParams extends BaseParams {

    String id;
    String student_id;

    public static class Builder {
        ForumPraiseParams params;

        public Builder() {
            params = new ForumPraiseParams();
        }

        /**
         * Named forum_id but writes the field id, so callers use this method to set id.
         */
        public Builder forum_id(String id) {
            params.id = id;
            return this;
        }

        public Builder student_id(String student_id) {
            params.student_id = student_id;
            return this;
        }

        public ForumPraiseParams build() {
            return params;
        }
    }
}
