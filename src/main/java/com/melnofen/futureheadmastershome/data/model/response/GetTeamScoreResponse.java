/*
 * Extends BaseResponse with one ResultBean whose id, mynum and teamnum are all Strings.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class GetTeamScoreResponse extends BaseResponse {

    public ResultBean result;

    public static class ResultBean {

        public String id;
        public String mynum;
        public String teamnum;
    }
}
