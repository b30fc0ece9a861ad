/*
 * Binds IotInputProductCodeActivity to its layout. The constructor finds the title, model text,
 * code input and list by id and stores them in the activity. It also sends clicks on the back
 * arrow and the add button to onViewClicked, which tells them apart by view id. unbind clears
 * those fields and listeners, and it throws if called a second time.
 */
package com.selneno.business.mvp.iot;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class IotInputProductCodeActivity_ViewBinding implements Unbinder {
  private IotInputProductCodeActivity target;

  private View ivBackView;

  private View btnAddView;

  public IotInputProductCodeActivity_ViewBinding(IotInputProductCodeActivity target) {
    // The window's decor view is the search root, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public IotInputProductCodeActivity_ViewBinding(final IotInputProductCodeActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvProductModel = Utils.findRequiredViewAsType(source, R.id.tv_product_model, "field 'tvProductModel'", TextView.class);
    // A missing id or a view of another type stops binding with an exception that names the field.
    target.etProductCode = Utils.findRequiredViewAsType(source, R.id.et_product_code, "field 'etProductCode'", EditText.class);
    target.rvProductCode = Utils.findRequiredViewAsType(source, R.id.rv_product_code, "field 'rvProductCode'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_add, "method 'onViewClicked'");
    // The view is kept so that unbind can detach its listener. Clicks pass through
    // DebouncingOnClickListener, which drops rapid repeats.
    btnAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    IotInputProductCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvProductModel = null;
    target.etProductCode = null;
    target.rvProductCode = null;

    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnAddView.setOnClickListener(null);
    btnAddView = null;
  }
}
