/*
 * Builds the headmaster-school tab of the home page. Once the view is created, it asks the index
 * presenter for data, and the result comes back through showIndex. The result holds offline
 * classes, online courses and mooc items. Offline classes and online courses become inflated cards
 * added to their own containers, and mooc items fill a grid through an adapter. Tapping a card or
 * one of the two "more" labels opens the matching activity, passing the tapped item's id where
 * there is one.
 */
package com.melnofen.futureheadmastershome.ui.homepage.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.melnofen.futureheadmastershome.R;
import com.melnofen.futureheadmastershome.auth.LoginChecker;
import com.melnofen.futureheadmastershome.data.model.response.IndexResponse;
import com.melnofen.futureheadmastershome.ui.base.BaseFragment;
import com.melnofen.futureheadmastershome.ui.homepage.activity.ExcellentCourseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.TrainClassDetailActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.TrainingClassActivity;
import com.melnofen.futureheadmastershome.ui.homepage.activity.VideoCourseActivity;
import com.melnofen.futureheadmastershome.ui.homepage.adapter.MoocGridAdapter;
import com.melnofen.futureheadmastershome.ui.homepage.contract.IndexView;
import com.melnofen.futureheadmastershome.ui.homepage.presenter.HomeIndexPresenter;
import com.melnofen.futureheadmastershome.ui.mine.activity.FeedBackActivity;
import com.melnofen.futureheadmastershome.widget.FixedGridView;
import com.solrolor.www.lib.mvp.base.BasePresenter;
import com.solrolor.www.lib.tools.glide.GlideHelper;

public class HeadmasterSchoolFragment extends BaseFragment implements IndexView {

    @Bind(R.id.tv_more_class)
    TextView tvMoreClass;
    @Bind(R.id.tv_more_excellent_course)
    TextView tvMoreExcellentCourse;
    @Bind(R.id.ll_class_container)
    LinearLayout llClassContainer;
    @Bind(R.id.ll_course_container)
    LinearLayout llCourseContainer;
    @Bind(R.id.gv_mooc)
    FixedGridView gvMooc;

    /**
     * Created only when mooc items arrive; until then the grid has no adapter.
     */
    private MoocGridAdapter moocAdapter;
    /**
     * These fields and the course fields below point at the views of the card most recently
     * inflated. Each loop pass overwrites them, so they are only meaningful while that card is
     * being filled.
     */
    TextView tvModuleName;
    TextView tvClassName;
    TextView tvApplyStatus;

    ImageView ivCoverImg;
    TextView tvCourseName;
    TextView tvTeacher;
    TextView tvCourseTime;

    public static HeadmasterSchoolFragment newInstance() {
        HeadmasterSchoolFragment headmasterSchoolFragment = new HeadmasterSchoolFragment();
        return headmasterSchoolFragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_headmaster_school;
    }

    /**
     * createPresenter returns this object, which is why onViewCreated casts presenter to
     * HomeIndexPresenter.
     */
    protected HomeIndexPresenter newPresenter() {
        return new HomeIndexPresenter();
    }

    @Override
    protected BasePresenter createPresenter() {
        return newPresenter();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((HomeIndexPresenter) presenter).loadIndex();
    }

    @Override
    public void showIndex(final IndexResponse.ResultBean bean) {
        // A section is filled only when its list is non-null and non-empty; otherwise its
        // container stays as laid out. Cards are appended rather than replaced, so a second call
        // adds another set.
        if (bean.offline != null && bean.offline.size() > 0) {
            addOfflineClasses(bean);
        }

        if (bean.online != null && bean.online.size() > 0) {
            addOnlineCourses(bean);
        }

        if (bean.mooc != null && bean.mooc.size() > 0) {
            gvMooc.setFocusable(false);
            moocAdapter = new MoocGridAdapter(getHostActivity(), bean.mooc);
            gvMooc.setAdapter(moocAdapter);
        }
    }

