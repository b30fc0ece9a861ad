/*
 * Butter Knife binding for the order screen. The constructor looks up each view in the source,
 * assigns the activity's fields, and routes clicks on seven views to onViewClicked through
 * debouncing listeners. unbind reverses this once: it nulls the activity's fields, detaches the
 * listeners and drops every reference it held.
 */
package com.selneno.business.mvp.alliance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;

public class AllianceMyOrderActivity_ViewBinding implements Unbinder {
  private AllianceMyOrderActivity target;

  /**
   * The click-bound views are kept here only so that unbind can detach their listeners.
   */
  private View tvOrderStoreView;

  private View tvOrderTakeOutFoodView;

  private View tvOrderProductView;

  private View tvAllView;

  private View tvUndeliverView;

  private View tvDeliverView;

  private View ivBackView;

  public AllianceMyOrderActivity_ViewBinding(AllianceMyOrderActivity target) {
    // Uses the window's decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AllianceMyOrderActivity_ViewBinding(final AllianceMyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    // A missing view makes this throw, with the description string in the error message; the same
    // holds for the other required lookups.
    view = Utils.findRequiredView(source, R.id.tv_order_store, "field 'tvOrderStore' and method 'onViewClicked'");
    target.tvOrderStore = Utils.castView(view, R.id.tv_order_store, "field 'tvOrderStore'", TextView.class);
    tvOrderStoreView = view;
    // The debouncing listener ignores further clicks on any bound view until the first one has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_take_out_food, "field 'tvOrderTakeOutFood' and method 'onViewClicked'");
    target.tvOrderTakeOutFood = Utils.castView(view, R.id.tv_order_take_out_food, "field 'tvOrderTakeOutFood'", TextView.class);
    tvOrderTakeOutFoodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFootTip = Utils.findRequiredViewAsType(source, R.id.tv_foot_tip, "field 'tvFootTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order_product, "field 'tvOrderProduct' and method 'onViewClicked'");
    target.tvOrderProduct = Utils.castView(view, R.id.tv_order_product, "field 'tvOrderProduct'", TextView.class);
    tvOrderProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_undeliver, "field 'tvUndeliver' and method 'onViewClicked'");
    target.tvUndeliver = Utils.castView(view, R.id.tv_undeliver, "field 'tvUndeliver'", TextView.class);
    tvUndeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver' and method 'onViewClicked'");
    target.tvDeliver = Utils.castView(view, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    tvDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llDeliverStatus = Utils.findRequiredViewAsType(source, R.id.ll_deliver_status, "field 'llDeliverStatus'", LinearLayout.class);
    // The back button has no field, only a click listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AllianceMyOrderActivity target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvOrderStore = null;
    target.tvOrderTakeOutFood = null;
    target.rvMyOrder = null;
    target.refreshLayout = null;
    target.tvFootTip = null;
    target.tvOrderProduct = null;
    target.tvAll = null;
    target.tvUndeliver = null;
    target.tvDeliver = null;
    target.llDeliverStatus = null;

    // Clearing the listeners stops the views from holding the anonymous listeners, which reference
    // the activity.
    tvOrderStoreView.setOnClickListener(null);
    tvOrderStoreView = null;
    tvOrderTakeOutFoodView.setOnClickListener(null);
    tvOrderTakeOutFoodView = null;
    tvOrderProductView.setOnClickListener(null);
    tvOrderProductView = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvUndeliverView.setOnClickListener(null);
    tvUndeliverView = null;
    tvDeliverView.setOnClickListener(null);
    tvDeliverView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
