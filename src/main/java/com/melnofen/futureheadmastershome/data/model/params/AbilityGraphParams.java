/*
 * Holds a single student_id value, filled through the nested Builder, whose build() hands back the
 * one instance the Builder created in its constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class AbilityGraphParams extends BaseParams {

    String student_id;

    public static class Builder {
        AbilityGraphParams params;

        public Builder() {
            params = new AbilityGraphParams();
        }

        public Builder student_id(String student_id) {
            params.student_id = student_id;
            return this;
        }

        public AbilityGraphParams build() {
            return params;
        }
    }
}
