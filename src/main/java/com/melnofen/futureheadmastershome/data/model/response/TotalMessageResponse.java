/*
 * Here result is a bare String rather than a bean or list.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class TotalMessageResponse extends BaseResponse {

    public String result;

}
