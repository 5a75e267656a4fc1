/*
 * Pairs a student_id with a friend_id; the Builder sets both in one setData call and build()
 * returns the object it created up front.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class AddFriendParams extends BaseParams {

    String student_id;
    String friend_id;

    public static class Builder {
        AddFriendParams params;

        public Builder() {
            params = new AddFriendParams();
        }

        public Builder setData(String student_id, String friend_id) {
            params.student_id = student_id;
            params.friend_id = friend_id;
            return this;
        }

        public AddFriendParams build() {
            return params;
        }
    }
}
