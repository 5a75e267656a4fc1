/*
 * Pairs id with student_id, both set by the Builder's setData; build() returns the instance
 * created when the Builder was constructed.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class CourseDetailParams extends BaseParams {

    String id;
    String student_id;

    public static class Builder {
        CourseDetailParams params;

        public Builder() {
            params = new CourseDetailParams();
        }

        /**
         * id comes first, student_id second.
         */
        public Builder setData(String id, String student_id) {
            params.id = id;
            params.student_id = student_id;
            return this;
        }

        public CourseDetailParams build() {
            return params;
        }
    }
}
