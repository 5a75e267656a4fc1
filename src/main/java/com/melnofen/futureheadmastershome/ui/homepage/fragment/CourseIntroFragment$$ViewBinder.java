/*
 * Looks up the empty page, loading bar and container by id on bind, casting each into the
 * fragment's matching field, and nulls the same three fields on unbind.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;
import com.solrolor.www.lib.widget.emptypage.EmptyPageLayout;

public class CourseIntroFragment$$ViewBinder<T extends CourseIntroFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, so a layout missing any of
    // these three views fails at bind time instead of leaving a null field.
    view = finder.findRequiredView(source, R.id.emptyPage, "field 'emptyPage'");
    target.emptyPage = finder.castView(view, R.id.emptyPage, "field 'emptyPage'");
    view = finder.findRequiredView(source, R.id.pb_loading, "field 'pb_loading'");
    target.pb_loading = finder.castView(view, R.id.pb_loading, "field 'pb_loading'");
    view = finder.findRequiredView(source, R.id.container, "field 'container'");
    target.container = finder.castView(view, R.id.container, "field 'container'");
  }

  @Override
  public void unbind(T target) {
    target.emptyPage = null;
    target.pb_loading = null;
    target.container = null;
  }
}
