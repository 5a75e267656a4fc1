/*
 * Request object for a paged message list for one student; setData writes the student id, current
 * page and page size, all as strings, and build returns the builder's one instance.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class SystemMessageParams extends BaseParams {
    String student_id;
    String curr_page;
    String page_size;

    public static class Builder {
        SystemMessageParams params;

        public Builder() {
            params = new SystemMessageParams();
        }

        public Builder setData(String student_id, String curr_page, String page_size) {
            params.student_id = student_id;
            params.curr_page = curr_page;
            params.page_size = page_size;
            return this;
        }

        public SystemMessageParams build() {
            return params;
        }
    }
}
