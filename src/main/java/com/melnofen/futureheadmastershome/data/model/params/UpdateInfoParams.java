/*
 * Carries student id, company, job and name for an update request; setData takes the student id
 * first, and since it only assigns fields, the order of its assignments has no effect.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class UpdateInfoParams extends BaseParams {
    String student_id;
    String company;
    String job;
    String name;

    public static class Builder {
        UpdateInfoParams params;

        public Builder() {
            params = new UpdateInfoParams();
        }

        public Builder setData(String student_id, String company, String job, String name) {
            params.company = company;
            params.job = job;
            params.name = name;
            params.student_id = student_id;
            return this;
        }

        public UpdateInfoParams build() {
            return params;
        }
    }
}
