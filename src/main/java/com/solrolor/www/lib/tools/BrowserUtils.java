/*
 * Starts an ACTION_VIEW intent for the url. FLAG_ACTIVITY_NEW_TASK lets a non-activity context,
 * such as the application, start it.
 */
package com.solrolor.www.lib.tools;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class BrowserUtils {

    /**
     * Opens the url in the system browser.
     */
    public static void openUrl(Context context, String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
