/*
 * Result is typed as GetPrepareResponse.ResultBean, so it shares that class's fields.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class ClassDetailResponse extends BaseResponse {
    public GetPrepareResponse.ResultBean result;
    public static class ResultBean {

    }
}
