/*
 * Lazily builds one shared OkHttpClient for the app. getInstance uses double-checked locking on a
 * volatile field, so the holder, with its client and cache, is created once. Requests pass first
 * through an interceptor that adds common headers, then LoggingInterceptor, then an
 * HttpLoggingInterceptor at BODY level. That last interceptor's lines are URL-decoded and sent to
 * LogFacade only when logging is enabled. The client has a disk cache under the temporary cache
 * path and fixed connect, write and read timeouts.
 */
package com.solrolor.www.lib.tools.http;

import com.solrolor.www.lib.app.AppConfig;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.tools.AppVersion;
import com.solrolor.www.lib.tools.cache.CacheUtils;
import com.solrolor.www.lib.tools.cache.StorageType;
import com.solrolor.www.lib.tools.logging.LogFacade;

import java.io.File;
import java.io.IOException;
import java.net.URLDecoder;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

public class HttpClientHolder {

    private static volatile HttpClientHolder instance;
    /**
     * 10485760 bytes is 10 MiB. Field initialisers run in declaration order, so this cache exists
     * before createClient below reads it.
     */
    Cache cache = new Cache(new File(CacheUtils.getCachePath(StorageType.TYPE_TEMP)), 10485760);   //设置缓存目录和缓存大小
    private static HttpLoggingInterceptor.Logger logger = new HttpLoggingInterceptor.Logger() {
        @Override
        public void log(final String message) {
            // The BODY-level interceptor still reads bodies when logging is off; this check only
            // suppresses output.
            if (!AppConfig.logEnabled) return;
            String s = message;
            try {
                // Decoding makes form-encoded bodies readable in the log; if the text is not valid
                // percent-encoding, the exception is logged and the raw message is kept.
                s = URLDecoder.decode(message, "UTF-8");
            } catch (final Exception e) {
                LogFacade.logThrowable(e, new Object[] { e.getMessage() });
            }
            LogFacade.debugTagged("NET-SIMPLER-LOG",s);
        }
    };

    /**
     * Built while the holder is constructed, so it shares the holder's single lifetime.
     */
    public OkHttpClient client = createClient();

    public static HttpClientHolder getInstance() {
        if (instance == null) {
            synchronized (HttpClientHolder.class) {
                if (instance == null) {
                    instance = new HttpClientHolder();
                }
            }
        }
        return instance;
    }

    private OkHttpClient createClient() {

        return new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {//所有请求统一添加的header
                    @Override
                    public Response intercept(final Chain chain) throws IOException {
                        Request original = chain.request();
                        // addHeader appends rather than replaces, so a request that already
                        // carries one of these headers sends both values.
                        Request request = original.newBuilder()
                                .addHeader("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8")
                                .addHeader("Connection", "keep-alive")
                                .addHeader("Accept", "*/*")
                                .addHeader("platform", "android")
                                .addHeader("version", AppVersion.getVersionName(SApplication.getAppContext()))
                                .build();
                        return chain.proceed(request);
                    }
                })
                .addInterceptor(new LoggingInterceptor())
                .addInterceptor(new HttpLoggingInterceptor(logger).setLevel(
                        HttpLoggingInterceptor.Level.BODY))//这里可以选择拦截级别
                .connectTimeout(10, TimeUnit.SECONDS)//请求超时时间
                .writeTimeout(30, TimeUnit.SECONDS)//写入超时时间
                .readTimeout(30, TimeUnit.SECONDS)//设置读取超时时间
                .cache(cache)
                .build();
    }

}
