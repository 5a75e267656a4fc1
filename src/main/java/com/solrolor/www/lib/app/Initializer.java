/*
 * Runs each library's setup once, from SApplication.onCreate, in a fixed order: cache directory,
 * logging, toasts, tools, crash handler, then downloads.
 */
package com.solrolor.www.lib.app;

import android.content.Context;

import com.solrolor.www.lib.tools.ToastUtils;
import com.solrolor.www.lib.tools.ToolsBootstrap;
import com.solrolor.www.lib.tools.cache.CacheUtils;
import com.solrolor.www.lib.tools.crash.CrashHandler;
import com.solrolor.www.lib.tools.download.DownloadManager;
import com.solrolor.www.lib.tools.logging.LogFacade;

/**
 * 用于完成SApplication初始化
 */

public class Initializer {

	/**
	 * 初始化各个函数库
	 */
	public static void initLibraries(Context context) {
		CacheUtils.setCacheDir(context, null);
		LogFacade.init();
		ToastUtils.init(context);
		ToolsBootstrap.init();
		// Called only to create the instance. The returned object is not kept.
		CrashHandler.getInstance();
		DownloadManager.init();
	}
}
