/*
 * Declares no fields of its own; its Builder only creates an instance and build() returns it.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class NewVersionParams extends BaseParams {

    public static class Builder {
        NewVersionParams params;

        public Builder() {
            params = new NewVersionParams();
        }

        public NewVersionParams build() {
            return params;
        }
    }
}
