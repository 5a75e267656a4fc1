/*
 * Pairs id with student_id, both written by one Builder setData call in that order; build()
 * returns the object the Builder made up front.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class HomeworkDetailParams extends BaseParams{

    String id;
    String student_id;

    public static class Builder {
        HomeworkDetailParams params;

        public Builder() {
            params = new HomeworkDetailParams();
        }

        public Builder setData(String id, String student_id) {
            params.id = id;
            params.student_id = student_id;
            return this;
        }

        public HomeworkDetailParams build() {
            return params;
        }
    }
}
