/*
 * Carries five string values, all assigned together by the Builder's setData call; build() returns
 * the instance created in the Builder constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class AddCollectionParams extends BaseParams {

    String operator_id;
    String title;
    String img_path;
    String type;
    String collection_id;

    public static class Builder {
        AddCollectionParams params;

        public Builder() {
            params = new AddCollectionParams();
        }

        /**
         * Assigns all five fields at once, so an argument passed as null leaves that field null,
         * and calling again overwrites every field.
         */
        public Builder setData(String operator_id, String title, String img_path, String type, String collection_id) {
            params.operator_id = operator_id;
            params.title = title;
            params.img_path = img_path;
            params.type = type;
            params.collection_id = collection_id;
            return this;
        }

        public AddCollectionParams build() {
            return params;
        }
    }
}
