/*
 * Hosts a consent dialog as a screen. onCreate applies a theme and sets a content view, and the
 * first onResume shows a b_2 dialog. Agree or disagree goes through b(), which submits the choice
 * to MobSDK, passes the Boolean to the stored callback and finishes the activity. A dialog error,
 * or a theme setup where both attempts fail, passes a Throwable to the callback instead. The
 * callback is only ever reached through the two-argument a(), which runs it on a new thread.
 */
package com.mob.commons.dialog;

import com.mob.MobSDK;
import com.mob.OperationCallback;
import com.mob.RHolder;
import com.mob.tools.FakeActivity;
import com.mob.tools.MobLog;

public class c extends FakeActivity {
    private OperationCallback<Boolean> a;
    private boolean shown;

    public c(OperationCallback<Boolean> callback) {
        this.a = callback;
    }

    @Override
    public void onCreate() {
        int theme = RHolder.getInstance().getActivityThemeId();
        // The theme id from RHolder is tried first. If setTheme throws, the style named
        // mobcommon_TranslucentTheme is looked up and applied instead.
        try {
            this.activity.setTheme(theme);
        } catch (Throwable t) {
            MobLog.getInstance().e(t);

            try {
                theme = com.mob.commons.dialog.b.a_2.getStyleRes(this.activity, "mobcommon_TranslucentTheme");
                this.activity.setTheme(theme);
            } catch (Throwable t1) {
                MobLog.getInstance().e(t1);
                // The first failure, t, is reported rather than t1, so the callback sees why the
                // RHolder theme failed, not why the fallback failed.
                this.a(this.a, t);
                this.activity.finish();
            }
        }

        super.onCreate();
        com.mob.commons.dialog.a.b_2 dialog = new com.mob.commons.dialog.a.b_2(this.activity);
        this.setContentView(dialog.a());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The dialog is built and shown on the first resume only.
        if (!this.shown) {
            this.shown = true;
            this.a();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    private void a() {
        // The dialog gets the activity, the value returned by a_2.a().c() and a listener. Agree
        // and disagree both end in b(). An error finishes the activity and then reports the
        // Throwable.
        d info = a_2.a().c();
        (new b_2(this.activity, info, new OnDialogListener() {
            @Override
            public void onAgree() {
                c.this.b(true);
            }

            @Override
            public void onDisagree() {
                c.this.b(false);
            }

            @Override
            public void onError(Throwable t) {
                c.this.activity.finish();
                c.this.a(c.this.a, t);
            }
        })).show();
    }

    private void a(boolean permit) {
        // The submission's outcome is only logged. It does not change what the callback receives
        // or when the activity finishes.
        MobSDK.submitPermissionGrantResult(permit, a_2.a().b(), new OperationCallback<Void>() {
            @Override
            public void onComplete(Void data) {
                MobLog.getInstance().d("Submit pp grnt rst: S.", new Object[0]);
            }

            @Override
            public void onFailure(Throwable t) {
                MobLog.getInstance().d("Submit pp grnt rst: F.", new Object[0]);
            }
        });
    }

    private void b(boolean permit) {
        // The submit is asynchronous, so the callback and finish() run without waiting for it.
        this.a(permit);
        this.a(this.a, permit);
        this.activity.finish();
    }

    // Delivers a Throwable or Boolean result to the callback on a new thread
    private void a(OperationCallback<Boolean> callback, final Object result) {
        // With a null callback nothing is delivered. A result that is neither Throwable nor
        // Boolean is ignored. Anything the callback throws is logged on the worker thread and not
        // passed back.
        if(callback != null) {
            (new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        if(result instanceof Throwable) {
                            callback.onFailure((Throwable)result);
                        } else if(result instanceof Boolean) {
                            callback.onComplete((Boolean)result);
                        }
                    } catch (Throwable e) {
                        MobLog.getInstance().e(e);
                    }

                }
            })).start();
        }

    }
}
