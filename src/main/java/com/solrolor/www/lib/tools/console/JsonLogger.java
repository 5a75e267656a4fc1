/*
 * Pretty-prints JSON text and writes it to the application log between start and end marker lines,
 * only while AppConfig.logEnabled is on.
 */
package com.solrolor.www.lib.tools.console;

import com.solrolor.www.lib.app.AppConfig;
import com.solrolor.www.lib.app.SApplication;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 日志打印：为了更好的日志格式化打印
 * 需要在AppConfig中配置 logEnabled=true 才能打开
 */
public class JsonLogger {

    public static final String lineSeparator = System.getProperty("line.separator");

    private static void logJsonBoundary(boolean top) {
        if (top) {
            SApplication.getInstance().log("───JSON开始───");
        } else {
            SApplication.getInstance().log("───JSON结束───");
        }
    }

    /**
     * Text starting with "{" or "[" is reparsed and re-indented with 4 spaces, so {"a":1} spans
     * several lines; other text, or text that fails to parse, is logged unchanged.
     */
    public static void logJson(String json, String threadMsg) {
        if (AppConfig.logEnabled) {
            try {
                if (json.startsWith("{")) {
                    JSONObject jsonObject = new JSONObject(json);
                    json = jsonObject.toString(4);
                } else if (json.startsWith("[")) {
                    JSONArray jsonArray = new JSONArray(json);
                    json = jsonArray.toString(4);
                }
            } catch (JSONException ignored) {
                // 解析失败屏蔽掉异常，认为非JSON数据
            }
            logJsonBoundary(true);
            // The thread message goes on the first line and the JSON follows after the platform
            // line separator.
            SApplication.getInstance().log(threadMsg + lineSeparator + json);
            logJsonBoundary(false);
        }
    }
}
