/*
 * Same fields as GetClassCoursewareParams: class_id, an int curr_page and a String page_size, set
 * together through the Builder's setData before build() returns the object.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class GetClassNoticeParams extends BaseParams {

    String class_id;
    int curr_page;
    String page_size;

    public static class Builder {
        GetClassNoticeParams params;

        public Builder() {
            params = new GetClassNoticeParams();
        }

        /**
         * Overwrites all three fields on each call.
         */
        public Builder setData(String class_id, int curr_page, String page_size) {
            params.class_id = class_id;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public GetClassNoticeParams build() {
            return params;
        }
    }
}
