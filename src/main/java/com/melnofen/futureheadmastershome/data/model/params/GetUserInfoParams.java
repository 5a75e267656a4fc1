/*
 * Wraps one student_id set through the Builder's setData; build() returns the instance the Builder
 * created when it was constructed.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class GetUserInfoParams extends BaseParams {

    String student_id;

    public static class Builder {
        GetUserInfoParams params;

        public Builder() {
            params = new GetUserInfoParams();
        }

        public Builder setData(String student_id) {
            params.student_id = student_id;
            return this;
        }

        public GetUserInfoParams build() {
            return params;
        }
    }
}
