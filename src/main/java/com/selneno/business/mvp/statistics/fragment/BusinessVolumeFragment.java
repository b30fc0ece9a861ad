/*
 * Shows two month-over-month comparisons, one of amounts and one of user counts, each as two
 * numbers and a two-slice pie chart. initView copies the shared flag from CacheData and styles
 * backgrounds, legend icons and legend swatches with it. initData asks the presenter for data
 * using the same flag. refreshBusinessVolumeInfo, the BusinessVolumeView callback, fills the text
 * views and draws both pies through PieChartManager. flag is the only state these steps share, and
 * each branch on it (1, 2 or 3) has to pick legend colours that match the pie slices.
 */
package com.selneno.business.mvp.statistics.fragment;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.charts.PieChart;
import com.selneno.business.R;
import com.selneno.business.base.BaseFragment;
import com.selneno.business.constant.CacheData;
import com.selneno.business.manager.PieChartManager;
import com.selneno.business.mvp.statistics.presenter.BusinessVolumePresenter;
import com.selneno.business.mvp.supplier.bean.BusinessVolumeBean;
import com.selneno.business.mvp.supplier.view.BusinessVolumeView;

import java.util.ArrayList;
import java.util.List;

public class BusinessVolumeFragment extends BaseFragment<BusinessVolumePresenter> implements BusinessVolumeView {

    /**
     * Picks the resource set used for colours and images and is sent with the data request. It
     * starts at 1 and is replaced from CacheData in initView.
     */
    private int flag = 1;
    /**
     * BusinessVolumeFragment_ViewBinding assigns each view field below from the fragment layout
     * and sets it back to null on unbind, so the fields are usable only between those two points.
     */
    @BindView(R.id.tv_now_month_volume)
    TextView tvNowMonthVolume;
    @BindView(R.id.ll_now_month_volume)
    LinearLayout llNowMonthVolume;
    @BindView(R.id.tv_last_month_volume)
    TextView tvLastMonthVolume;
    @BindView(R.id.ll_last_month_volume)
    LinearLayout llLastMonthVolume;
    @BindView(R.id.tv_pie1_des)
    TextView tvPie1Des;
    @BindView(R.id.pie_chart1)
    PieChart pieChart1;
    @BindView(R.id.iv_pie1_now_month)
    ImageView ivPie1NowMonth;
    @BindView(R.id.iv_pie1_last_month)
    ImageView ivPie1LastMonth;
    @BindView(R.id.tv_now_month_people)
    TextView tvNowMonthPeople;
    @BindView(R.id.ll_now_month_people)
    LinearLayout llNowMonthPeople;
    @BindView(R.id.tv_last_month_people)
    TextView tvLastMonthPeople;
    @BindView(R.id.ll_last_month_people)
    LinearLayout llLastMonthPeople;
    @BindView(R.id.tv_pie2_des)
    TextView tvPie2Des;
    @BindView(R.id.pie_chart2)
    PieChart pieChart2;
    @BindView(R.id.iv_pie2_now_people)
    ImageView ivPie2NowPeople;
    @BindView(R.id.iv_pie2_last_people)
    ImageView ivPie2LastPeople;

    public static BusinessVolumeFragment newInstance(){
        return new BusinessVolumeFragment();
    }

    @Override
    public BusinessVolumePresenter createPresenter() {
        return new BusinessVolumePresenter(this);
    }

    @Override
    public void initView() {
        // Has to be set before initUserTypeView runs, because every branch there tests it.
        flag = CacheData.shared().flag;
        initUserTypeView();
    }

    @Override
    public void initData() {
        // Requests the figures with the same flag that was used to style the views.
        presenter.businessVolumeInfo(flag);
    }

