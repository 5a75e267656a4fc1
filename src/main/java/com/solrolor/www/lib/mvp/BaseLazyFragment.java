/*
 * Base for MVP fragments whose layout is built lazily. The presenter is created and bound to the
 * fragment in onAttach, while the layout is inflated, bound with ButterKnife and handed to
 * initViews only when LazyFragment calls onLazyLoad. Toasts and loading dialogs are not shown here
 * but passed up to the host activity when it is an MvpView. Lazy resume, pause and destroy events
 * reach the presenter, and destroy undoes the bindings and resets viewInitialized.
 */
package com.solrolor.www.lib.mvp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;

import butterknife.ButterKnife;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.mvp.base.LazyFragment;
import com.solrolor.www.lib.tools.AppVersion;
import com.solrolor.www.lib.tools.logging.LogFacade;

/**
 * 懒加载形式的 MVP Fragment 基类
 */
public abstract class BaseLazyFragment<V extends MvpView, P extends BasePresenter<V>>
        extends LazyFragment implements MvpView {

    /**
     * Shared by every subclass, so log lines from all lazy fragments carry the same tag.
     */
    public static final String TAG = Fragment.class.getSimpleName();

    /**
     * presenter
     */
    protected P presenter;


    /**
     * 布局是否已经初始化
     */
    protected boolean viewInitialized = false;


    //生成当前 Fragment 绑定的 presenter
    protected abstract P createPresenter();

    /**
     * Creates and binds the presenter as soon as the fragment is attached, before any lazy layout
     * exists; createPresenter must not return null because attachView is called on the result
     * directly.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        //创建逻辑 Presenter
        presenter = createPresenter();

        //绑定 Presenter
        presenter.attachView((V) this);
    }


    /**
     * 子类返回 视图 id
     *
     * @return layout id
     */
    protected abstract int getLayoutId();

    /**
     * Final so every subclass gets the same order: inflate the layout without a parent, make it
     * the root view, bind ButterKnife fields, run initViews on the bound fields, and only then set
     * viewInitialized.
     */
    @Override
    protected final void onLazyLoad(Bundle savedInstanceState) {
        super.onLazyLoad(savedInstanceState);

        View v = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        setRootView(v);
        ButterKnife.bind(this, v);
        initViews();
        viewInitialized = true;
    }

    /**
     * 初始化界面，只会初始化一次
     */
    protected abstract void initViews();

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Each display method forwards to the host activity only when it implements MvpView;
     * otherwise, including when the fragment has no activity, the call does nothing.
     */
    @Override
    public void showToast(String msg) {
        if (getHostActivity() instanceof MvpView) {
            ((MvpView) getHostActivity()).showToast(msg);
        }
    }

    @Override
    public void showToast(int resId) {
        if (getHostActivity() instanceof MvpView) {
            ((MvpView) getHostActivity()).showToast(resId);
        }
    }

    @Override
    public void showLoading() {
        if (getHostActivity() instanceof MvpView) {
            ((MvpView) getHostActivity()).showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (getHostActivity() instanceof MvpView) {
            ((MvpView) getHostActivity()).hideLoading();
        }
    }

    @Override
    public void showLoading(int resId) {
        if (getHostActivity() instanceof MvpView) {
            ((MvpView) getHostActivity()).showLoading(resId);
        }
    }

    @Override
    public void showLoading(String msg) {
        if (getHostActivity() instanceof MvpView) {
            ((MvpView) getHostActivity()).showLoading(msg);
        }
    }

    /**
     * Undoes onLazyLoad and onAttach: clears the flag, detaches the presenter and unbinds the
     * views before the parent's teardown runs.
     */
    @Override
    protected void onLazyDestroy() {
        //上次view初始化状态
        viewInitialized = false;

        //与 Presenter 解除绑定
        presenter.detachView();

        //解绑
        ButterKnife.unbind(this);
        super.onLazyDestroy();
    }

    @Override
    protected void onVisible() {
        super.onVisible();
        //fragment可见
        LogFacade.verboseFormat(TAG, new Object[]{"(" + AppVersion.getClassName(getClass()) + ":1)",
                SApplication.getInstance().getString(R.string.libFragmentShow)});
    }

    @Override
    public void onLazyResume() {
        super.onLazyResume();
        //绑定视图
        if (presenter != null) {
            presenter.onResume();
        }
    }

    @Override
    public void onLazyPause() {
        super.onLazyPause();

        //解除与视图的绑定
        if (presenter != null) {
            presenter.onPause();
        }
    }
}
