/*
 * ButterKnife binding for the user-type screen. The constructor finds the logo and the three type
 * rows in the given root view and stores the logo in the activity. It gives each row a debounced
 * listener that forwards to onViewClicked. unbind undoes all of this and may run only once.
 */
package com.selneno.business.mvp.user_type;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class UserTypeActivity_ViewBinding implements Unbinder {
  private UserTypeActivity target;

  private View llSupplierView;

  private View llAbView;

  private View llIotView;

  public UserTypeActivity_ViewBinding(UserTypeActivity target) {
    // The one-argument form binds against the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  public UserTypeActivity_ViewBinding(final UserTypeActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the layout lacks this ID, and its message names the field or
    // method that needed it.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_supplier, "method 'onViewClicked'");
    llSupplierView = view;
    // Debounced listener, so a quick double tap does not open two login screens.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ab, "method 'onViewClicked'");
    llAbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iot, "method 'onViewClicked'");
    llIotView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserTypeActivity target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;

    // Listeners are removed before the view references are dropped, so the rows no longer keep the
    // activity reachable.
    llSupplierView.setOnClickListener(null);
    llSupplierView = null;
    llAbView.setOnClickListener(null);
    llAbView = null;
    llIotView.setOnClickListener(null);
    llIotView = null;
  }
}
