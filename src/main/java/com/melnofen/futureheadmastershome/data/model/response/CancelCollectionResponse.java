/*
 * Response carrying one string result on top of the base response fields.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class CancelCollectionResponse extends BaseResponse {
    public String result;
}
