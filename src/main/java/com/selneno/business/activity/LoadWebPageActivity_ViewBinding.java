/*
 * Connects LoadWebPageActivity's title TextView and WebView to its fields, and its back button to
 * onViewClicked, and unbind() undoes this. The one-argument constructor searches the window's
 * decor view. The two-argument constructor looks up each id in the given source view and throws if
 * a required view is missing or has the wrong type.
 */
package com.selneno.business.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class LoadWebPageActivity_ViewBinding implements Unbinder {
  private LoadWebPageActivity target;

  /**
   * Kept so that unbind() can detach the click listener from the back button.
   */
  private View ivBackView;

  @UiThread
  public LoadWebPageActivity_ViewBinding(LoadWebPageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoadWebPageActivity_ViewBinding(final LoadWebPageActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.wvH5QA = Utils.findRequiredViewAsType(source, R.id.wv_h5_QA, "field 'wvH5QA'", WebView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // DebouncingOnClickListener drops rapid repeat taps. Each accepted tap calls the activity's
    // onViewClicked, which finishes the screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoadWebPageActivity target = this.target;
    // unbind() can succeed only once, because the first call clears target and any later call
    // finds it null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.wvH5QA = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
