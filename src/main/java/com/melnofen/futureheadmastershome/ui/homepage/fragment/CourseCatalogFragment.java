/*
 * Shows a course's catalog entries in a vertical list and switches the playing video when one is
 * tapped. newInstance stores the entries and the current video id in the arguments, and
 * onViewCreated reads them back to build the adapter. The click callback marks the chosen entry in
 * the adapter, then hands its path, id and title to the host activity. Because onViewCreated reads
 * those arguments and casts its activity, the fragment has to come from newInstance and sit inside
 * a VideoCourseActivity.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Bind;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.data.model.response.CourseDetailResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.CourseCatalogAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.contract.CatalogView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.SubjectPresenter;
import com.solrolor.www.lib.mvp.base.BasePresenter;

import java.util.ArrayList;

public class CourseCatalogFragment extends BaseFragment implements CourseCatalogAdapter.CatalogClickListener, CatalogView {

    @Bind(R.id.rv_course_catalog)
    RecyclerView rvCourseCatalog;
    private CourseCatalogAdapter adapter;
    private String videoId;
    private ArrayList<CourseDetailResponse.ResultBean.CatalogBean> catalogs;
    private VideoCourseActivity videoActivity;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_course_catalog;
    }

    /**
     * The keys "course_catalog" and "video_id" must match the ones read in onViewCreated; the
     * catalog entries travel as a Parcelable list.
     */
    public static CourseCatalogFragment newInstance(ArrayList<CourseDetailResponse.ResultBean.CatalogBean> resultBeen, String videoId) {
        CourseCatalogFragment fragment = new CourseCatalogFragment();
        Bundle args = new Bundle();
        args.putParcelableArrayList("course_catalog", resultBeen);
        args.putString("video_id", videoId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BasePresenter createPresenter() {
        return createSubjectPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cast throws ClassCastException under any other activity; the reference is kept so
        // each click can call switchVideo.
        videoActivity = (VideoCourseActivity) getActivity();
        Bundle bundle = getArguments();
        catalogs = bundle.getParcelableArrayList("course_catalog");
        videoId = bundle.getString("video_id");
        // The adapter receives the starting video id along with the entries, and onCatalogClick
        // later moves the selection through setSelectedId.
        adapter = new CourseCatalogAdapter(getHostActivity(), this, catalogs, videoId);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getHostActivity());
        rvCourseCatalog.setLayoutManager(layoutManager);
        rvCourseCatalog.setAdapter(adapter);
    }

    @Override
    public void onCatalogClick(View view, int position, CourseDetailResponse.ResultBean.CatalogBean bean) {
        // The adapter's selection is updated by id before the activity switches, so the list
        // highlight and the playing video change together.
        adapter.setSelectedId(bean.id);
        videoActivity.switchVideo(bean.path, bean.id, bean.title);
    }

    protected SubjectPresenter createSubjectPresenter() {
        return new SubjectPresenter();
    }

}
