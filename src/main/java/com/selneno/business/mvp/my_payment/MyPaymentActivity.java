/*
 * Shows yearly payment statistics for one of two roles and draws monthly sales as a line chart.
 * initView reads the role flag from the launching Intent and themes the header, year selector and
 * counters for it. It then asks MyPaymentPresenter for the current year. The arrow buttons move
 * mYear back or forward by one and request again. Each answer arrives in
 * requestPaymentCallbackData, which fills the counters and either rebuilds the chart or shows the
 * empty-data text. The flag and mYear fields are the state that every request and recolouring
 * reads.
 */
package com.selneno.business.mvp.my_payment;

import android.graphics.Matrix;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.my_payment.bean.MyPaymentBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MyPaymentActivity extends BaseActivity<MyPaymentPresenter> implements MyPaymentView {


    @BindView(R.id.tv_today_loan)
    TextView tvTodayLoan;
    @BindView(R.id.tv_total_loan)
    TextView tvTotalLoan;
    @BindView(R.id.tv_total_amount_payment)
    TextView tvTotalAmountPayment;
    @BindView(R.id.tv_total_visits)
    TextView tvTotalVisits;
    @BindView(R.id.tv_to_be_deliver)
    TextView tvToBeDeliver;
    @BindView(R.id.tv_return_goods)
    TextView tvReturnGoods;
    @BindView(R.id.line_chart)
    LineChart lineChart;
    @BindView(R.id.tv_year)
    TextView tvYear;
    @BindView(R.id.view_top_bg)
    View viewTopBg;
    @BindView(R.id.view_line_2)
    View viewLine2;
    @BindView(R.id.ll_year)
    LinearLayout llYear;
    @BindView(R.id.iv_last_year)
    ImageView ivLastYear;
    @BindView(R.id.iv_next_yeat)
    ImageView ivNextYeat;
    @BindView(R.id.tv_not_data)
    TextView tvNotData;
    /**
     * Role code taken from the Intent extra "flag". Only 1 and 3 get their own theme here and a
     * request in the presenter, and the chart colour is picked from this field each time an answer
     * arrives.
     */
    private int flag = 1;//1 供应商 3 物联网app
    /**
     * The year shown and requested. It starts at a fixed value and changes by one per arrow click,
     * with no upper or lower bound.
     */
    private int mYear =2020;

    @Override
    protected void initData() {

    }

    @Override
    protected MyPaymentPresenter createPresenter() {
        return new MyPaymentPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_my_payment;
    }

    @Override
    protected void initView() {
        // Defaults to 1 when the extra is missing, so the supplier look and endpoint are used.
        flag = getIntent().getIntExtra("flag", 1);
        // Colour resource for the shared styling below. A flag that is neither 1 nor 3 keeps this
        // default and skips the background, arrow images and border.
        int resColor=R.color.text_ff7e59;
        if (flag==1){
            resColor=R.color.text_ff7e59;
            viewTopBg.setBackground(getResources().getDrawable(R.mipmap.supplier_payment_bg));
            ivLastYear.setImageResource(R.mipmap.supplier_payment_left);
            ivNextYeat.setImageResource(R.mipmap.supplier_payment_right);
            llYear.setBackground(getResources().getDrawable(R.drawable.verify_border));

        }else if (flag==3){
            resColor=R.color.text_b569ff;
            viewTopBg.setBackground(getResources().getDrawable(R.mipmap.internet_payment_bg));
            ivLastYear.setImageResource(R.mipmap.internet_payment_msr_left);
            ivNextYeat.setImageResource(R.mipmap.internet_payment_msr_right);
            llYear.setBackground(getResources().getDrawable(R.drawable.verify_border_3));

        }
        // These colours apply for every flag, once the branch above has picked the resource.
        viewLine2.setBackground(getResources().getDrawable(resColor));
        tvYear.setTextColor(getResources().getColor(resColor));
        tvTotalAmountPayment.setTextColor(getResources().getColor(resColor));
        tvToBeDeliver.setTextColor(getResources().getColor(resColor));
        tvReturnGoods.setTextColor(getResources().getColor(resColor));
        tvTotalVisits.setTextColor(getResources().getColor(resColor));

        // The first request is sent only after the views are themed, using the flag just read.
        tvYear.setText(mYear+" 年");
        presenter.getMyPaymentData(flag,mYear);
    }


    @OnClick({R.id.iv_back, R.id.iv_last_year, R.id.iv_next_yeat})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_last_year:
                selectYear(1);
                break;
            case R.id.iv_next_yeat:
                selectYear(2);
                break;
        }
    }

    /**
     * Any value other than 1 moves forward. For example, two taps on the left arrow lower the year
     * by 2 and send two requests, one per step.
     */
    private void selectYear(int lastOrNext) {
        if (lastOrNext == 1) {
            mYear--;
        } else {
            mYear++;
        }
        // The label changes before the request is sent, so it shows the new year while the
        // previous year's numbers are still displayed.
        tvYear.setText(mYear+" 年");
        presenter.getMyPaymentData(flag,mYear);
    }

    @Override
    public void requestPaymentCallbackData(MyPaymentBean bean) {
        // A null bean leaves every counter and the chart as they were.
        if (bean != null) {
            // Concatenating with "" makes each value a String, so setText always receives text; a
            // numeric argument would otherwise be treated as a resource id.
            tvTodayLoan.setText(bean.getToDayPayGoods() + "");
            tvTotalLoan.setText(bean.getAllPayGoods() + "");

            tvTotalAmountPayment.setText(bean.getPayGoodsCount() + "");
            tvTotalVisits.setText(bean.getViews() + "");

            tvToBeDeliver.setText(bean.getWaitDeliverCount() + "");
            tvReturnGoods.setText(bean.getRefundCount() + "");
            // The chart is built only for a non-empty sale list. This check is what keeps
            // Collections.max in refreshLineChart from receiving an empty list.
            if (bean.getSaleList().size()>0){
                lineChart.setVisibility(View.VISIBLE);
                tvNotData.setVisibility(View.GONE);
                refreshLineChart(bean);
            }else {
                // Uses the same role colour as the chart for the empty-data text; any flag other
                // than 3 gets the first colour.
                int resColor=R.color.text_ff7e59;
                if (flag==3){
                    resColor=R.color.text_b569ff;
                }
                lineChart.setVisibility(View.GONE);
                tvNotData.setVisibility(View.VISIBLE);
                tvNotData.setTextColor(getResources().getColor(resColor));
            }

        }
    }


    /**
     * Rebuilds the axes, labels and the single data set from the bean's sale list each time a year
     * loads. The caller guarantees the list has at least one entry.
     */
    private void refreshLineChart(MyPaymentBean bean) {
        int resColor=R.color.text_ff7e59;
        if (flag==3){
            resColor=R.color.text_b569ff;
        }
        // Month labels indexed the same way as the chart's x values. The list is final because the
        // axis formatter below reads it.
        final List<String> mList = new ArrayList<>();
        Log.i("duan==chart", "数组长1==  " + mList.size());
        XAxis xAxis = lineChart.getXAxis();
        YAxis leftAxis = lineChart.getAxisLeft();
        YAxis rightAxis = lineChart.getAxisRight();
        ArrayList<Entry> values = new ArrayList<>();
        // x轴在底部
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置x轴线的宽度
        xAxis.setAxisLineWidth(1.5f);
        // 设置x轴标签个数
        xAxis.setLabelCount(bean.getSaleList().size(), false);
        // 不要画x轴的网格线
        xAxis.setDrawGridLines(false);
        // 设置Granularity 间隔
        xAxis.setGranularity(1f);
        // 设置标签显示效果为斜
        xAxis.setLabelRotationAngle(-30);
        // 设置左侧显示的标签个数
        leftAxis.setLabelCount(5, true);
        // y轴的最小刻度值
        leftAxis.setAxisMinimum(0);
        // 左侧的y轴线不要画
        leftAxis.setDrawAxisLine(false);
        // 右侧的y轴不要画
        rightAxis.setEnabled(false);
        // 右侧的y轴线不要画
        rightAxis.setDrawAxisLine(false);

        // One label per sale entry, in list order, so label j belongs to point j.
        for (int j = 0; j < bean.getSaleList().size(); j++) {
            mList.add(bean.getSaleList().get(j).getMonth());
        }
        // Whole-number copies of each month's money, used only to find the top of the y axis.
        List<Integer> mDataList = new ArrayList<>();
        for (int i = 0; i < mList.size(); i++) {
            // x is the list index, not the month itself, so the formatter maps it back to a label.
            values.add(new Entry(i, bean.getSaleList().get(i).getMoney()));
            mDataList.add((int) bean.getSaleList().get(i).getMoney());
        }
        // y轴最大刻度值至少为2000
        int maxValue = Collections.max(mDataList);
        // The int cast drops fractions before this comparison. Example: money values 1500.7 and
        // 800 give a max of 1500, so the axis tops out at 2000; values 3500.9 and 800 give 3500,
        // and the axis ends at 3500.
        if (maxValue > 2000) {
            leftAxis.setAxisMaximum((float) maxValue);
        } else {
            leftAxis.setAxisMaximum((float) 2000);
        }
        Log.i("duan==chart", "数组长2==  " + mList.size());
        // Turns an x position into its month label. Any position outside 0 to size-1 gets an empty
        // label instead of an index error.
        xAxis.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                if ((int) value < 0 || (int) value >= mList.size()) {
                    return "";
                } else {
                    return mList.get((int) value);
                }
            }
        });
        // 设置是否画边线  Sets whether the graph has a border rectangle
        lineChart.setDrawBorders(false);
        // 表是否可以被触摸
        lineChart.setTouchEnabled(true);
        // 设置拖曳移动
        lineChart.setDragEnabled(true);
        // 设置x轴缩放
        lineChart.setScaleXEnabled(true);
        // 设置y轴缩放
        lineChart.setScaleYEnabled(false);
        // 双击缩放
        lineChart.setDoubleTapToZoomEnabled(true);
        //动画
        lineChart.animateXY(1000, 1000);
        //离左边的距离 Sets extra offsets to be added to the left of the chart
        lineChart.setExtraLeftOffset(6f);
        //右边 Sets extra offsets to be added to the right of the chart.
        lineChart.setExtraRightOffset(6f);
        //下边 Sets extra offsets to be added to the bottom of the chart)
        lineChart.setExtraBottomOffset(6f);
        //暫無數據時的顯示
        lineChart.setNoDataTextColor(getResources().getColor(resColor));
        lineChart.setNoDataText("当前没有数据");
        //不显示描述
        lineChart.getDescription().setEnabled(false);
        //圖例設置
        lineChart.getLegend().setEnabled(false);
        //圖表設置
        LineDataSet lineDataSet = new LineDataSet(values, "月销售");
        Log.i("duan==chart", "当前数据  " + values);
        lineDataSet.setColor(getResources().getColor(resColor));
        lineDataSet.setCircleColor(getResources().getColor(resColor));
        lineDataSet.setLineWidth(2f);
        lineDataSet.setDrawCircleHole(false);
        LineData lineData = new LineData(lineDataSet);
        // Installing an identity matrix resets the viewport, so zoom or drag left from the
        // previous year's chart does not carry over.
        lineChart.notifyDataSetChanged();
        lineChart.getViewPortHandler().refresh(new Matrix(), lineChart, true);
        // The data is attached last, after the axes, formatter and styling are in place.
        lineChart.setData(lineData);
    }
}
