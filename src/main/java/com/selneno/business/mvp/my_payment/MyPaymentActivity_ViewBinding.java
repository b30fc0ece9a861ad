/*
 * Connects MyPaymentActivity's annotated fields and its click handler to views in a layout tree,
 * and later clears them. The constructor looks up each id under the source view and stores the
 * result on the activity. It also installs debouncing click listeners on the two year arrows and
 * the back button, all calling onViewClicked. unbind reverses this: it nulls the activity's
 * fields, detaches the three listeners and drops its own references, and it may run only once.
 */
package com.selneno.business.mvp.my_payment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.selneno.business.R;

public class MyPaymentActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks this binding as cleared.
   */
  private MyPaymentActivity target;

  /**
   * The three clickable views are kept here so unbind can remove their listeners. The back button
   * has no activity field through which it could be reached.
   */
  private View viewLastYear;

  private View viewNextYear;

  private View viewBack;

  public MyPaymentActivity_ViewBinding(MyPaymentActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must be set before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyPaymentActivity_ViewBinding(final MyPaymentActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // message names the field.
    target.tvTodayLoan = Utils.findRequiredViewAsType(source, R.id.tv_today_loan, "field 'tvTodayLoan'", TextView.class);
    target.tvTotalLoan = Utils.findRequiredViewAsType(source, R.id.tv_total_loan, "field 'tvTotalLoan'", TextView.class);
    target.tvTotalAmountPayment = Utils.findRequiredViewAsType(source, R.id.tv_total_amount_payment, "field 'tvTotalAmountPayment'", TextView.class);
    target.tvTotalVisits = Utils.findRequiredViewAsType(source, R.id.tv_total_visits, "field 'tvTotalVisits'", TextView.class);
    target.tvToBeDeliver = Utils.findRequiredViewAsType(source, R.id.tv_to_be_deliver, "field 'tvToBeDeliver'", TextView.class);
    target.tvReturnGoods = Utils.findRequiredViewAsType(source, R.id.tv_return_goods, "field 'tvReturnGoods'", TextView.class);
    target.lineChart = Utils.findRequiredViewAsType(source, R.id.line_chart, "field 'lineChart'", LineChart.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line_2, "field 'viewLine2'");
    target.llYear = Utils.findRequiredViewAsType(source, R.id.ll_year, "field 'llYear'", LinearLayout.class);
    // Looked up once and used for both the ivLastYear field and the click listener.
    view = Utils.findRequiredView(source, R.id.iv_last_year, "field 'ivLastYear' and method 'onViewClicked'");
    target.ivLastYear = Utils.castView(view, R.id.iv_last_year, "field 'ivLastYear'", ImageView.class);
    viewLastYear = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so a burst of taps does not turn into
    // several handler calls at once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_next_yeat, "field 'ivNextYeat' and method 'onViewClicked'");
    target.ivNextYeat = Utils.castView(view, R.id.iv_next_yeat, "field 'ivNextYeat'", ImageView.class);
    viewNextYear = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvNotData = Utils.findRequiredViewAsType(source, R.id.tv_not_data, "field 'tvNotData'", TextView.class);
    // The back button is bound only for clicks and has no activity field.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyPaymentActivity target = this.target;
    // A second call throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTodayLoan = null;
    target.tvTotalLoan = null;
    target.tvTotalAmountPayment = null;
    target.tvTotalVisits = null;
    target.tvToBeDeliver = null;
    target.tvReturnGoods = null;
    target.lineChart = null;
    target.tvYear = null;
    target.viewTopBg = null;
    target.viewLine2 = null;
    target.llYear = null;
    target.ivLastYear = null;
    target.ivNextYeat = null;
    target.tvNotData = null;

    // The listeners are removed after the fields are nulled; these private references are the last
    // ones this binding holds to the views.
    viewLastYear.setOnClickListener(null);
    viewLastYear = null;
    viewNextYear.setOnClickListener(null);
    viewNextYear = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
