/*
 * Carries an id and a student id for a summary detail request; each builder setter fills one field
 * and returns the builder for chaining.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class SummaryDetailParams extends BaseParams {
    String id;
    String student_id;
    public static class Builder {
        SummaryDetailParams params;
        public Builder() {
            params = new SummaryDetailParams();
        }
        /**
         * Writes the id field; this class has no class_id field.
         */
        public Builder classId(String id) {
            params.id = id;
            return this;
        }
        public Builder student_id(String student_id) {
            params.student_id = student_id;
            return this;
        }
        public SummaryDetailParams build() {
            return params;
        }
    }
}
