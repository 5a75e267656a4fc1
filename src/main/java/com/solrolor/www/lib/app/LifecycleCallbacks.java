/*
 * Maps Android activity lifecycle events onto the default ActivityStack and the current-activity
 * reference, and shows or hides the console window. Each handler does its own bookkeeping first
 * and then forwards the event to the optional listener, so listeners see the stack already
 * updated. SApplication registers one instance with the listener its subclass supplies.
 */
package com.solrolor.www.lib.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.solrolor.www.lib.mvp.libactivity.AppConsoleActivity;
import com.solrolor.www.lib.tools.console.ConsoleWindow;

public class LifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
	public static final String TAG = "b";
	protected ActivityStack stack;
	ActivityListener listener;
	public LifecycleCallbacks() {
		stack = ActivityStack.getDefault();
	}

	public void setListener(ActivityListener listener) {
		this.listener = listener;
	}

	@Override
	public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
		// Creation both records the activity and makes it current. Resume sets it again later,
		// because an activity returning to the front is not re-created.
		stack.push(activity);
		ActivityStack.setCurrent(activity);
		if(null != listener){
			listener.onCreated(activity,savedInstanceState);
		}
	}

	@Override
	public void onActivityStarted(Activity activity) {
		if(null != listener){
			listener.onStarted(activity);
		}
	}

	@Override
	public void onActivityResumed(Activity activity) {
		ActivityStack.setCurrent(activity);
		if(ConsoleWindow.isConsoleEnabled()){
			// Creates the console lazily, in case it was enabled after SApplication.onCreate ran.
			if(SApplication.getInstance().logger == null){
				SApplication.getInstance().logger = ConsoleWindow.getInstance();
			}
			// The console overlay is hidden over AppConsoleActivity and shown over every other
			// activity.
			if(activity instanceof AppConsoleActivity){
				SApplication.getInstance().logger.hide();
			} else {
				SApplication.getInstance().logger.show();
			}
		}
		if(null != listener){
			listener.onResumed(activity);
		}
	}

	@Override
	public void onActivityPaused(Activity activity) {
		ActivityStack.clearCurrent(activity);
		if(null != listener){
			listener.onPaused(activity);
		}
	}

	@Override
	public void onActivityStopped(Activity activity) {
		if(null != listener){
			listener.onStopped(activity);
		}
	}

	@Override
	public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
		if(null != listener){
			listener.onSaveInstanceState(activity, outState);
		}
	}

	@Override
	public void onActivityDestroyed(Activity activity) {
		// Popping may finish the activity and, if it was the last one on the default stack,
		// release application resources.
		stack.pop(activity);
		if(null != listener){
			listener.onDestroyed(activity);
		}
	}
	public interface ActivityListener {
		void onStarted(Activity av);
		void onCreated(Activity av, Bundle bundle);
		void onResumed(Activity av);
		void onSaveInstanceState(Activity av, Bundle outState);
		void onPaused(Activity av);
		void onStopped(Activity av);
		void onDestroyed(Activity av);
	}
}