    /**
     * Styles the four summary blocks and both pie legends for the current flag. Flag 1 uses the
     * supplier_ resources, 2 the alliance_ ones and 3 the iot_ ones. For flag 2, for example, the
     * amount legend swatches become alliance_pie1_327af9 and alliance_pie1_52b1ff, which is the
     * same pair initPie1 uses for its slices.
     */
    private void initUserTypeView() {
        Drawable drawable1 = null,drawable2 = null;
        if (flag == 1){
            llNowMonthVolume.setBackground(getResources().getDrawable(R.mipmap.supplier_statistics_bg1));
            llLastMonthVolume.setBackground(getResources().getDrawable(R.mipmap.supplier_statistics_bg2));
            llNowMonthPeople.setBackground(getResources().getDrawable(R.mipmap.supplier_statistics_bg3));
            llLastMonthPeople.setBackground(getResources().getDrawable(R.mipmap.supplier_statistics_bg4));
            drawable1 = getResources().getDrawable(R.mipmap.supplier_statistics_icon1);
            drawable2 = getResources().getDrawable(R.mipmap.supplier_statistics_icon1);
            // Each swatch colour equals the slice colour that initPie1 or initPie2 picks for the
            // same flag and position, so a colour changed here has to be changed there too.
            ivPie1NowMonth.setBackgroundColor(getResources().getColor(R.color.supplier_pie1_fc7632));
            ivPie1LastMonth.setBackgroundColor(getResources().getColor(R.color.supplier_pie1_ff9b50));
            ivPie2NowPeople.setBackgroundColor(getResources().getColor(R.color.supplier_pie2_f9a428));
            ivPie2LastPeople.setBackgroundColor(getResources().getColor(R.color.supplier_pie2_fcce4c));
        }else if (flag == 2){
            llNowMonthVolume.setBackground(getResources().getDrawable(R.mipmap.alliance_statistics_bg1));
            llLastMonthVolume.setBackground(getResources().getDrawable(R.mipmap.alliance_statistics_bg2));
            llNowMonthPeople.setBackground(getResources().getDrawable(R.mipmap.alliance_statistics_bg3));
            llLastMonthPeople.setBackground(getResources().getDrawable(R.mipmap.alliance_statistics_bg4));
            drawable1 = getResources().getDrawable(R.mipmap.alliance_statistics_icon1);
            drawable2 = getResources().getDrawable(R.mipmap.alliance_statistics_icon1);
            ivPie1NowMonth.setBackgroundColor(getResources().getColor(R.color.alliance_pie1_327af9));
            ivPie1LastMonth.setBackgroundColor(getResources().getColor(R.color.alliance_pie1_52b1ff));
            ivPie2NowPeople.setBackgroundColor(getResources().getColor(R.color.alliance_pie2_0cb5e2));
            ivPie2LastPeople.setBackgroundColor(getResources().getColor(R.color.alliance_pie2_4fd7f7));
        }else if (flag == 3){
            llNowMonthVolume.setBackground(getResources().getDrawable(R.mipmap.iot_statistics_bg1));
            llLastMonthVolume.setBackground(getResources().getDrawable(R.mipmap.iot_statistics_bg2));
            llNowMonthPeople.setBackground(getResources().getDrawable(R.mipmap.iot_statistics_bg3));
            llLastMonthPeople.setBackground(getResources().getDrawable(R.mipmap.iot_statistics_bg4));
            drawable1 = getResources().getDrawable(R.mipmap.iot_statistics_icon1);
            drawable2 = getResources().getDrawable(R.mipmap.iot_statistics_icon1);
            ivPie1NowMonth.setBackgroundColor(getResources().getColor(R.color.iot_pie1_6934f7));
            ivPie1LastMonth.setBackgroundColor(getResources().getColor(R.color.iot_pie1_8057ff));
            ivPie2NowPeople.setBackgroundColor(getResources().getColor(R.color.iot_pie2_6e33ff));
            ivPie2LastPeople.setBackgroundColor(getResources().getColor(R.color.iot_pie2_9b55ff));
        }
        // setCompoundDrawables draws a drawable at its own bounds, which start empty, so without
        // this call the icon would not show. The 40 is in pixels, not dp, so the icon's on-screen
        // size changes with screen density.
        drawable1.setBounds(0, 0, 40, 40);//依次为左、上、右、下边界，即40x40大小
        drawable2.setBounds(0, 0, 40, 40);//依次为左、上、右、下边界，即40x40大小
        // Puts the icon left of each pie caption. The three nulls leave the top, right and bottom
        // positions empty.
        tvPie1Des.setCompoundDrawables(drawable1, null, null, null);
        tvPie2Des.setCompoundDrawables(drawable2, null, null, null);
    }
    /**
     * 业务量信息
     */
    @Override
    public void refreshBusinessVolumeInfo(BusinessVolumeBean businessVolumeInfo) {
        // With a null bean, every text view and chart keeps whatever it showed before.
        if (businessVolumeInfo != null){
            // Appending "" turns the value into text, so a numeric amount never reaches the
            // setText overload that treats an int as a string resource id.
            tvNowMonthVolume.setText(businessVolumeInfo.getNowMonthMoney()+"");
            tvLastMonthVolume.setText(businessVolumeInfo.getLastMonthMoney()+"");
            // User counts get the suffix 人, while the amounts above are shown without one.
            tvNowMonthPeople.setText(businessVolumeInfo.getNowMonthUser()+"人");
            tvLastMonthPeople.setText(businessVolumeInfo.getLastMonthUser()+"人");
            //饼图1
            List<Float> libs = new ArrayList<>();
            // Slices follow list order: the this-month rate comes first and the last-month rate
            // second, matching color1 and color2 in initPie1.
            libs.add(Float.valueOf(businessVolumeInfo.getNowMonthMoneyRate()));
            libs.add(Float.valueOf(businessVolumeInfo.getLastMonthMoneyRate()));
            initPie1(libs);
            //饼图2
            List<Float> libs2 = new ArrayList<>();
            libs2.add(Float.valueOf(businessVolumeInfo.getNowMonthUserRate()));
            libs2.add(Float.valueOf(businessVolumeInfo.getLastMonthUserRate()));
            initPie2(libs2);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_business_volume;
    }

    /**
     * 初始化PieChart
     */
    private void initPie1(List<Float> libs) {
        // Collects the two slice colours for pieChart1 and passes them, together with the rates,
        // to setSolidPieChart. The colour list is positional, so its first entry paints the first
        // rate.
        List<Integer> color = new ArrayList<>();
        // These starting colours are kept only when flag is none of 1, 2 or 3, because each of
        // those overwrites both.
        Integer color1 = getResources().getColor(R.color.supplier_pie2_f9a428);
        Integer color2 = getResources().getColor(R.color.supplier_pie1_ff9b50);
        if (flag == 1){
             color1 = getResources().getColor(R.color.supplier_pie1_fc7632);
             color2 = getResources().getColor(R.color.supplier_pie1_ff9b50);
        }else if (flag == 2){
             color1 = getResources().getColor(R.color.alliance_pie1_327af9);
             color2 = getResources().getColor(R.color.alliance_pie1_52b1ff);
         }else if (flag == 3){
             color1 = getResources().getColor(R.color.iot_pie1_6934f7);
             color2 = getResources().getColor(R.color.iot_pie1_8057ff);
         }
        color.add(color1);
        color.add(color2);
        // A new PieChartManager wraps the same chart on every refresh, and no manager is kept
        // between calls.
        PieChartManager pieChartManager = new PieChartManager(pieChart1);
        pieChartManager.setSolidPieChart(libs,color);
    }

    /**
     * Works the same way as initPie1, but for pieChart2 and the user-count rates. It uses each
     * flag's pie2 pair, which matches ivPie2NowPeople and ivPie2LastPeople.
     */
    private void initPie2(List<Float> libs) {
        List<Integer> color = new ArrayList<>();
        Integer color1 = getResources().getColor(R.color.supplier_pie1_fc7632);
        Integer color2 = getResources().getColor(R.color.supplier_pie2_fcce4c);
        if (flag == 1){
            color1 = getResources().getColor(R.color.supplier_pie2_f9a428);
            color2 = getResources().getColor(R.color.supplier_pie2_fcce4c);
        }else if (flag == 2){
            color1 = getResources().getColor(R.color.alliance_pie2_0cb5e2);
            color2 = getResources().getColor(R.color.alliance_pie2_4fd7f7);
        }else if (flag == 3){
            color1 = getResources().getColor(R.color.iot_pie2_6e33ff);
            color2 = getResources().getColor(R.color.iot_pie2_9b55ff);
        }
        color.add(color1);
        color.add(color2);
        PieChartManager pieChartManager = new PieChartManager(pieChart2);
        pieChartManager.setSolidPieChart(libs,color);
    }
}
