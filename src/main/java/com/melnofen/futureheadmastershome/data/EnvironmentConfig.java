/*
 * Resolves the server base URL on every call. A value set through setBaseUrl wins; otherwise the
 * system property is used, and otherwise the local default.
 */
package com.melnofen.futureheadmastershome.data;

/**
 * 服务器地址。默认指向本机 http://127.0.0.1:8080/；启动前用系统属性 fhmh.baseUrl，
 * 或运行时用 setBaseUrl 改（须以 / 结尾）。
 */
public class EnvironmentConfig {
    public static final String BASE_URL_PROPERTY = "fhmh.baseUrl";
    public static final String DEFAULT_BASE_URL = "http://127.0.0.1:8080/";

    private static final EnvironmentConfig current = new EnvironmentConfig();
    /**
     * Volatile so that a URL set on one thread is seen by requests built on another; null means it
     * has not been set.
     */
    private static volatile String baseUrl;

    public static EnvironmentConfig getCurrentEnvironment() {
        return current;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }

    public String getBaseUrl() {
        return baseUrl != null ? baseUrl : System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }
}
