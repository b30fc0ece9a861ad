/*
 * Binds BusinessActivity's eight view fields by layout id and clears them again on unbind. The
 * one-argument constructor searches from the activity window's decor view; the two-argument one
 * searches from any given root view.
 */
package com.selneno.business.mvp.find;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;

public class BusinessActivity_ViewBinding implements Unbinder {
  private BusinessActivity target;

  public BusinessActivity_ViewBinding(BusinessActivity target) {
    // The decor view is the window's top view, so every id in the activity's content layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public BusinessActivity_ViewBinding(BusinessActivity target, View source) {
    this.target = target;

    // Fails at bind time if the id is absent or the view has another type. The quoted field name
    // appears in that error.
    target.ivStoreHeader = Utils.findRequiredViewAsType(source, R.id.iv_store_header, "field 'ivStoreHeader'", ShapeableImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.tvStoreDec = Utils.findRequiredViewAsType(source, R.id.tv_store_dec, "field 'tvStoreDec'", TextView.class);
    target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
    target.rvGoods = Utils.findRequiredViewAsType(source, R.id.rv_goods, "field 'rvGoods'", RecyclerView.class);
    target.tvFootTip = Utils.findRequiredViewAsType(source, R.id.tv_foot_tip, "field 'tvFootTip'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.clNoData = Utils.findRequiredViewAsType(source, R.id.cl_no_data, "field 'clNoData'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    BusinessActivity target = this.target;
    // unbind may run only once; a second call throws because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its own reference before nulling the activity's fields.
    this.target = null;

    target.ivStoreHeader = null;
    target.tvStoreName = null;
    target.tvStoreDec = null;
    target.tvStoreAddress = null;
    target.rvGoods = null;
    target.tvFootTip = null;
    target.refreshLayout = null;
    target.clNoData = null;
  }
}
