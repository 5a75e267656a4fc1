/*
 * Wraps a single operator_id, set through the Builder's setData; build() returns the instance
 * created in the Builder constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class BannerParams extends BaseParams {

    String operator_id;

    public static class Builder {
        BannerParams params;

        public Builder() {
            params = new BannerParams();
        }

        public Builder setData(String operator_id) {
            params.operator_id = operator_id;
            return this;
        }

        public BannerParams build() {
            return params;
        }
    }
}
