package com.melnofen.futureheadmastershome.data.model.response;

/**
 * 描述：作业回复响应实体
 */

public class HomeworkReplyResponse extends BaseResponse {
}
