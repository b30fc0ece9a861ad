/*
 * Binds DeliverGoodsActivity's view fields and click handling. The constructor looks up each view
 * by id in the source view, assigns it to the activity's field, and wires tv_express,
 * btn_right_deliver and iv_back to onViewClicked through debouncing listeners. unbind reverses
 * this by clearing the fields and listeners, and it may run only once.
 */
package com.selneno.business.mvp.delier;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class DeliverGoodsActivity_ViewBinding implements Unbinder {
  /**
   * Non-null between construction and unbind; unbind uses null here to detect a second call.
   */
  private DeliverGoodsActivity target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View tvExpressView;
  private View btnRightDeliverView;
  private View ivBackView;

  /**
   * Uses the window's decor view as the root, so every bound id must exist somewhere in the
   * activity's window.
   */
  @UiThread
  public DeliverGoodsActivity_ViewBinding(DeliverGoodsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws when the id is missing or the view has a different type, so a
   * layout change that drops one of these ids fails here rather than later with a null field.
   */
  @UiThread
  public DeliverGoodsActivity_ViewBinding(final DeliverGoodsActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNamePhone = Utils.findRequiredViewAsType(source, R.id.tv_name_phone, "field 'tvNamePhone'", TextView.class);
    target.tvDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_detail_address, "field 'tvDetailAddress'", TextView.class);
    // tv_express is both a field and a click source, so it is found once and then cast, and the
    // same view gets the listener.
    view = Utils.findRequiredView(source, R.id.tv_express, "field 'tvExpress' and method 'onViewClicked'");
    target.tvExpress = Utils.castView(view, R.id.tv_express, "field 'tvExpress'", TextView.class);
    tvExpressView = view;
    // A debouncing listener drops a click that follows another too quickly, before the first has
    // been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tvOrderNumber'", TextView.class);
    target.tvOrderTime = Utils.findRequiredViewAsType(source, R.id.tv_order_time, "field 'tvOrderTime'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.rvProductDetail = Utils.findRequiredViewAsType(source, R.id.rv_product_detail, "field 'rvProductDetail'", RecyclerView.class);
    target.etExpress = Utils.findRequiredViewAsType(source, R.id.et_express, "field 'etExpress'", EditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", ConstraintLayout.class);
    target.ivIconAddress = Utils.findRequiredViewAsType(source, R.id.iv_icon_address, "field 'ivIconAddress'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_right_deliver, "field 'btnRightDeliver' and method 'onViewClicked'");
    target.btnRightDeliver = Utils.castView(view, R.id.btn_right_deliver, "field 'btnRightDeliver'", Button.class);
    btnRightDeliverView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back has no field in the activity; it is bound only for its click.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException, because target is cleared on the first call.
   */
  @Override
  @CallSuper
  public void unbind() {
    DeliverGoodsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvNamePhone = null;
    target.tvDetailAddress = null;
    target.tvExpress = null;
    target.tvOrderNumber = null;
    target.tvOrderTime = null;
    target.tvPayTime = null;
    target.rvProductDetail = null;
    target.etExpress = null;
    target.llTitle = null;
    target.ivIconAddress = null;
    target.btnRightDeliver = null;

    // Removing the listeners ensures the views no longer call into the activity after unbind.
    tvExpressView.setOnClickListener(null);
    tvExpressView = null;
    btnRightDeliverView.setOnClickListener(null);
    btnRightDeliverView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
