package com.selneno.business.mvp.user_type;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class UserTypeActivity_ViewBinding implements Unbinder {
  private UserTypeActivity target;

  private View view7f0801ac;

  private View view7f08017f;

  private View view7f080196;

  public UserTypeActivity_ViewBinding(UserTypeActivity target) {
    // Binds against the whole window, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public UserTypeActivity_ViewBinding(final UserTypeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if a required view is missing from source.
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_supplier, "method 'onViewClicked'");
    view7f0801ac = view;
    // The debouncing listener drops rapid repeat clicks, so one tap opens login once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ab, "method 'onViewClicked'");
    view7f08017f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iot, "method 'onViewClicked'");
    view7f080196 = view;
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
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLogo = null;

    // Listeners are removed so the views stop holding the activity.
    view7f0801ac.setOnClickListener(null);
    view7f0801ac = null;
    view7f08017f.setOnClickListener(null);
    view7f08017f = null;
    view7f080196.setOnClickListener(null);
    view7f080196 = null;
  }
}
