/*
 * Holds phone, password and verify code for a password request; its shape and builder match
 * RegisterParams, with setData filling all three fields on one instance.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class UpdatePasswordParams extends BaseParams {
    String phone;
    String password;
    String verify_code;

    public static class Builder {
        UpdatePasswordParams params;
        public Builder() {
            params = new UpdatePasswordParams();
        }
        public Builder setData(String phone, String password, String verify_code) {
            params.phone = phone;
            params.password = password;
            params.verify_code = verify_code;
            return this;
        }
        public UpdatePasswordParams build() {
            return params;
        }
    }
}
