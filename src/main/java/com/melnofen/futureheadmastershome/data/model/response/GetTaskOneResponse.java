/*
 * Extends BaseResponse with a result list of ResultBean entries, each holding a title, four option
 * strings and a solution, with every field kept as a String.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import java.util.List;

public class GetTaskOneResponse extends BaseResponse {

    public List<ResultBean> result;

    public static class ResultBean {

        public String id;
        public String task_id;
        public String type;
        public String title;
        public String option1;
        public String option2;
        public String option3;
        public String option4;
        public String solution;
        public String class_id;
        public String ts;
    }
}
