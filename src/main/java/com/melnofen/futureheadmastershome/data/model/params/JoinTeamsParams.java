/*
 * Holds student_id, class_id and team_id strings, all written by one Builder setData call; build()
 * returns the single instance made in the Builder constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class JoinTeamsParams extends BaseParams {

    String student_id;
    String class_id;
    String team_id;

    public static class Builder {
        JoinTeamsParams params;

        public Builder() {
            params = new JoinTeamsParams();
        }

        /**
         * Each call overwrites all three fields.
         */
        public Builder setData(String student_id, String class_id, String team_id) {
            params.student_id = student_id;
            params.class_id = class_id;
            params.team_id = team_id;
            return this;
        }

        public JoinTeamsParams build() {
            return params;
        }
    }
}
