/*
 * Holds id, content and student_id strings, each set by its own chainable Builder method; build()
 * returns the instance the Builder made.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class RePostMessageParams extends BaseParams {
    /**
     * id : id
     * content : 内容
     * student_id : 用户id
     */

    String id;
    String content;
    String student_id;


    public static class Builder {
        RePostMessageParams params;

        public Builder() {
            params = new RePostMessageParams();
        }

        /**
         * Named forum_id but writes the field id, as in ForumPraiseParams.
         */
        public Builder forum_id(String id) {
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
         * Repeated calls return the same object.
         */
        public RePostMessageParams build() {
            return params;
        }
    }

}
