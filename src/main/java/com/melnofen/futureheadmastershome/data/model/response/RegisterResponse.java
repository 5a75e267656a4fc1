/*
 * Adds no fields, so only what BaseResponse declares is available.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class RegisterResponse extends BaseResponse {

}
