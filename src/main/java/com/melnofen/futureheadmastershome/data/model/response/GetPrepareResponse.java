/*
 * Response with a single result object of four strings; ClassDetailResponse also uses this
 * ResultBean as its result type.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class GetPrepareResponse extends BaseResponse {
    public ResultBean result;
    public static class ResultBean {
        public String prepare; //备课记录文件
        public String creator_name; //上传人姓名
        public String class_name; //班级名称
        public String created; //创建时间
    }
}
