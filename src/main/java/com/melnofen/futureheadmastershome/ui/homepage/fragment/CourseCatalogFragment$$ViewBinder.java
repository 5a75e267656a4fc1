/*
 * Binds the catalog fragment's single RecyclerView field to rv_course_catalog under the source
 * view, failing if that id is absent, and nulls the field again in unbind.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.melnofen.futureheadmastershome.R;

public class CourseCatalogFragment$$ViewBinder<T extends CourseCatalogFragment> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.rv_course_catalog, "field 'rvCourseCatalog'");
        target.rvCourseCatalog = finder.castView(view, R.id.rv_course_catalog, "field 'rvCourseCatalog'");
    }

    @Override
    public void unbind(T target) {
        target.rvCourseCatalog = null;
    }
}
