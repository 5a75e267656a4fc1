/*
 * Bundles a search name with paging values, all kept as strings, into one request object; setData
 * overwrites all three fields, so a second call replaces the first call's values.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class SearchParams extends BaseParams {
    String name;
    String curr_page;
    String page_size;

    public static class Builder {
        SearchParams params;

        public Builder() {
            params = new SearchParams();
        }

        public Builder setData(String name, String curr_page, String page_size) {
            params.name = name;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public SearchParams build() {
            return params;
        }
    }
}
