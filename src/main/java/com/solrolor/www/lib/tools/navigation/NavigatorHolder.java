/*
 * Holds the app's Navigator in a public static field. By default this is a private implementation
 * that builds an explicit Intent for the target class and launches it from the source Activity.
 * Each overload adds any extras and then passes the Intent to one of three helpers: a plain start,
 * a start for result, or a start followed by finish.
 */
package com.solrolor.www.lib.tools.navigation;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class NavigatorHolder {
    /**
     * The field is public and not final, so it can be replaced. getNavigator returns whatever is
     * stored when it is called.
     */
    public static Navigator navigator = new DefaultNavigator();

    public static Navigator getNavigator() {
        return navigator;
    }

    private static final class DefaultNavigator implements Navigator {

        @Override
        public void startActivity(Activity source, Class<? extends Activity> targetActivity) {
            Intent intent = new Intent(source, targetActivity);
            startIntent(source, intent);
        }

        @Override
        public void startActivity(Activity source, Class<? extends Activity> targetActivity, Bundle args) {
            Intent intent = new Intent(source, targetActivity);
            // Null args are allowed and simply add no extras.
            if (args != null) {
                intent.putExtras(args);
            }
            startIntent(source, intent);
        }

        @Override
        public void startActivity(Activity source, Class<? extends Activity> targetActivity, int requestCode) {
            Intent intent = new Intent(source, targetActivity);
            startIntentForResult(source, intent, requestCode);
        }

        @Override
        public void startActivity(Activity source, Class<? extends Activity> targetActivity, Bundle args, int requestCode) {
            Intent intent = new Intent(source, targetActivity);
            if (args != null) {
                intent.putExtras(args);
            }
            startIntentForResult(source, intent, requestCode);
        }

        @Override
        public void startActivityAndFinish(Activity source, Class<? extends Activity> targetActivity) {
            Intent intent = new Intent(source, targetActivity);
            startIntentAndFinish(source, intent);
        }

        public void startIntent(Activity source, Intent intent) {
            source.startActivity(intent);
        }

        /**
         * The requestCode comes back in the source's onActivityResult. A negative code makes this
         * behave like a plain start.
         */
        public void startIntentForResult(Activity source, Intent intent, int requestCode) {
            source.startActivityForResult(intent, requestCode);
        }

        /**
         * The source finishes right after the launch request, so it leaves the back stack and Back
         * cannot return to it.
         */
        public void startIntentAndFinish(Activity source, Intent intent) {
            source.startActivity(intent);
            source.finish();
        }
    }
}
