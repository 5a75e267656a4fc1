/*
 * Base fragment for MVP screens that inflate their layout in onCreateView. An optional presenter
 * is created in onCreate and follows the fragment's resume, pause and destroy, while ButterKnife
 * fields are bound once the view exists. Toasts and loading dialogs are passed up to the host
 * activity when it is an MvpView, and becoming visible to the user is logged.
 */
package com.solrolor.www.lib.mvp;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.solrolor.www.lib.R;
import com.solrolor.www.lib.app.SApplication;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.AppVersion;
import com.solrolor.www.lib.tools.logging.LogFacade;

/**
 * Fragment 形式的 MVP 基类
 */
public abstract class BaseMvpFragment<V extends MvpView, P extends BasePresenter<V>> extends Fragment implements MvpView {

    /**
     * Shared by all subclasses, so their visibility logs use one tag.
     */
    public static final String TAG = Fragment.class.getSimpleName();

    /**
     * 根视图
     */
    private View rootView;

    /**
     * presenter
     */
    protected P presenter;


    //生成当前 Fragment 绑定的 presenter
    protected abstract P createPresenter();


    /**
     * The presenter is created in onCreate, before any view exists; a null presenter is tolerated
     * by every later step.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //创建逻辑 Presenter
        presenter = createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
    }


    /**
     * 子类返回 视图 id
     */
    protected abstract int getLayoutId();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        return inflater.inflate(getLayoutId(), container, false);
    }

    /**
     * Binds fields to the inflated view and keeps it as rootView before the parent callback runs.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        ButterKnife.bind(this, view);
        rootView = view;

        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public Activity getHostActivity() {
        return getActivity();
    }

    /**
     * Display calls are passed to the host activity when it implements MvpView and dropped
     * otherwise, for example when getActivity returns null after detaching.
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


    @Override
    public void onDestroyView() {


        super.onDestroyView();
    }

    /**
     * Detaches the presenter and undoes the ButterKnife binding here in onDestroy, after
     * onDestroyView has already run.
     */
    @Override
    public void onDestroy() {
        //与 Presenter 解除绑定
        if (presenter != null)
            presenter.detachView();

        //解绑
        ButterKnife.unbind(this);
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //绑定视图
        if (presenter != null)
            presenter.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();

        //解除与视图的绑定
        if (presenter != null)
            presenter.onPause();
    }


    /**
     * Logs only when the fragment becomes visible to the user; hiding it logs nothing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {
            //fragment可见
            LogFacade.verboseFormat(TAG, new Object[]{"(" + AppVersion.getClassName(getClass()) + ":1)",
                    SApplication.getInstance().getString(R.string.libFragmentShow)});
        }
    }
}
