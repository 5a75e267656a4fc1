/*
 * Holds two int counts, mynum and teamnum, with class and student ids for one request; each
 * builder setter sets one field and returns the builder for chaining.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class TeamScoreParams extends BaseParams {
    /**
     * The int fields stay at 0 when their setters are never called, while the string ids stay
     * null.
     */
    int mynum;
    int teamnum;
    String class_id;
    String student_id;

    public static class Builder {
        TeamScoreParams params;
        public Builder() {
            params = new TeamScoreParams();
        }
        public Builder mynum(int mynum) {
            params.mynum = mynum;
            return this;
        }
        public Builder teamnum(int teamnum) {
            params.teamnum = teamnum;
            return this;
        }
        public Builder class_id(String class_id) {
            params.class_id = class_id;
            return this;
        }
        public Builder student_id(String student_id) {
            params.student_id = student_id;
            return this;
        }
        public TeamScoreParams build() {
            return params;
        }
    }
}
