/*
 * Collection-state callbacks: one delivers the fetched status result, the other reports an item id
 * with its updated true or false state.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import com.melnofen.futureheadmastershome.data.model.response.IsCollectionResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface CollectionView extends MvpView {
    void showCollection(IsCollectionResponse.ResultBean isCollectionResult);

    void onCollectionUpdated(String id, boolean isCollection);
}
