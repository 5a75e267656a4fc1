/*
 * Packs task, class and student ids plus a solution string into one submit request, filled in a
 * single setData call.
 */
package com.melnofen.futureheadmastershome.data.model.params;

public class SubmitQuestionParams extends BaseParams {

    /**
     * Nested holder of an id, type and solution; the outer solution field is a plain String, not a
     * Solution, so any conversion between the two happens outside this class.
     */
    public static class Solution{
        public String id;
        public String type;
        public String solution;
    }

    String task_id;
    String class_id;
    String student_id;
    String solution;

    public static class Builder {
        SubmitQuestionParams params;
        public Builder() {
            params = new SubmitQuestionParams();
        }
        public Builder setData(String task_id, String class_id, String student_id, String solution) {
            params.task_id = task_id;
            params.class_id = class_id;
            params.student_id = student_id;
            params.solution = solution;
            return this;
        }
        public SubmitQuestionParams build() {
            return params;
        }
    }
}
