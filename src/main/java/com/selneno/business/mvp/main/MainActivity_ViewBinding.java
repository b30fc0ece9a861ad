/*
 * Binds MainActivity's tab icons, labels and a container to its fields, and routes clicks on the
 * three tab rows to onViewClicked. The constructor finds each view by id under one source view.
 * unbind nulls those fields and removes the listeners, and can run once per binding.
 */
package com.selneno.business.mvp.main;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  /**
   * The tab rows are held so unbind can remove their listeners; the activity has no fields for
   * them.
   */
  private View homeTabClickView;
  private View findTabClickView;
  private View mineTabClickView;

  /**
   * Searches from the window's decor view, so the layout must already be set on the activity.
   */
  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id or a wrong view type throws IllegalStateException naming the quoted field or
   * method.
   */
  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    target.ivTabHome = Utils.findRequiredViewAsType(source, R.id.iv_tab_home, "field 'ivTabHome'", ImageView.class);
    target.tvTabHome = Utils.findRequiredViewAsType(source, R.id.tv_tab_home, "field 'tvTabHome'", TextView.class);
    target.ivTabFind = Utils.findRequiredViewAsType(source, R.id.iv_tab_find, "field 'ivTabFind'", ImageView.class);
    target.tvTabFind = Utils.findRequiredViewAsType(source, R.id.tv_tab_find, "field 'tvTabFind'", TextView.class);
    target.ivTabMine = Utils.findRequiredViewAsType(source, R.id.iv_tab_mine, "field 'ivTabMine'", ImageView.class);
    target.tvTabMine = Utils.findRequiredViewAsType(source, R.id.tv_tab_mine, "field 'tvTabMine'", TextView.class);
    target.lin = Utils.findRequiredViewAsType(source, R.id.lin, "field 'lin'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_tab_home, "method 'onViewClicked'");
    homeTabClickView = view;
    // All three rows forward to the same onViewClicked, which tells them apart by view id; the
    // listener captures target until unbind.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_find, "method 'onViewClicked'");
    findTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_tab_mine, "method 'onViewClicked'");
    mineTabClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTabHome = null;
    target.tvTabHome = null;
    target.ivTabFind = null;
    target.tvTabFind = null;
    target.ivTabMine = null;
    target.tvTabMine = null;
    target.lin = null;

    // Detaching each listener drops its captured reference to the activity.
    homeTabClickView.setOnClickListener(null);
    homeTabClickView = null;
    findTabClickView.setOnClickListener(null);
    findTabClickView = null;
    mineTabClickView.setOnClickListener(null);
    mineTabClickView = null;
  }
}
