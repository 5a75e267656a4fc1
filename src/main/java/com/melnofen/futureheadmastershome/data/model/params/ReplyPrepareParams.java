/*
 * Carries an id, reply content and a student id as one request object, built through a Builder
 * whose setData writes all three fields onto the single instance created in its constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class ReplyPrepareParams extends BaseParams {
    String id;
    String content;
    String student_id;

    public static class Builder {
        ReplyPrepareParams params;
        public Builder() {
            params = new ReplyPrepareParams();
        }

        public Builder setData(String id, String content, String student_id) {
            params.id = id;
            params.content = content;
            params.student_id = student_id;
            return this;
        }
        public ReplyPrepareParams build() {
            return params;
        }
    }
}
