/*
 * Pairs a phone number with a verify code for a code-based login request; setData fills both
 * fields on the instance the builder created, and build returns that instance.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class VerifyCodeLoginParams extends BaseParams {
    String phone;
    String verify_code;

    public static class Builder {
        VerifyCodeLoginParams params;

        public Builder() {
            params = new VerifyCodeLoginParams();
        }

        public Builder setData(String phone, String verify_code) {
            params.phone = phone;
            params.verify_code = verify_code;
            return this;
        }

        public VerifyCodeLoginParams build() {
            return params;
        }
    }
}
