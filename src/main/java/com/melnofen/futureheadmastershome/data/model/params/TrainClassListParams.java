/*
 * Request object for a paged class list for one student; setData takes the page values first and
 * the student id last, assigning each to the field of the same name.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class TrainClassListParams extends BaseParams {
    String curr_page;
    String page_size;
    String student_id;

    public static class Builder {
        TrainClassListParams params;
        public Builder() {
            params = new TrainClassListParams();
        }
        public Builder setData(String curr_page, String page_size, String student_id) {
            params.curr_page = curr_page;
            params.page_size = page_size;
            params.student_id = student_id;
            return this;
        }
        public TrainClassListParams build() {
            return params;
        }
    }
}
