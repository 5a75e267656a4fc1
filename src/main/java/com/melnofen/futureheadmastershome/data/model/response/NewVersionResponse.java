/*
 * MainActivity compares version_code against Validator.getVersionName and, when newer, downloads
 * from url.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class NewVersionResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String version_code;
        public String url;
    }
}
