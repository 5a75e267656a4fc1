/*
 * Holds the phone, password and verify code for a register request; Builder creates one instance
 * up front, setData fills all three fields at once, and build hands back that same instance rather
 * than a copy.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class RegisterParams extends BaseParams {
    String phone;
    String password;
    String verify_code;

    public static class Builder {
        RegisterParams params;
        public Builder() {
            params = new RegisterParams();
        }
        public Builder setData(String phone, String password, String verify_code) {
            params.phone = phone;
            params.password = password;
            params.verify_code = verify_code;
            return this;
        }
        public RegisterParams build() {
            return params;
        }
    }
}
