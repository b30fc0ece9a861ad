/*
 * Binds IotMyOrderActivity to its layout. The constructor finds the title, order list, refresh
 * layout and footer tip by id and stores them in the activity, and it wires the back arrow to the
 * no-argument onViewClicked. unbind clears those fields and the listener, and it throws if the
 * binding was already cleared.
 */
package com.selneno.business.mvp.iot;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;

public class IotMyOrderActivity_ViewBinding implements Unbinder {
  private IotMyOrderActivity target;

  private View ivBackView;

  public IotMyOrderActivity_ViewBinding(IotMyOrderActivity target) {
    // Searches the activity's decor view, so the content view must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  public IotMyOrderActivity_ViewBinding(final IotMyOrderActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMyOrder = Utils.findRequiredViewAsType(source, R.id.rv_my_order, "field 'rvMyOrder'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFootTip = Utils.findRequiredViewAsType(source, R.id.tv_foot_tip, "field 'tvFootTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener drops rapid repeat taps before calling onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IotMyOrderActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvMyOrder = null;
    target.refreshLayout = null;
    target.tvFootTip = null;

    // Detaching the listener releases the captured target it holds.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
