/*
 * Holds class_id, an int curr_page and a String page_size, all assigned by the Builder's setData;
 * build() returns the instance the Builder made.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class GetClassCoursewareParams extends BaseParams {

    String class_id;
    /**
     * Stays 0 unless setData assigns it.
     */
    int curr_page;
    String page_size;

    public static class Builder {
        GetClassCoursewareParams params;

        public Builder() {
            params = new GetClassCoursewareParams();
        }

        public Builder setData(String class_id, int curr_page, String page_size) {
            params.class_id = class_id;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public GetClassCoursewareParams build() {
            return params;
        }
    }
}
