// Stand-in for JsBridge's com.github.lzyzsd.jsbridge.BridgeWebView (library not served): a WebView whose pages call
// Java handlers by name. Page script: WebViewJavascriptBridge.callHandler(name, data, function(answer){...}); the
// call reaches the handler registered under that name (on the main thread) through the "AndroidBridge" interface,
// and what the handler passes to CallBackFunction.onCallBack (from any thread) goes back to the page's function.
package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

public class BridgeWebView extends WebView {
    static final String BRIDGE_JS = "if(!window.WebViewJavascriptBridge){(function(){var cbs={},n=0;"
            + "window.WebViewJavascriptBridge={callHandler:function(name,data,cb){var id='cb_'+(n++);if(cb)cbs[id]=cb;"
            + "AndroidBridge.call(name,data==null?null:(typeof data==='string'?data:JSON.stringify(data)),id);},"
            + "_answer:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);}};"
            + "document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();}";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();

    public BridgeWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new JsInterface(), "AndroidBridge");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    void injectBridge() {
        evaluateJavascript(BRIDGE_JS, null);
    }

    /** Calls from page script; WebView runs them off the main thread, so each is posted to it. */
    public class JsInterface {
        @JavascriptInterface
        public void call(final String handlerName, final String data, final String callbackId) {
            post(new Runnable() {
                @Override
                public void run() {
                    BridgeHandler handler = handlers.get(handlerName);
                    if (handler == null) return;
                    handler.handler(data, new CallBackFunction() {
                        @Override
                        public void onCallBack(String answer) {
                            final String js = "WebViewJavascriptBridge._answer(" + JSONObject.quote(callbackId)
                                    + "," + (answer == null ? "null" : JSONObject.quote(answer)) + ")";
                            post(new Runnable() {
                                @Override
                                public void run() {
                                    evaluateJavascript(js, null);
                                }
                            });
                        }
                    });
                }
            });
        }
    }
}
