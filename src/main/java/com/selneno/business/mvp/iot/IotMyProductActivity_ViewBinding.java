/*
 * Binds the activity's view fields and its back-button click to views found under a layout root,
 * and releases them in unbind. The one-argument constructor uses the window's decor view as that
 * root. unbind clears every field and the click listener and can run only once, because a second
 * call finds target already null and throws.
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

public class IotMyProductActivity_ViewBinding implements Unbinder {
  private IotMyProductActivity target;

  /**
   * Kept so unbind can detach the click listener after target is gone.
   */
  private View ivBackView;

  public IotMyProductActivity_ViewBinding(IotMyProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IotMyProductActivity_ViewBinding(final IotMyProductActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming the given field or method if the id is missing or the
    // view has another type, so a layout without these ids cannot bind.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvMyProduct = Utils.findRequiredViewAsType(source, R.id.rv_my_product, "field 'rvMyProduct'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFootTip = Utils.findRequiredViewAsType(source, R.id.tv_foot_tip, "field 'tvFootTip'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener lets one click through and ignores rapid repeats until it resets, so
    // a double tap calls onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    IotMyProductActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvMyProduct = null;
    target.refreshLayout = null;
    target.tvFootTip = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
