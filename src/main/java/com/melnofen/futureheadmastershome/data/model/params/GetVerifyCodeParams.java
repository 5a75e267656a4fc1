/*
 * Wraps a single phone string, assigned by the Builder's setData; build() returns the instance
 * created in the Builder constructor, with phone null if setData was skipped.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class GetVerifyCodeParams extends BaseParams {

    String phone;

    public static class Builder {
        GetVerifyCodeParams params;

        public Builder() {
            params = new GetVerifyCodeParams();
        }

        public Builder setData(String phone) {
            params.phone = phone;
            return this;
        }

        public GetVerifyCodeParams build() {
            return params;
        }
    }
}
