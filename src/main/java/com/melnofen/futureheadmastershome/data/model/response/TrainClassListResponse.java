/*
 * Extends BaseResponse with a paged result made of int total and total_page and a data list of
 * DataBean entries. Each entry is an SModel holding name, module_name1, total_periods, signup_num
 * and is_signup, all as Strings.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

/**
 * 描述：下线培训课程响应实体
 */

public class TrainClassListResponse extends BaseResponse {


    public ResultBean result;

    public static class ResultBean {

        public int total;
        public int total_page;
        public List<DataBean> data;

        public static class DataBean extends SModel{

            public String id;
            public String module_name1;
            public String name;
            public String total_periods;
            public String signup_num;
            public String is_signup;
        }
    }
}
