/*
 * Wraps a single student_id, assigned by the Builder's setData; build() returns the instance made
 * in the Builder constructor, with the field null if setData was skipped.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class MyOfflineCourseParams extends BaseParams {

    String student_id;

    public static class Builder {
        MyOfflineCourseParams params;

        public Builder() {
            params = new MyOfflineCourseParams();
        }

        public Builder setData(String student_id) {
            params.student_id = student_id;
            return this;
        }

        public MyOfflineCourseParams build() {
            return params;
        }
    }
}
