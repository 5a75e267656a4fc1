/*
 * Keeps named stacks of live activities, created on demand in a concurrent map, plus a static weak
 * reference to the current activity. push and pop record activities and log each move at verbose
 * level. Popping an activity that is not changing configuration also finishes it. When that
 * empties the default "base" stack, it releases the SApplication's thread pools and console.
 * finishAll drains a stack and finishes every activity in it.
 */
package com.solrolor.www.lib.app;

import android.app.Activity;
import android.support.annotation.NonNull;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.tools.AppVersion;
import com.solrolor.www.lib.tools.logging.LogFacade;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Stack;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 栈
 */
public class ActivityStack {
	public static final String TAG = "a";

	/**
	 * Held weakly so that this static field does not keep a destroyed Activity reachable.
	 */
	static WeakReference<Activity> currentActivity;
	private static String defaultName = "base";
    private static volatile Map<String, ActivityStack> stacks = new ConcurrentHashMap<>();
	private String name;	// 栈的名称
	private volatile Stack<Activity> activities = new Stack<>();  // Activity栈
	public static ActivityStack getDefault(){
		return getInstance(defaultName);
	}

	/**
	 * 使用Map, key为栈名称，value栈对象，这样可以管理多个Activity栈
	 */
	public static ActivityStack getInstance(String stackName){
		if(!stacks.containsKey(stackName)){
			synchronized (ActivityStack.class) {
				// The second check, made under the class lock, keeps two threads from each
				// creating a stack for the same name.
				if(!stacks.containsKey(stackName)){
					ActivityStack	ams = new ActivityStack();
					ams.setName(stackName);
					stacks.put(stackName, ams);
				}
			}
		}
		return stacks.get(stackName);
	}
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public static synchronized void setCurrent(Activity cls) {
		if (null == cls) {
			currentActivity = null;
		} else {
			currentActivity = new WeakReference<>(cls);
		}

	}

	public static synchronized void clearCurrent(Activity cls) {
		Activity last = null == currentActivity ? null : (Activity)currentActivity.get();
		// Clears only when the stored activity is the same instance, so pausing an older activity
		// cannot wipe a newer current one.
		if (null != last && last == cls) {
			currentActivity = null;
		}

	}

	public static synchronized Activity getCurrent() {
		return null == currentActivity ? null : (Activity)currentActivity.get();
	}

	/**
	 *	入栈
	 */
	public void push(@NonNull Activity activity) {
		activities.add(activity);
		LogFacade.verboseFormat(TAG,new Object[]{activity.getString(R.string.libActivityFrom),
				"("+AppVersion.getFileName(activity.getClass())+":1)"
				,activity.getString(R.string.libActivityInStack)});
	}

	/**
	 * 出栈
	 */
	public void pop(@NonNull Activity activity) {
		if (activity != null) {
			activities.remove(activity);
			LogFacade.verboseFormat(TAG,new Object[]{activity.getString(R.string.libActivityFrom),
					"("+AppVersion.getFileName(activity.getClass())+":1)"
					,activity.getString(R.string.libActivityOutStack)});
			// An activity recreated for a configuration change is neither finished nor counted as
			// the app emptying.
			if(!activity.isChangingConfigurations()){
				activity.finish();
				// Release happens only for the default stack, and only once its last activity is
				// gone.
				if(this.getName().equals(defaultName) && size()==0){
					SApplication.getInstance().release();
				}
			}
		}
	}

	/**
	 * 获取栈的大小
     */
	public int size() {
		return activities.size();
	}

	/**
	 * 结束所有的Activity
	 */
	public void finishAll() {
		while(size() > 0){
			// Pops from the top, so activities finish in the reverse of the order they were
			// pushed.
			Activity ac = activities.pop();
			ac.finish();
		}
		if(this.getName().equals(defaultName)){
			LogFacade.verboseFormat(TAG,new Object[]{SApplication.getInstance().getString(R.string.libQuit)});
		}
	}
}
