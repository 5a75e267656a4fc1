/*
 * Extends BaseResponse with one ResultBean record. Every field is a String that callers must
 * interpret, including the is_delete and is_usable flags and the created and modified values.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class IsCollectionResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String id;
        public String creator_id;
        public String modifier_id;
        public String created;
        public String modified;
        public String type;
        public String collection_id;
        public String is_delete;
        public String is_usable;
        public String title;
        public String img_path;
        public String status;
    }
}
