package com.selneno.business.mvp.alliance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

import per.wsj.library.AndRatingBar;

/**
 * Connects the refund screen's view fields to the views in its layout and routes the back, refuse
 * and agree clicks to onViewClicked. The constructor performs every lookup and attaches the
 * listeners. unbind later clears the fields and the listeners and may run only once. The click
 * views are kept in their own fields so that unbind can detach them.
 */
public class AllianceTakeOutFoodRefundActivity_ViewBinding implements Unbinder {
  private AllianceTakeOutFoodRefundActivity target;

  /**
   * Kept only so that unbind can remove its listener.
   */
  private View viewBack;

  private View viewRefuseRefund;

  private View viewAgreeRefund;

  public AllianceTakeOutFoodRefundActivity_ViewBinding(AllianceTakeOutFoodRefundActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public AllianceTakeOutFoodRefundActivity_ViewBinding(
      final AllianceTakeOutFoodRefundActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field if the id is missing or the view has a
    // different type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivStoreHeader = Utils.findRequiredViewAsType(source, R.id.iv_store_header, "field 'ivStoreHeader'", ImageView.class);
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
    target.rbScore = Utils.findRequiredViewAsType(source, R.id.rb_score, "field 'rbScore'", AndRatingBar.class);
    target.tvScore = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tvScore'", TextView.class);
    target.rvFoodInfo = Utils.findRequiredViewAsType(source, R.id.rv_food_info, "field 'rvFoodInfo'", RecyclerView.class);
    target.tvRefundDes = Utils.findRequiredViewAsType(source, R.id.tv_refund_des, "field 'tvRefundDes'", TextView.class);
    target.rvRefundPicture = Utils.findRequiredViewAsType(source, R.id.rv_refund_picture, "field 'rvRefundPicture'", RecyclerView.class);
    target.etRefuseDec = Utils.findRequiredViewAsType(source, R.id.et_refuse_dec, "field 'etRefuseDec'", EditText.class);
    target.tvRefundStatus = Utils.findRequiredViewAsType(source, R.id.tv_refund_status, "field 'tvRefundStatus'", TextView.class);
    target.llBtnRefund = Utils.findRequiredViewAsType(source, R.id.ll_btn_refund, "field 'llBtnRefund'", LinearLayout.class);
    target.tvRefundTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_refund_total_money, "field 'tvRefundTotalMoney'", TextView.class);
    // The back arrow is only a click target and has no field in the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    // The debouncing listener drops repeat taps that arrive before it re-enables itself. Any tap
    // that passes goes to onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refuse_refund, "method 'onViewClicked'");
    viewRefuseRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_agree_refund, "method 'onViewClicked'");
    viewAgreeRefund = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AllianceTakeOutFoodRefundActivity target = this.target;
    // Calling unbind a second time throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivStoreHeader = null;
    target.tvStoreName = null;
    target.rbScore = null;
    target.tvScore = null;
    target.rvFoodInfo = null;
    target.tvRefundDes = null;
    target.rvRefundPicture = null;
    target.etRefuseDec = null;
    target.tvRefundStatus = null;
    target.llBtnRefund = null;
    target.tvRefundTotalMoney = null;

    // Removing the listeners lets the views drop their references to the activity.
    viewBack.setOnClickListener(null);
    viewBack = null;
    viewRefuseRefund.setOnClickListener(null);
    viewRefuseRefund = null;
    viewAgreeRefund.setOnClickListener(null);
    viewAgreeRefund = null;
  }
}
