/*
 * Carries filter and paging strings, all five assigned by one Builder setData call before build()
 * returns the object.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class ArticleListParams extends BaseParams {

    String type;
    String label;
    String is_usable;
    /**
     * Paging values are kept as Strings here, not ints, so no numeric check happens when they are
     * set.
     */
    String curr_page;
    String page_size;

    public static class Builder {
        ArticleListParams params;

        public Builder() {
            params = new ArticleListParams();
        }

        public Builder setData(String type, String label, String is_usable, String curr_page, String page_size) {
            params.type = type;
            params.label = label;
            params.is_usable = is_usable;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public ArticleListParams build() {
            return params;
        }
    }
}
