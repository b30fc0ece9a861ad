/*
 * Connects IotDeviceSetActivity to its layout. The constructor looks up each view by id and stores
 * it in the activity's fields, then routes clicks on the back arrow and both date arrows to
 * onViewClicked. unbind reverses this by clearing the fields and listeners, and it may run only
 * once per binding.
 */
package com.selneno.business.mvp.iot;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.PieChart;
import com.selneno.business.R;

public class IotDeviceSetActivity_ViewBinding implements Unbinder {
  private IotDeviceSetActivity target;

  private View ivBackView;

  private View ivLastDateView;

  private View ivNextDateView;

  public IotDeviceSetActivity_ViewBinding(IotDeviceSetActivity target) {
    // With only the activity given, the window's decor view is searched, so the activity's layout
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public IotDeviceSetActivity_ViewBinding(final IotDeviceSetActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the field if the id is missing or the view
    // has another type, so the layout and the field types must stay in step.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDeviceNum = Utils.findRequiredViewAsType(source, R.id.tv_device_num, "field 'tvDeviceNum'", TextView.class);
    target.tvMatchingNum = Utils.findRequiredViewAsType(source, R.id.tv_matching_num, "field 'tvMatchingNum'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.pieChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'pieChart'", PieChart.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    // The view is kept so that unbind can remove its listener later.
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps before calling the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_last_date, "method 'onViewClicked'");
    ivLastDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_date, "method 'onViewClicked'");
    ivNextDateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IotDeviceSetActivity target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDeviceNum = null;
    target.tvMatchingNum = null;
    target.tvDate = null;
    target.pieChart = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    ivLastDateView.setOnClickListener(null);
    ivLastDateView = null;
    ivNextDateView.setOnClickListener(null);
    ivNextDateView = null;
  }
}
