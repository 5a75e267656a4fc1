/*
 * Wraps one student_id, set by the Builder's setData; build() returns the instance created in the
 * Builder constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class IndexParams extends BaseParams {

    String student_id;

    public static class Builder {
        IndexParams params;

        public Builder() {
            params = new IndexParams();
        }

        public Builder setData(String student_id) {
            params.student_id = student_id;
            return this;
        }

        public IndexParams build() {
            return params;
        }
    }
}
