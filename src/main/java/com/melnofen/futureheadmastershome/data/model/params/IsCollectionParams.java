/*
 * Pairs operator_id with collection_id, both assigned by the Builder's setData in that order;
 * build() returns the instance the Builder created.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class IsCollectionParams extends BaseParams {

    String operator_id;
    String collection_id; // 收藏对象ID

    public static class Builder {
        IsCollectionParams params;

        public Builder() {
            params = new IsCollectionParams();
        }

        /**
         * Both arguments are Strings, so their order is not checked.
         */
        public Builder setData(String operator_id, String collection_id) {
            params.operator_id = operator_id;
            params.collection_id = collection_id;
            return this;
        }

        public IsCollectionParams build() {
            return params;
        }
    }
}
