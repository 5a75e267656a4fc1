/*
 * Extends BaseResponse with a paged result in which total is a String and total_page is an int.
 * data holds DataBean entries, each an SModel with a type, name, image path and teacher name.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SModel;

import java.util.List;

public class SearchResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String total;
        public int total_page;
        public List<DataBean> data;

        public static class DataBean extends SModel {

            public String id;
            public String type;
            public String name;
            public String image_path;
            public String modified;
            public String teacher_name;
        }
    }
}
