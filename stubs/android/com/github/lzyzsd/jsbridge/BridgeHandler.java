// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeHandler (library not served): Java side of a named handler
// that page script calls.
package com.github.lzyzsd.jsbridge;

public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
