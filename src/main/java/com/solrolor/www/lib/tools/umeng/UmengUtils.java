package com.solrolor.www.lib.tools.umeng;

import android.app.Activity;

import com.solrolor.www.lib.tools.logging.LogFacade;

/**
 * Stand-in for the Umeng analytics SDK, which is not available to this build: page registration
 * is only logged, nothing is sent anywhere.
 */
public class UmengUtils {

    public static void register(Activity activity) {
        LogFacade.debugTagged("UMENG", "page " + activity.getClass().getSimpleName());
    }
}
