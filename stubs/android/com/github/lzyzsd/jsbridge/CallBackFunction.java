// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.CallBackFunction (library not served): answers one call.
package com.github.lzyzsd.jsbridge;

public interface CallBackFunction {
    void onCallBack(String data);
}
