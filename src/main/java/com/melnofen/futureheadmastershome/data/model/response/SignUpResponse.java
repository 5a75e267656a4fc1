package com.melnofen.futureheadmastershome.data.model.response;

/**
 * 描述：报名课程响应实体
 */

public class SignUpResponse extends BaseResponse {

}
