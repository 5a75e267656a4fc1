/*
 * Extends BaseResponse with one ResultBean carrying a single String code.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class GetVerifyCodeResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String code;
    }
}
