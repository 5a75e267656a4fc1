/*
 * Abstraction for opening one Activity from another. Its overloads cover extras, a request code
 * for a result, and finishing the source Activity after the launch.
 */
package com.solrolor.www.lib.tools.navigation;

import android.app.Activity;
import android.os.Bundle;

public interface Navigator {

    void startActivity(Activity source, Class<? extends Activity> targetActivity);

    void startActivity(Activity source, Class<? extends Activity> targetActivity, Bundle args);

    void startActivity(Activity source, Class<? extends Activity> targetActivity, int requestCode);

    void startActivity(Activity source, Class<? extends Activity> targetActivity, Bundle args, int requestCode);

    void startActivityAndFinish(Activity source, Class<? extends Activity> targetActivity);
}
