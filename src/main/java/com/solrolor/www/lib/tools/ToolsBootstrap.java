package com.solrolor.www.lib.tools;

import com.solrolor.www.lib.tools.logging.LogFacade;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

/**
 * Process-wide setup of the tools, run once by Initializer after logging is up.
 */
public class ToolsBootstrap {

    public static void init() {
        // A request that fails after its presenter disposed it has no observer left; RxJava would
        // otherwise crash the app with that error, so it is only logged.
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) {
                LogFacade.logThrowable(e, "undeliverable");
            }
        });
    }
}
