/*
 * Shows a titled screen with three statistics tabs, each backed by a fragment in a view pager that
 * is linked to a TabLayout. An int "flag" extra, default 1, picks the title bar background and the
 * tab indicator color, and it is written to CacheData.shared().flag so that fragments such as
 * BusinessTrackFragment can read it in their own initView. initView themes the screen, initData
 * builds the fragments and adapter, and the back icon finishes the activity.
 */
package com.selneno.business.mvp.statistics;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.youth.banner.view.BannerViewPager;
import com.selneno.business.R;
import com.selneno.business.adapter.MyStatisticeTabAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.statistics.fragment.BusinessTrackFragment;
import com.selneno.business.mvp.statistics.fragment.BusinessVolumeFragment;
import com.selneno.business.mvp.statistics.fragment.UserStatisticsFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MyStatisticsActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_my_statistics)
    TabLayout tabMyStatistics;
    @BindView(R.id.vp_my_statistics_info)
    BannerViewPager vpMyStatisticsInfo;
    @BindView(R.id.ll_title)
    ConstraintLayout llTitle;
    private List<Fragment> fragmentList;
    /**
     * Tab titles in the same order as the fragments added in initData; the adapter pairs them by
     * position, and the array length also sets the offscreen page limit.
     */
    private String[] tabTitle = {"商家轨迹", "用户统计", "商家业额"};

    @Override
    protected BasePresenter createPresenter() {
        // The screen has no presenter of its own; each fragment creates its own.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_statistics;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的统计");
        vpMyStatisticsInfo.setScrollable(false);
        // A missing "flag" extra falls back to 1, the first theme.
        int flag = getIntent().getIntExtra("flag", 1);
        // Stored before the fragments are built, because BusinessTrackFragment copies this value
        // in its initView and passes it to its presenter.
        CacheData.shared().flag = flag;
        // The starting color is the same as the flag 1 color, so a flag outside 1 to 3 keeps this
        // indicator color and leaves the title bar background as the layout set it.
        int indicatorColor = getResources().getColor(R.color.supplier_f541d);

        if (flag == 1) {
            llTitle.setBackground(getResources().getDrawable(R.drawable.title_bar_shape));
            indicatorColor = getResources().getColor(R.color.supplier_f541d);
        } else if (flag == 2) {
            llTitle.setBackground(getResources().getDrawable(R.drawable.title_bar_shape_2));
            indicatorColor = getResources().getColor(R.color.businss_3dabff);
        } else if (flag == 3) {
            llTitle.setBackground(getResources().getDrawable(R.drawable.title_bar_shape_3));
            indicatorColor = getResources().getColor(R.color.iot_b669ff);
        }
        tabMyStatistics.setSelectedTabIndicatorColor(indicatorColor);
        // Unselected tabs use the fixed text color and the selected tab uses the theme's indicator
        // color.
        tabMyStatistics.setTabTextColors(getResources().getColor(R.color.text_cccccc), indicatorColor);
    }

    @Override
    protected void initData() {
        fragmentList = new ArrayList<>();
        fragmentList.add(BusinessTrackFragment.newInstance());
        fragmentList.add(UserStatisticsFragment.newInstance());
        fragmentList.add(BusinessVolumeFragment.newInstance());
        // The fragment list and the title list must stay the same length and order, because the
        // adapter matches them by index.
        MyStatisticeTabAdapter myStatisticeTabAdapter = new MyStatisticeTabAdapter(getSupportFragmentManager(), fragmentList, Arrays.asList(tabTitle));
        vpMyStatisticsInfo.setAdapter(myStatisticeTabAdapter);
        // A limit of 3 with three pages keeps every fragment alive once it has been built, so the
        // map page is not torn down while the user switches tabs.
        vpMyStatisticsInfo.setOffscreenPageLimit(tabTitle.length);
        // The tab strip is placed on the first tab before it is linked to the pager.
        tabMyStatistics.setScrollPosition(0, 0f, false);
        tabMyStatistics.setupWithViewPager(vpMyStatisticsInfo);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
