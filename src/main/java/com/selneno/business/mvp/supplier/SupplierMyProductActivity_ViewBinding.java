/*
 * Binds the product activity's title, tab strip and pager into its fields, and wires the back
 * arrow to onViewClicked() with a debounced listener; unbind undoes all of this once.
 */
package com.selneno.business.mvp.supplier;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selneno.business.R;

public class SupplierMyProductActivity_ViewBinding implements Unbinder {
  private SupplierMyProductActivity target;

  private View ivBackView;

  /**
   * Used when binding an activity: the search root is the window's decor view, so the content view
   * must already be set before this runs.
   */
  public SupplierMyProductActivity_ViewBinding(SupplierMyProductActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierMyProductActivity_ViewBinding(final SupplierMyProductActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tabMyProduct = Utils.findRequiredViewAsType(source, R.id.tab_my_product, "field 'tabMyProduct'", TabLayout.class);
    target.vpMyProductInfo = Utils.findRequiredViewAsType(source, R.id.vp_my_product_info, "field 'vpMyProductInfo'", ViewPager.class);
    // iv_back has no field. Only its view is stored, in ivBackView, so unbind can remove the
    // listener.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    SupplierMyProductActivity target = this.target;
    // A second unbind throws here because the first one set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tabMyProduct = null;
    target.vpMyProductInfo = null;

    // Detaching the listener drops the anonymous listener's hold on the activity through its
    // captured target.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
