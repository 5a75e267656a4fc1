/*
 * Its result is a single String rather than a nested bean.
 */
package com.melnofen.futureheadmastershome.data.model.response;

/**
 * 描述：修改密码响应实体
 */

public class UpdatePasswordResponse extends BaseResponse {

   public String result;
}
