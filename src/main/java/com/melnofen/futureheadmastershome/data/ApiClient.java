/*
 * Hands out one ApiService for the current base URL. It rebuilds the service from the lib's
 * RetrofitClient whenever EnvironmentConfig's URL differs from the one it was built for.
 */
package com.melnofen.futureheadmastershome.data;

import com.melnofen.futureheadmastershome.data.api3.ApiService;
import com.solrolor.www.lib.tools.RetrofitClient;

/**
 * 按当前服务器地址给出 ApiService（lib 的 RetrofitClient：表单提交、Gson 解析、共用的 OkHttpClient）。
 */
public class ApiClient {
    private static ApiService service;
    private static String serviceUrl;

    public static synchronized ApiService getDefaultService() {
        String url = EnvironmentConfig.getCurrentEnvironment().getBaseUrl();
        // Uses string equality, so setting the same URL again keeps the existing service.
        if (service == null || !url.equals(serviceUrl)) {
            service = RetrofitClient.getInstance(url, null).retrofit.create(ApiService.class);
            serviceUrl = url;
        }
        return service;
    }
}
