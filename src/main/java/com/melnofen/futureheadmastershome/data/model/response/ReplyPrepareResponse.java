/*
 * Declares nothing beyond BaseResponse, so callers see only its members.
 */
package com.melnofen.futureheadmastershome.data.model.response;

public class ReplyPrepareResponse extends BaseResponse {

}
