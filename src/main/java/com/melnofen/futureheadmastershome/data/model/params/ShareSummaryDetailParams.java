/*
 * Declares no fields of its own, so its Builder only creates an instance and build returns it
 * unchanged.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class ShareSummaryDetailParams extends BaseParams {
    public static class Builder {
        ShareSummaryDetailParams params;

        public Builder() {
            params = new ShareSummaryDetailParams();
        }
        public ShareSummaryDetailParams build() {
            return params;
        }
    }
}
