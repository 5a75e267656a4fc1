/*
 * Holds task_id and class_id, set together by the Builder's setData; build() returns the single
 * instance the Builder created, so later setData calls still change it.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class GetTaskOneParams extends BaseParams {

    String task_id;
    String class_id;

    public static class Builder {
        GetTaskOneParams params;

        public Builder() {
            params = new GetTaskOneParams();
        }

        public Builder setData(String task_id, String class_id) {
            params.task_id = task_id;
            params.class_id = class_id;
            return this;
        }

        public GetTaskOneParams build() {
            return params;
        }
    }
}
