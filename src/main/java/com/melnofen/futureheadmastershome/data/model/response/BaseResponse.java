package com.melnofen.futureheadmastershome.data.model.response;

import com.solrolor.www.lib.data.model.SysResponse;

/**
 * 所有回包的公共部分：status 为 true 表示成功；为 false 时 message 是要提示给用户的错误信息。
 */
public class BaseResponse extends SysResponse {
    public boolean status;
    public int code;
    public String message;
}
