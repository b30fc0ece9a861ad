/*
 * Binds the supplier order fragment's views from an inflated layout. The constructor looks up the
 * order list, the refresh layout, the footer tip and four tab text views, and stores them in the
 * fragment's fields. Clicks on the four tabs all go to the fragment's single onViewClicked(View),
 * which tells them apart by the view passed in. unbind must be called once after the layout is
 * gone: it clears every field and listener it set, and a second call throws.
 */
package com.selneno.business.mvp.supplier;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;

public class SupplierMyOrderFragment_ViewBinding implements Unbinder {
  private SupplierMyOrderFragment target;

  /**
   * Kept only so unbind can detach the click listener from each tab view; the same four views are
   * also stored as TextViews in the fragment.
   */
  private View tvAllView;

  private View tvUndeliverView;

  private View tvDeliverView;

  private View tvSettlementView;

  public SupplierMyOrderFragment_ViewBinding(final SupplierMyOrderFragment target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type throws at once, and the quoted text names the field
    // in that error.
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllView = view;
    // Clicks are debounced: a click that arrives while an earlier click on any debounced view is
    // still waiting for its reset on the main thread is ignored.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_undeliver, "field 'tvUndeliver' and method 'onViewClicked'");
    target.tvUndeliver = Utils.castView(view, R.id.tv_undeliver, "field 'tvUndeliver'", TextView.class);
    tvUndeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_deliver, "field 'tvDeliver' and method 'onViewClicked'");
    target.tvDeliver = Utils.castView(view, R.id.tv_deliver, "field 'tvDeliver'", TextView.class);
    tvDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFootTip = Utils.findRequiredViewAsType(source, R.id.tv_foot_tip, "field 'tvFootTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_settlement, "field 'tvSettlement' and method 'onViewClicked'");
    target.tvSettlement = Utils.castView(view, R.id.tv_settlement, "field 'tvSettlement'", TextView.class);
    tvSettlementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SupplierMyOrderFragment target = this.target;
    // The target is cleared first, so a second unbind fails here instead of writing to the fields
    // of a fragment that was already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyOrder = null;
    target.tvAll = null;
    target.tvUndeliver = null;
    target.tvDeliver = null;
    target.refreshLayout = null;
    target.tvFootTip = null;
    target.tvSettlement = null;

    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvUndeliverView.setOnClickListener(null);
    tvUndeliverView = null;
    tvDeliverView.setOnClickListener(null);
    tvDeliverView = null;
    tvSettlementView.setOnClickListener(null);
    tvSettlementView = null;
  }
}
