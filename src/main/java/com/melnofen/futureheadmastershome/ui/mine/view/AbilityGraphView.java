/*
 * View contract through which a presenter delivers a loaded ability graph result for display.
 */
package com.melnofen.futureheadmastershome.ui.mine.view;

import com.melnofen.futureheadmastershome.data.model.response.AbilityGraphResponse;
import com.solrolor.www.lib.mvp.MvpView;

public interface AbilityGraphView extends MvpView {
    void showAbilityGraph(AbilityGraphResponse.ResultBean resultBean);
}
