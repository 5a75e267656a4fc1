/*
 * Extends BaseResponse with a result list of ResultBean entries, each holding only id and name.
 */
package com.melnofen.futureheadmastershome.data.model.response;

import java.util.List;

public class MyOfflineCourseResponse extends BaseResponse {

    public List<ResultBean> result;

    public static class ResultBean {
        public String id;
        public String name;
    }
}
