/*
 * Connects AllianceCommodityActivity to its layout: it looks up six views by id into the
 * activity's fields and installs debounced click listeners that call the activity's onViewClicked
 * handlers. Those listeners sit on the two tabs and the back button. The constructor must run
 * after the layout is set so the lookups find the views, and unbind releases the fields and
 * listeners again.
 */
package com.selneno.business.mvp.alliance;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;

public class AllianceCommodityActivity_ViewBinding implements Unbinder {
  private AllianceCommodityActivity target;

  /**
   * The clicked views are kept so that unbind can remove their listeners.
   */
  private View tvOrderFoodsView;

  private View tvOrderGoodsView;

  private View ivBackView;

  public AllianceCommodityActivity_ViewBinding(AllianceCommodityActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public AllianceCommodityActivity_ViewBinding(final AllianceCommodityActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvFood = Utils.findRequiredViewAsType(source, R.id.rv_food, "field 'rvFood'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFootTip = Utils.findRequiredViewAsType(source, R.id.tv_foot_tip, "field 'tvFootTip'", TextView.class);
    // One lookup serves both the field and the listener; the view is then cast to TextView.
    view = Utils.findRequiredView(source, R.id.tv_order_foods, "field 'tvOrderFoods' and method 'onViewClicked'");
    target.tvOrderFoods = Utils.castView(view, R.id.tv_order_foods, "field 'tvOrderFoods'", TextView.class);
    tvOrderFoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_order_goods, "field 'tvOrderGoods' and method 'onViewClicked'");
    target.tvOrderGoods = Utils.castView(view, R.id.tv_order_goods, "field 'tvOrderGoods'", TextView.class);
    tvOrderGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The back button has no field; its listener calls the no-argument handler and then the View
    // handler, in that order.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked' and method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AllianceCommodityActivity target = this.target;
    // A second unbind throws, since target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvFood = null;
    target.refreshLayout = null;
    target.tvFootTip = null;
    target.tvOrderFoods = null;
    target.tvOrderGoods = null;

    // Removing the listeners drops the anonymous classes that hold the activity.
    tvOrderFoodsView.setOnClickListener(null);
    tvOrderFoodsView = null;
    tvOrderGoodsView.setOnClickListener(null);
    tvOrderGoodsView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
