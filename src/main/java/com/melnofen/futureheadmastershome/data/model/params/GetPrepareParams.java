/*
 * Pairs id with student_id, both written by the Builder's setData in that order; build() returns
 * the instance created in the Builder constructor, with nulls for skipped fields.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class GetPrepareParams extends BaseParams {

    String id;
    String student_id;

    public static class Builder {
        GetPrepareParams params;

        public Builder() {
            params = new GetPrepareParams();
        }

        public Builder setData(String id, String student_id) {
            params.id = id;
            params.student_id = student_id;
            return this;
        }

        public GetPrepareParams build() {
            return params;
        }
    }
}
