/*
 * Binds the product fragment's list, footer tip and refresh layout into its fields; unbind nulls
 * them and may be called only once.
 */
package com.selneno.business.mvp.supplier;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;

public class SupplierMyProductFragment_ViewBinding implements Unbinder {
  private SupplierMyProductFragment target;

  /**
   * Each lookup throws at once if its id is missing from source or has another type.
   */
  public SupplierMyProductFragment_ViewBinding(SupplierMyProductFragment target, View source) {
    this.target = target;

    target.rvMyProduct = Utils.findRequiredViewAsType(source, R.id.rv_my_product, "field 'rvMyProduct'", RecyclerView.class);
    target.tvFootTip = Utils.findRequiredViewAsType(source, R.id.tv_foot_tip, "field 'tvFootTip'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    SupplierMyProductFragment target = this.target;
    // A second unbind throws here because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMyProduct = null;
    target.tvFootTip = null;
    target.refreshLayout = null;
  }
}
