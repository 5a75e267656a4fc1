/*
 * Extends BaseResponse with a result list of ResultBean entries, each an SModel holding course,
 * date, period, intro, address and teacher fields as Strings.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class ProfessorTeachResponse extends BaseResponse {

    public List<ResultBean> result;

    public static class ResultBean extends SModel {
        public String id;
        public String course_name;
        public String open_date;
        public String period;
        public String intro;
        public String address;
        public String teacher_name;
        public String course_id;
    }
}
