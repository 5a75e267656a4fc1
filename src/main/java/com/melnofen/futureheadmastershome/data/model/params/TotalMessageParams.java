/*
 * Wraps a single student id into a request object; the builder's student_id setter fills it, and
 * build returns the same instance, with the id null if never set.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class TotalMessageParams extends BaseParams {
    String student_id;
    public static class Builder {
        TotalMessageParams params;
        public Builder() {
            params = new TotalMessageParams();
        }
        public Builder student_id(String student_id) {
            params.student_id = student_id;
            return this;
        }
        public TotalMessageParams build() {
            return params;
        }
    }
}
