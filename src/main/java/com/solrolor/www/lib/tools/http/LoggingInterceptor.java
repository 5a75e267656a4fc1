/*
 * Application interceptor that logs each request's URL, connection and headers, then the response
 * URL, elapsed time in milliseconds and response headers. When logging is enabled it also peeks at
 * the body. If the body parses as JSON, it is logged through JsonLogger; otherwise a not-JSON
 * warning is logged.
 */
package com.solrolor.www.lib.tools.http;

import com.google.gson.JsonSyntaxException;
import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.AppConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.JsonUtils;
import com.solrolor.www.lib.tools.console.JsonLogger;
import com.solrolor.www.lib.tools.logging.LogFacade;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class LoggingInterceptor implements Interceptor {

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();
        long t1 = System.nanoTime();
        String requestLog = SApplication.getInstance().getString(R.string.libNetSend) + " %s on %s%n%s";
        LogFacade.infoFormat(requestLog, request.url(), chain.connection(),request.headers());
        Response response = chain.proceed(request);
        long t2 = System.nanoTime();
        String timeFormat = SApplication.getInstance().getString(R.string.libNetGet) + " [%s] %n" +
                SApplication.getInstance().getString(R.string.libNetGetTime) + " %.1fms%n%s";
        // The nanosecond difference divided by 1e6 gives milliseconds, so 25,300,000 ns logs as
        // 25.3ms.
        LogFacade.infoFormat(timeFormat, response.request().url(),(t2 - t1) / 1e6d, response.headers());

        if(!AppConfig.logEnabled) return response;
        // peekBody copies at most 1048576 bytes without consuming the response, so the caller can
        // still read the full body.
        String responseString = response.peekBody(1024 * 1024).string();
        try {
            // The parsed result is discarded; the call only serves as a JSON check, and a
            // JsonSyntaxException leads to the warning below.
            JsonUtils.fromJson(responseString , Object.class);
            LogFacade.debugMessage(responseString);

            String title = SApplication.getInstance().getString(R.string.libNetBackData) + response.request().url();
            JsonLogger.logJson(responseString,title);
        }catch (JsonSyntaxException e){
            LogFacade.warnObjects( SApplication.getInstance().getString(R.string.libBackNotJson) );
        }
        return response;
    }
}
