/*
 * Holds two Gson instances. A default one, made in the static initializer, serves toJson,
 * fromJson, fromJsonMap and getGson. A second one with HTML escaping turned off is built lazily on
 * first use and serves toJsonNoEscape.
 */
package com.solrolor.www.lib.tools;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

/**
 * Json 工具包
 */
public class JsonUtils {
    static {
        // Static initializers run in textual order. The gson field below has no initializer of its
        // own, so the value set here is kept.
        if (JsonUtils.gson == null) {
            gson = new Gson();
        }
    }

    private static volatile Gson gsonNoEscape;//不转义字符 如：unicode字符 ‘<’,'>'会被转义为 \u003c和\u003e
    private static Gson gson;
    public static Object lock = new Object();//线程锁

    /**
     * 获取不转义字符的单例 Gson 对象
     */
    public static Gson getGsonNoEscape() {
        // Double-checked locking on the volatile field builds the no-escape instance once, even
        // when several threads ask at the same time. lock is public, so outside code that
        // synchronizes on it shares this lock.
        if (gsonNoEscape == null) {
            synchronized (lock) {
                if (gsonNoEscape == null) {
                    GsonBuilder gsonBuilder = new GsonBuilder();
                    gsonBuilder.disableHtmlEscaping();
                    gsonNoEscape = gsonBuilder.create();
                }
            }
        }
        return gsonNoEscape;
    }

    /**
     * 转 Json 串为不转义字符串
     */
    public static String toJsonNoEscape(Object obj) {
        return getGsonNoEscape().toJson(obj);
    }

    /**
     * 获取 Gson 对象
     */
    public static Gson getGson() {
        return gson;
    }

    /**
     * 转 Json 串
     */
    public static String toJson(Object object) {
        return gson != null ? gson.toJson(object) : null;
    }

    /**
     * Json 串转对象
     */
    public static <T> T fromJson(String jsonString, Class<T> cls) {
        return gson != null ? gson.fromJson(jsonString, cls) : null;
    }

    /**
     * Json 串转 Map
     */
    public static <T> Map<String, T> fromJsonMap(String jsonStr, Class<T> cls) {
        // getParameterized builds the runtime type Map<String, cls>, so each value is turned into
        // cls instead of a generic map. For example, {"a":1} with Integer.class gives the key "a"
        // with Integer 1.
        return gson != null ?
                gson.<Map<String, T>>fromJson(jsonStr,
                        TypeToken.getParameterized(Map.class, String.class, cls).getType()) : null;
    }

}
