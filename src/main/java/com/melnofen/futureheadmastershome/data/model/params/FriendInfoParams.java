/*
 * Wraps one student_id, assigned by the Builder's setData; build() returns the instance created in
 * the Builder constructor, leaving student_id null if setData was skipped.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class FriendInfoParams extends BaseParams {

    String student_id;

    public static class Builder {
        FriendInfoParams params;

        public Builder() {
            params = new FriendInfoParams();
        }

        public Builder setData(String student_id) {
            params.student_id = student_id;
            return this;
        }

        public FriendInfoParams build() {
            return params;
        }
    }
}
