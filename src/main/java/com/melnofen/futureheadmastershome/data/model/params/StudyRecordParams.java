/*
 * Request object for a paged list keyed by operator id; the paging values are kept as strings, and
 * setData assigns all three together before build returns the builder's single instance.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class StudyRecordParams extends BaseParams {
    String operator_id;
    String curr_page;
    String page_size;

    public static class Builder {
        StudyRecordParams params;

        public Builder() {
            params = new StudyRecordParams();
        }

        public Builder setData(String operator_id, String curr_page, String page_size) {
            params.operator_id = operator_id;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public StudyRecordParams build() {
            return params;
        }
    }
}
