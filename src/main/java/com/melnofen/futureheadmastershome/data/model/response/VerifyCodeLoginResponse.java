/*
 * Adds nothing to BaseResponse, so any outcome is read from inherited members.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class VerifyCodeLoginResponse extends BaseResponse {

}
