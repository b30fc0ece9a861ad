/*
 * Shows device and matching counts for one goods id, with a two-slice pie chart of their rates and
 * the data's date. initData sends the id from the launching intent to IotDeviceSetPresenter, which
 * answers through refreshData. initPie then draws the chart with PieChartManager. The back arrow
 * closes the screen.
 */
package com.selneno.business.mvp.iot;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.PieChart;
import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.manager.PieChartManager;
import com.selneno.business.mvp.iot.bean.IotDeviceSetBean;
import com.selneno.business.mvp.iot.presenter.IotDeviceSetPresenter;
import com.selneno.business.mvp.iot.view.IotDeviceSetView;
import com.selneno.business.utils.DateTimeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 设备适配率
 */

public class IotDeviceSetActivity extends BaseActivity<IotDeviceSetPresenter> implements IotDeviceSetView {

    @BindView(R.id.tv_device_num)
    TextView tvDeviceNum;
    @BindView(R.id.tv_matching_num)
    TextView tvMatchingNum;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.pie_chart)
    PieChart pieChart;

    private int mYear = 2020, mMonth = 1, mDay = 1;
    @BindView(R.id.tv_title)
    TextView tvTitle;


    @Override
    protected IotDeviceSetPresenter createPresenter() {
        return new IotDeviceSetPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_iot_device_set;
    }

    @Override
    protected void initView() {
        tvTitle.setText("设备适配率");
    }

    @Override
    protected void initData() {
        // A missing goodsId extra yields 0, and that value is still sent to the presenter.
        int goodsId=  getIntent().getIntExtra("goodsId",0);
        presenter.getDeviceSetInfo(goodsId);
    }


    @OnClick({R.id.iv_back, R.id.iv_last_date, R.id.iv_next_date})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id != R.id.iv_back) {
            return;
        }
        finish();
    }


    @Override
    public void refreshData(IotDeviceSetBean data) {
        // A null result leaves every text field and the chart as they were.
        if (data != null) {
            tvDeviceNum.setText(data.getEquipment() + " " + "件");
            tvMatchingNum.setText(data.getMatching() + "件");
            List<Float> pie = new ArrayList<>();
            // The equipment rate is added first and the matching rate second, and initPie adds its
            // two colors in the same order.
            pie.add(Float.valueOf(data.getEquipmentRate()));
            pie.add(Float.valueOf(data.getMatchingRate()));
            initPie(pie);


            // The date text is replaced on every non-null result, formatted by DateTimeUtils with
            // its dateFormatYMDofChinese pattern.
            tvDate.setText(DateTimeUtils.formatData(DateTimeUtils.dateFormatYMDofChinese, data.getTime()));

        }

    }

    /**
     * Builds a fresh PieChartManager for each call, and this activity keeps nothing from an
     * earlier chart setup.
     */
    private void initPie(List<Float> pie) {
        List<Integer> colors = new ArrayList<>();
        int color1 = getResources().getColor(R.color.iot_pie2_6e33ff);
        int color2 = getResources().getColor(R.color.iot_pie2_9b55ff);
        colors.add(color1);
        colors.add(color2);
        new PieChartManager(pieChart).setSolidPieChart(pie, colors);

    }


}
