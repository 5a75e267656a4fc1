/*
 * MVP view contract that receives a team's score result and a callback for when a score submission
 * completes.
 */
package com.melnofen.futureheadmastershome.ui.study.view;

import com.melnofen.futureheadmastershome.data.model.response.GetTeamScoreResponse;

import com.solrolor.www.lib.mvp.MvpView;

public interface TeamScoreView  extends MvpView {

    void showTeamScore(GetTeamScoreResponse.ResultBean resultBean);

    void onScoreSubmitted();

}
