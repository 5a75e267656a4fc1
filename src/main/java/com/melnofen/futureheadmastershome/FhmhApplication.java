package com.melnofen.futureheadmastershome;

import com.solrolor.www.lib.app.LifecycleCallbacks;
import com.solrolor.www.lib.app.SApplication;

/**
 * The app's Application. The lib's SApplication does the common setup; the app adds no SDK, no
 * module of its own and no activity listener (sharing and analytics are stand-ins that need no
 * setup).
 */
public class FhmhApplication extends SApplication {

    @Override
    protected void initSdk() {
    }

    @Override
    protected void initModules() {
    }

    @Override
    protected LifecycleCallbacks.ActivityListener createLifecycleListener() {
        return null;
    }
}
