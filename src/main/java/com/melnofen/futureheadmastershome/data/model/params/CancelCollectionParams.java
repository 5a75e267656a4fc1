/*
 * Holds operator_id, id and title strings, all written by one Builder setData call, with build()
 * returning the instance the Builder made.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class CancelCollectionParams extends BaseParams {

    String operator_id;
    String id;
    String title;

    public static class Builder {
        CancelCollectionParams params;

        public Builder() {
            params = new CancelCollectionParams();
        }

        /**
         * Passing null for any argument leaves that field null.
         */
        public Builder setData(String operator_id, String id, String title) {
            params.operator_id = operator_id;
            params.id = id;
            params.title = title;
            return this;
        }

        public CancelCollectionParams build() {
            return params;
        }
    }
}
