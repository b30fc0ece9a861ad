/*
 * Connects BusinessVolumeFragment to its inflated layout. The constructor finds each view by id,
 * checks its type and stores it in the matching fragment field. unbind clears the same fields so
 * the fragment no longer holds the views. The constructor has to run before any fragment code
 * touches a view, and unbind may run only once per binding.
 */
package com.selneno.business.mvp.statistics.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.selneno.business.R;

public class BusinessVolumeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, and that is how a second unbind
   * is detected.
   */
  private BusinessVolumeFragment target;

  public BusinessVolumeFragment_ViewBinding(BusinessVolumeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from
    // source or the view has another type. A layout change therefore fails here instead of showing
    // up later as a null.
    target.tvNowMonthVolume = Utils.findRequiredViewAsType(source, R.id.tv_now_month_volume, "field 'tvNowMonthVolume'", TextView.class);
    target.llNowMonthVolume = Utils.findRequiredViewAsType(source, R.id.ll_now_month_volume, "field 'llNowMonthVolume'", LinearLayout.class);
    target.tvLastMonthVolume = Utils.findRequiredViewAsType(source, R.id.tv_last_month_volume, "field 'tvLastMonthVolume'", TextView.class);
    target.llLastMonthVolume = Utils.findRequiredViewAsType(source, R.id.ll_last_month_volume, "field 'llLastMonthVolume'", LinearLayout.class);
    target.tvPie1Des = Utils.findRequiredViewAsType(source, R.id.tv_pie1_des, "field 'tvPie1Des'", TextView.class);
    target.pieChart1 = Utils.findRequiredViewAsType(source, R.id.pie_chart1, "field 'pieChart1'", PieChart.class);
    target.ivPie1NowMonth = Utils.findRequiredViewAsType(source, R.id.iv_pie1_now_month, "field 'ivPie1NowMonth'", ImageView.class);
    target.ivPie1LastMonth = Utils.findRequiredViewAsType(source, R.id.iv_pie1_last_month, "field 'ivPie1LastMonth'", ImageView.class);
    target.tvNowMonthPeople = Utils.findRequiredViewAsType(source, R.id.tv_now_month_people, "field 'tvNowMonthPeople'", TextView.class);
    target.llNowMonthPeople = Utils.findRequiredViewAsType(source, R.id.ll_now_month_people, "field 'llNowMonthPeople'", LinearLayout.class);
    target.tvLastMonthPeople = Utils.findRequiredViewAsType(source, R.id.tv_last_month_people, "field 'tvLastMonthPeople'", TextView.class);
    target.llLastMonthPeople = Utils.findRequiredViewAsType(source, R.id.ll_last_month_people, "field 'llLastMonthPeople'", LinearLayout.class);
    target.tvPie2Des = Utils.findRequiredViewAsType(source, R.id.tv_pie2_des, "field 'tvPie2Des'", TextView.class);
    target.pieChart2 = Utils.findRequiredViewAsType(source, R.id.pie_chart2, "field 'pieChart2'", PieChart.class);
    target.ivPie2NowPeople = Utils.findRequiredViewAsType(source, R.id.iv_pie2_now_people, "field 'ivPie2NowPeople'", ImageView.class);
    target.ivPie2LastPeople = Utils.findRequiredViewAsType(source, R.id.iv_pie2_last_people, "field 'ivPie2LastPeople'", ImageView.class);
  }

  @Override
  public void unbind() {
    BusinessVolumeFragment target = this.target;
    // Calling unbind a second time throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is nulled here, so a new @BindView field needs a
    // line in both places.
    target.tvNowMonthVolume = null;
    target.llNowMonthVolume = null;
    target.tvLastMonthVolume = null;
    target.llLastMonthVolume = null;
    target.tvPie1Des = null;
    target.pieChart1 = null;
    target.ivPie1NowMonth = null;
    target.ivPie1LastMonth = null;
    target.tvNowMonthPeople = null;
    target.llNowMonthPeople = null;
    target.tvLastMonthPeople = null;
    target.llLastMonthPeople = null;
    target.tvPie2Des = null;
    target.pieChart2 = null;
    target.ivPie2NowPeople = null;
    target.ivPie2LastPeople = null;
  }
}
