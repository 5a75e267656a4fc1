/*
 * Fragment that delays its first content load until it becomes visible to the user. initView
 * either loads at once, when lazy loading is off or the fragment is already visible, or installs
 * an empty FrameLayout placeholder as root view. setUserVisibleHint then triggers onLazyLoad and
 * onLazyResume the first time the fragment is shown, and setRootView puts the real view inside the
 * placeholder. The loaded flag gates all later hooks: onVisible/onInvisible,
 * onLazyResume/onLazyPause and onLazyDestroy fire only after loading.
 */
package com.solrolor.www.lib.mvp.base;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class LazyFragment extends BaseFragment {
    private boolean loaded = false;
    private boolean lazyEnabled = true;//默认懒加载启用
    private boolean visible = false;//可见性
    private FrameLayout lazyContainer;//跳出层
    private Bundle savedBundle;

    @Override
    @Deprecated
    protected final void initView(final Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        Bundle b = this.getArguments();
        // The argument "intent_boolean_lazy_Load" can switch lazy loading off; it is reread on
        // every view creation, with the current value as default.
        if(b != null) lazyEnabled = b.getBoolean("intent_boolean_lazy_Load",lazyEnabled);
        if (lazyEnabled) {
            if ( getUserVisibleHint()&&!loaded) {
                loaded = true;
                savedBundle = savedInstanceState;
                this.onLazyLoad(savedInstanceState);
            } else {
                savedBundle = savedInstanceState;
                // Not visible yet, so a full-size empty FrameLayout becomes the root view and
                // waits for the real content.
                lazyContainer = new FrameLayout(getAppContext());
                lazyContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
                super.setRootView(lazyContainer);
            }
        } else {
            loaded = true;
            this.onLazyLoad(savedInstanceState);
        }
    }

    //可见时加载
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Loading waits for a created view; after onDestroyView clears the root view, hint changes
        // do nothing until the next initView.
        if (isVisibleToUser && !loaded && this.getRootView() != null) {
            loaded = true;
            this.onLazyLoad(savedBundle);
            this.onLazyResume();
        }
        if (loaded && this.getRootView() != null) {
            if (isVisibleToUser) {
                visible = true;
                this.onVisible();
            } else {
                visible = false;
                this.onInvisible();
            }
        }
    }

    @Override
    @Deprecated
    public final void onStart() {
        super.onStart();
        if (loaded && !visible && this.getUserVisibleHint()) {
            visible = true;
            this.onVisible();
        }
    }

    @Override
    @Deprecated
    public final void onStop() {
        super.onStop();
        if (loaded && visible && this.getUserVisibleHint()) {
            visible = false;
            this.onInvisible();
        }
    }

    @Override
    public void setRootView(View rootView) {
        // Once the placeholder sits in a view hierarchy, the new view goes inside it rather than
        // replacing the root. Example: setRootView called from onLazyLoad triggered by
        // setUserVisibleHint lands in the placeholder, while a call made during initView finds no
        // root view and sets it directly.
        if (lazyEnabled && lazyContainer != null && this.getRootView() != null && this.getRootView().getParent() != null) {
            lazyContainer.removeAllViews();
            lazyContainer.addView(rootView);
        } else {
            super.setRootView(rootView);
        }
    }

    //首次加载
    protected void onLazyLoad(final Bundle savedInstanceState) {

    }

    //页面可见时
    protected void onVisible() {

    }

    @Override
    @Deprecated
    public final void onResume() {
        super.onResume();
        if (loaded) {
            this.onLazyResume();
        }
    }

    //加载后每次显示时
    protected void onLazyResume() {

    }

    @Override
    @Deprecated
    public final void onPause() {
        super.onPause();
        if (loaded) {
            this.onLazyPause();
        }
    }

    //加载后页面失去焦点时
    protected void onLazyPause() {

    }

    //页面不可见时
    protected void onInvisible() {

    }

    @Override
    @Deprecated
    public final void onDestroyView() {
        super.onDestroyView();
        if (loaded) {
            this.onLazyDestroy();
        }
        // Clearing loaded means the next created view loads again through onLazyLoad.
        loaded = false;//每次销毁时,设置为false
    }

    //加载后页面卷去时
    protected void onLazyDestroy() {

    }
}