    private void addOfflineClasses(final IndexResponse.ResultBean bean) {
        for (int i = 0; i < bean.offline.size(); i++) {
            // Inflating with a null parent discards the layout root's params, so the card's width
            // and height are set explicitly before it is added.
            View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.layout_homepage_train_class, null);
            tvClassName = (TextView) view.findViewById(R.id.tv_class_name);
            tvModuleName = (TextView) view.findViewById(R.id.tv_module_name);
            tvApplyStatus = (TextView) view.findViewById(R.id.tv_apply_status);
            tvModuleName.setText(bean.offline.get(i).module_name);
            tvClassName.setText(bean.offline.get(i).name);
            tvApplyStatus.setSelected(true);

            // Only the status "2" shows the reapply label; any other value hides the status view.
            // The same value is passed to the detail screen when the card is tapped.
            if (bean.offline.get(i).is_signup.equals("2")) {
                tvApplyStatus.setText(R.string.reapply);
            } else {
                tvApplyStatus.setVisibility(View.GONE);
            }

            // The loop counter is copied into a final local so each click listener captures the
            // index of its own card.
            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TrainClassDetailActivity.start(getHostActivity(), bean.offline.get(index).id, bean.offline.get(index).is_signup);
                }
            });
            // The width is 340 dp converted to pixels and truncated: at density 2.0 it is 680 px,
            // at 1.5 it is 510 px. The height wraps the content.
            view.setLayoutParams(new ViewGroup.LayoutParams((int) (340 * getResources().getDisplayMetrics().density), LinearLayout.LayoutParams.WRAP_CONTENT));
            llClassContainer.addView(view);
        }

        // Trailing card that opens the feedback form for training requirements
        View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.layout_homepage_train_class, null);
        tvClassName = (TextView) view.findViewById(R.id.tv_class_name);
        tvModuleName = (TextView) view.findViewById(R.id.tv_module_name);
        tvApplyStatus = (TextView) view.findViewById(R.id.tv_apply_status);
        // The module label is made invisible rather than gone, so its space is kept and this card
        // lines up with the class cards. The status view is gone, so the text and selected state
        // set on it below never show.
        tvModuleName.setVisibility(View.INVISIBLE);
        tvApplyStatus.setVisibility(View.GONE);
        tvClassName.setText(R.string.training_class_requirement);
        tvApplyStatus.setSelected(true);
        tvApplyStatus.setText(R.string.reapply);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The form opens only if the login check passes. This card passes 2 as the form
                // argument, while the home page's user page button passes 1.
                if (LoginChecker.checkLogin(true, getHostActivity()))
                    FeedBackActivity.start(getHostActivity(), 2);
            }
        });
        view.setLayoutParams(new ViewGroup.LayoutParams((int) (340 * getResources().getDisplayMetrics().density), LinearLayout.LayoutParams.WRAP_CONTENT));
        llClassContainer.addView(view);
    }

    private void addOnlineCourses(final IndexResponse.ResultBean bean) {
        for (int i = 0; i < bean.online.size(); i++) {
            View view = LayoutInflater.from(getHostActivity()).inflate(R.layout.layout_homepage_course, null);

            ivCoverImg = (ImageView) view.findViewById(R.id.iv_cover_img);
            tvCourseName = (TextView) view.findViewById(R.id.tv_course_name);
            tvTeacher = (TextView) view.findViewById(R.id.tv_teacher);
            tvCourseTime = (TextView) view.findViewById(R.id.tv_course_time);
            // The cover image is loaded into the image view with rounded corners, using 3 as the
            // radius argument.
            GlideHelper.loadRounded(getHostActivity(), bean.online.get(i).image_path, ivCoverImg, 3);
            tvCourseName.setText(bean.online.get(i).name);
            tvTeacher.setText(bean.online.get(i).teacher);
            // The class hours are formatted into the course_time string resource.
            tvCourseTime.setText(getString(R.string.course_time, bean.online.get(i).class_hour));

            final int index = i;
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    VideoCourseActivity.start(getHostActivity(), bean.online.get(index).id);
                }
            });

            // Course cards get no explicit layout params, so the container applies its defaults
            // when adding them. Unlike the class list, no extra trailing card follows.
            llCourseContainer.addView(view);
        }
    }

    @OnClick({R.id.tv_more_class, R.id.tv_more_excellent_course})
    public void onViewClicked(View view) {
        // Both labels share this handler and are told apart by view id; any other id does nothing.
        switch (view.getId()) {
            case R.id.tv_more_class:
                TrainingClassActivity.start(getHostActivity());
                break;
            case R.id.tv_more_excellent_course:
                ExcellentCourseActivity.start(getHostActivity());
                break;
        }
    }
}
