/*
 * Wires an ExtractRecordsActivity to its layout. The constructor finds the title, list, header,
 * refresh and footer views under the given root and stores them in the activity's fields. It also
 * puts a debounced click listener on the back button that calls the activity's onViewClicked.
 * unbind clears those fields and removes the listener, and it can succeed only once. The
 * one-argument constructor searches the window's decor view, so the activity's content must
 * already be set.
 */
package com.selneno.business.mvp.change_bean;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;

public class ExtractRecordsActivity_ViewBinding implements Unbinder {
  private ExtractRecordsActivity target;

  /**
   * Holds the only reference to the back button, since the activity has no field for it; unbind
   * needs it to detach the listener.
   */
  private View ivBackView;

  public ExtractRecordsActivity_ViewBinding(ExtractRecordsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ExtractRecordsActivity_ViewBinding(final ExtractRecordsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rvExtractRecords = Utils.findRequiredViewAsType(source, R.id.rv_extract_records, "field 'rvExtractRecords'", RecyclerView.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", ConstraintLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.tvFootTip = Utils.findRequiredViewAsType(source, R.id.tv_foot_tip, "field 'tvFootTip'", TextView.class);
    // findRequiredView throws if iv_back is absent, so every layout used with this activity must
    // contain it.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    // The debouncing listener ignores a click that arrives right after one it has just handled, so
    // rapid taps on back reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    ExtractRecordsActivity target = this.target;
    // A second call fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.rvExtractRecords = null;
    target.llTitle = null;
    target.refreshLayout = null;
    target.tvFootTip = null;

    // Removing the listener drops the anonymous class's reference to the activity held by the
    // view.
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
