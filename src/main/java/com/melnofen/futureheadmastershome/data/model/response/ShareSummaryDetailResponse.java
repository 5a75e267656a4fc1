package com.melnofen.futureheadmastershome.data.model.response;

/**
 * 描述：分享总结响应实体
 */

public class ShareSummaryDetailResponse extends BaseResponse {
}
