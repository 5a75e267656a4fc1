/*
 * Holds operator_id with curr_page and page_size strings, all assigned by the Builder's setData;
 * build() returns the instance created in the Builder constructor.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class CollectionListParams extends BaseParams {

    String operator_id;
    /**
     * Both paging values are Strings here.
     */
    String curr_page;
    String page_size;

    public static class Builder {
        CollectionListParams params;

        public Builder() {
            params = new CollectionListParams();
        }

        public Builder setData(String operator_id, String curr_page, String page_size) {
            params.operator_id = operator_id;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public CollectionListParams build() {
            return params;
        }
    }
}
