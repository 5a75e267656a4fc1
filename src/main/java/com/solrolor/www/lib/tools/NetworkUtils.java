/*
 * Reads connection state from ConnectivityManager. isNetworkAvailable uses the application
 * context. getNetworkTypeName uses the caller's context and builds a readable label from the
 * active network and, on non-WiFi links, the mobile operator.
 */
package com.solrolor.www.lib.tools;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.solrolor.www.lib.app.SApplication;

/**
 * 网络状态类
 */
public class NetworkUtils {
    /**
     * 获取当前网络信息
     */
    private static NetworkInfo getActiveNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) SApplication
            .getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Returns null when there is no active default network, which isNetworkAvailable checks
        // for.
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * 是否连接上的网络
     */
    public static boolean isNetworkAvailable() {
        NetworkInfo ni = getActiveNetworkInfo();
        // Uses isAvailable rather than isConnected, so the answer only means connectivity is
        // possible on the active network.
        return (ni != null && ni.isAvailable());
    }

    /**
     * 获取当前网络类型的名字 如：WIFI, CMNET, UNIWAP . etc
     *
     * @param context Context以便获取服务 (never null)
     * @return 网络类型名字
     */
    public static String getNetworkTypeName(Context context) {
        // An empty string comes back when the connectivity service or an active network is
        // missing.
        String ret = "";
        ConnectivityManager cm = (ConnectivityManager) context
            .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo active = cm.getActiveNetworkInfo();
            if (active != null) {
                if (active.getType() == ConnectivityManager.TYPE_WIFI) {
                    ret = active.getTypeName();
                } else {
                    // On any non-WiFi network the label looks like "MOBILE [<operator>#LTE]".
                    // Without a TelephonyManager it is "MOBILE [LTE]", while WiFi returns just its
                    // type name.
                    TelephonyManager telManager =
                        (TelephonyManager) context
                            .getSystemService(Context.TELEPHONY_SERVICE);
                    StringBuilder sb = new StringBuilder();
                    sb.append(active.getTypeName());
                    sb.append(" [");
                    if (telManager != null) {
                        sb.append(telManager.getNetworkOperatorName());
                        sb.append("#");

                    }
                    sb.append(active.getSubtypeName());
                    sb.append("]");
                    ret = sb.toString();
                }
            }
        }
        return ret;
    }
}
