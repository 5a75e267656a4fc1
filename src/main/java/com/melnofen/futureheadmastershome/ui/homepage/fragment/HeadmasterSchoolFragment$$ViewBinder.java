/*
 * Binds the headmaster-school fragment's layout views to its fields and sends clicks on its two
 * "more" labels to the fragment's onViewClicked. bind looks up each id in the source, casts the
 * view to the field's type and stores it. unbind clears the same five fields, so the fields are
 * only usable between the two calls.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.widget.FixedGridView;

public class HeadmasterSchoolFragment$$ViewBinder<T extends HeadmasterSchoolFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The finder reports this description if the required view is absent. The same view fills the
    // field and also gets the click listener.
    view = finder.findRequiredView(source, R.id.tv_more_class, "field 'tvMoreClass' and method 'onViewClicked'");
    target.tvMoreClass = finder.castView(view, R.id.tv_more_class, "field 'tvMoreClass'");
    // A debouncing listener drops clicks that come too soon after the previous one, so a double
    // tap starts only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_more_excellent_course, "field 'tvMoreExcellentCourse' and method 'onViewClicked'");
    target.tvMoreExcellentCourse = finder.castView(view, R.id.tv_more_excellent_course, "field 'tvMoreExcellentCourse'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llClassContainer = finder.castView((View) finder.findRequiredView(source, R.id.ll_class_container, "field 'llClassContainer'"), R.id.ll_class_container, "field 'llClassContainer'");
    target.llCourseContainer = finder.castView((View) finder.findRequiredView(source, R.id.ll_course_container, "field 'llCourseContainer'"), R.id.ll_course_container, "field 'llCourseContainer'");
    target.gvMooc = finder.castView((View) finder.findRequiredView(source, R.id.gv_mooc, "field 'gvMooc'"), R.id.gv_mooc, "field 'gvMooc'");
  }

  @Override
  public void unbind(T target) {
    // Dropping these references lets the views be collected once the fragment's view is gone.
    target.tvMoreClass = null;
    target.tvMoreExcellentCourse = null;
    target.llClassContainer = null;
    target.llCourseContainer = null;
    target.gvMooc = null;
  }
}
