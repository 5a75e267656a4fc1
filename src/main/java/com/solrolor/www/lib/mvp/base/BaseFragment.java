/*
 * Fragment base where a subclass builds its view in initView and hands it over with setRootView
 * instead of overriding onCreateView. onCreateView stores the inflater and container, calls
 * initView, then returns the stored root view, or the default Fragment view if none was set.
 * onDestroyView drops the root view, inflater and container, so each view creation starts empty.
 */
package com.solrolor.www.lib.mvp.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.Field;

public class BaseFragment extends Fragment {
    private Context context;
    private View rootView;
    protected LayoutInflater inflater;
    private ViewGroup container;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needs an attached activity here, since getActivity() is dereferenced directly.
        context = getActivity().getApplicationContext();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        this.inflater = inflater;
        this.container = container;
        // initView runs before the root view is read, so a setRootView call made inside it decides
        // what this method returns.
        this.initView(savedInstanceState);
        if (this.rootView == null) {
            return super.onCreateView(inflater, container, savedInstanceState);
        } else {
            return rootView;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.rootView = null;
        this.container = null;
        this.inflater = null;
    }

    public Context getAppContext() {
        return this.context;
    }

    protected void initView(final Bundle savedInstanceState) {

    }

    public void setRootView(View rootView) {
        this.rootView = rootView;
    }

    public View getRootView() {
        return this.rootView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        try {
            // Sets Fragment's private mChildFragmentManager field to null through reflection after
            // detaching; if the field is absent or cannot be written, detach fails with a
            // RuntimeException.
            Field childFragmentManager = Fragment.class.getDeclaredField("mChildFragmentManager");
            childFragmentManager.setAccessible(true);
            childFragmentManager.set(this, null);

        } catch (NoSuchFieldException e) {
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        }
    }
}
