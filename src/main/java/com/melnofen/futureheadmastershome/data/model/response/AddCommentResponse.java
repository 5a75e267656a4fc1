package com.melnofen.futureheadmastershome.data.model.response;

public class AddCommentResponse extends BaseResponse {
    //There is no data result for this response, just set BaseResponse code and message
}
