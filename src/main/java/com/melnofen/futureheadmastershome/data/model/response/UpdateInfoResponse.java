package com.melnofen.futureheadmastershome.data.model.response;

/**
 * 描述：修改个人信息响应实体
 */

public class UpdateInfoResponse extends AppLoginResponse {

}
