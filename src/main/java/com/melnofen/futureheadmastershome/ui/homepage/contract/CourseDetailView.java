/*
 * Course detail screen contract that receives the loaded detail and the collection status, and is
 * told when an id's collection state changes, matching CollectionView's two methods.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.melnofen.futureheadmastershome.data.model.response.CourseDetailResponse;
import com.melnofen.futureheadmastershome.data.model.response.IsCollectionResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface CourseDetailView extends MvpView {
    void showCourseDetail(CourseDetailResponse.ResultBean response);

    void showCollection(IsCollectionResponse.ResultBean isCollectionResult);

    void onCollectionUpdated(String id, boolean isCollection);
}
