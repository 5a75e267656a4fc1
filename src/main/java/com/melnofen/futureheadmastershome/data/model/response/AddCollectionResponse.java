/*
 * Response adding a single string result to the base response fields.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class AddCollectionResponse extends BaseResponse {
    public String result;
}
