/*
 * Receives three string lists at once, two type lists and a time list, plus a message to show.
 */
package com.melnofen.futureheadmastershome.ui.homepage.contract;

import java.util.List;

import com.solrolor.www.lib.mvp.MvpView;

public interface TagListView extends MvpView {
    void showTags(List<String> type1, List<String> type2, List<String> time);

    void showMessage(final String message);
}
