/*
 * Holds phase_id and an int curr_page, both set by the Builder's setData; build() returns the
 * instance the Builder created.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class ProfessorTeachParams extends BaseParams {

    String phase_id; // 学段ID
    /**
     * Stays 0 unless setData assigns it.
     */
    int curr_page;

    public static class Builder {
        ProfessorTeachParams params;

        public Builder() {
            params = new ProfessorTeachParams();
        }

        public Builder setData(String phase_id, int curr_page) {
            params.phase_id = phase_id;
            params.curr_page = curr_page;
            return this;
        }

        public ProfessorTeachParams build() {
            return params;
        }
    }
}
