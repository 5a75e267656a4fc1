/*
 * Holds a phone and password pair, both set by the Builder's setData call; build() returns the
 * instance made when the Builder was constructed.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class AppLoginParams extends BaseParams {

    String phone;
    String password;

    public static class Builder {
        AppLoginParams params;

        public Builder() {
            params = new AppLoginParams();
        }

        public Builder setData(String phone, String password) {
            params.phone = phone;
            params.password = password;
            return this;
        }

        public AppLoginParams build() {
            return params;
        }
    }
}
