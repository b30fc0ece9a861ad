/*
 * Binds ChangeBeanExtractActivity's views by id from a root view. It casts each view to its field
 * type and gives the four clickable views debouncing listeners that forward to onViewClicked. It
 * keeps those clickable views so unbind can detach their listeners, clear the activity's fields
 * and drop the target. unbind works once; a second call throws.
 */
package com.selneno.business.mvp.change_bean;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class ChangeBeanExtractActivity_ViewBinding implements Unbinder {
  /**
   * When unbind sets this to null, the bindings are marked as cleared.
   */
  private ChangeBeanExtractActivity target;

  /**
   * The clickable views are kept only so unbind can remove their listeners. iv_back has no field
   * on the activity, so this is its only reference.
   */
  private View viewBack;

  private View viewExtractRecode;

  private View viewExtractAll;

  private View viewConfirmExtract;

  public ChangeBeanExtractActivity_ViewBinding(ChangeBeanExtractActivity target) {
    // The single-argument form uses the window's decor view as the root to search.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeBeanExtractActivity_ViewBinding(final ChangeBeanExtractActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field in the failure if a required view is missing or of
    // another type.
    target.tvTotalBeans = Utils.findRequiredViewAsType(source, R.id.tv_total_beans, "field 'tvTotalBeans'", TextView.class);
    // The four ids bound to clicks are tv_extract_all, tv_confirm_extract, tv_extract_recode and
    // iv_back. All of them go to onViewClicked, which switches on the view id.
    view = Utils.findRequiredView(source, R.id.tv_extract_all, "field 'tvExtractAll' and method 'onViewClicked'");
    target.tvExtractAll = Utils.castView(view, R.id.tv_extract_all, "field 'tvExtractAll'", TextView.class);
    viewExtractAll = view;
    // The debouncing listener filters rapid repeated clicks before calling doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvAccountName = Utils.findRequiredViewAsType(source, R.id.tv_account_name, "field 'tvAccountName'", TextView.class);
    target.tvBanckAccount = Utils.findRequiredViewAsType(source, R.id.tv_banck_account, "field 'tvBanckAccount'", TextView.class);
    target.etCashOutNum = Utils.findRequiredViewAsType(source, R.id.et_cash_out_num, "field 'etCashOutNum'", EditText.class);
    // viewTopBg is a plain View, so it needs no cast.
    target.viewTopBg = Utils.findRequiredView(source, R.id.view_top_bg, "field 'viewTopBg'");
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm_extract, "field 'tvConfirmExtract' and method 'onViewClicked'");
    target.tvConfirmExtract = Utils.castView(view, R.id.tv_confirm_extract, "field 'tvConfirmExtract'", TextView.class);
    viewConfirmExtract = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_extract_recode, "field 'tvExtractRecode' and method 'onViewClicked'");
    target.tvExtractRecode = Utils.castView(view, R.id.tv_extract_recode, "field 'tvExtractRecode'", TextView.class);
    viewExtractRecode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // iv_back is bound for its click only, with no field assigned.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeBeanExtractActivity target = this.target;
    // Reading target and then nulling it makes a second unbind fail with IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTotalBeans = null;
    target.tvExtractAll = null;
    target.tvAccountName = null;
    target.tvBanckAccount = null;
    target.etCashOutNum = null;
    target.viewTopBg = null;
    target.tvUserType = null;
    target.tvConfirmExtract = null;
    target.tvExtractRecode = null;

    // The listeners capture the activity, so detaching them stops the views from keeping it
    // reachable.
    viewExtractAll.setOnClickListener(null);
    viewExtractAll = null;
    viewConfirmExtract.setOnClickListener(null);
    viewConfirmExtract = null;
    viewExtractRecode.setOnClickListener(null);
    viewExtractRecode = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
