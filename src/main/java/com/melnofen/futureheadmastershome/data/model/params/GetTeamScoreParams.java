/*
 * Holds class_id and student_id, each set by its own chainable Builder method; build() returns the
 * instance made in the Builder constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class GetTeamScoreParams extends BaseParams {

    String class_id;
    String student_id;

    public static class Builder {
        GetTeamScoreParams params;

        public Builder() {
            params = new GetTeamScoreParams();
        }

        /**
         * Either setter may be skipped, leaving its field null.
         */
        public Builder class_id(String class_id) {
            params.class_id = class_id;
            return this;
        }

        public Builder student_id(String student_id) {
            params.student_id = student_id;
            return this;
        }

        public GetTeamScoreParams build() {
            return params;
        }
    }
}
