package com.melnofen.futureheadmastershome.data.model.response;

public class AddSummaryDetailResponse extends BaseResponse {
    //There is no data result for this response, just set BaseResponse code and message
}
