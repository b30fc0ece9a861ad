/*
 * Binds SupplieMyOrderActivity's annotated fields to views and its back button to onViewClicked,
 * and undoes that on unbind. The constructor looks up each required view from a root and stores it
 * in the activity's fields. unbind clears those fields and the click listener, and it may run only
 * once per binding.
 */
package com.selneno.business.mvp.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selneno.business.R;

public class SupplieMyOrderActivity_ViewBinding implements Unbinder {
  private SupplieMyOrderActivity target;

  private View ivBackClickView;

  public SupplieMyOrderActivity_ViewBinding(SupplieMyOrderActivity target) {
    // With no root given, the search runs over the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public SupplieMyOrderActivity_ViewBinding(final SupplieMyOrderActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onViewClicked'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // The clicked view is kept so that unbind can remove its listener.
    ivBackClickView = view;
    // Debouncing drops further clicks until the current one has been handled, so a fast double tap
    // calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", ConstraintLayout.class);
    target.tabMyOrder = Utils.findRequiredViewAsType(source, R.id.tab_my_order, "field 'tabMyOrder'", TabLayout.class);
    target.vpMyOrderInfo = Utils.findRequiredViewAsType(source, R.id.vp_my_order_info, "field 'vpMyOrderInfo'", ViewPager.class);
  }

  @Override
  public void unbind() {
    SupplieMyOrderActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.llTitle = null;
    target.tabMyOrder = null;
    target.vpMyOrderInfo = null;

    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
  }
}
