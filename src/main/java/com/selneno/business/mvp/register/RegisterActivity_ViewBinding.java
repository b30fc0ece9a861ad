/*
 * Connects RegisterActivity's annotated fields and click handler to the inflated layout. The
 * constructor looks up each view by id and casts those that back a typed field. If a required view
 * is absent, it fails at once with a message naming the field or method. Six views get a
 * DebouncingOnClickListener that forwards to onViewClicked, and the binding keeps its own
 * reference to each so unbind can detach the listener. unbind works once: it clears the target,
 * nulls every bound field and removes each listener, and a second call throws
 * IllegalStateException.
 */
package com.selneno.business.mvp.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class RegisterActivity_ViewBinding implements Unbinder {
  private RegisterActivity target;

  /**
   * Each of these six holders exists only so unbind can remove that view's click listener.
   */
  private View tvGetVerifyView;

  private View btnRegisterView;

  private View ivIsCheckView;

  private View ivBackView;

  private View tvAgreementView;

  private View tvPrivacyPolicyView;

  public RegisterActivity_ViewBinding(RegisterActivity target) {
    // Binds against the window's decor view, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  public RegisterActivity_ViewBinding(RegisterActivity target, View source) {
    this.target = target;

    // Reused for each clickable lookup: found without a cast first, then cast for the field if
    // there is one, then given the listener.
    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etInv = Utils.findRequiredViewAsType(source, R.id.et_inv, "field 'etInv'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    // The description names both the field and the handler, so a missing id yields an error
    // pointing at both.
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    tvGetVerifyView = view;
    // DebouncingOnClickListener ignores a click that arrives before the previous one has been
    // handled, which adds to the repeat-click check userRegister makes.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // viewBg is a plain View, so no cast is needed.
    target.viewBg = Utils.findRequiredView(source, R.id.view_bg, "field 'viewBg'");
    view = Utils.findRequiredView(source, R.id.btn_register, "field 'btnRegister' and method 'onViewClicked'");
    target.btnRegister = Utils.castView(view, R.id.btn_register, "field 'btnRegister'", Button.class);
    btnRegisterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_is_check, "field 'ivIsCheck' and method 'onViewClicked'");
    target.ivIsCheck = Utils.castView(view, R.id.iv_is_check, "field 'ivIsCheck'", ImageView.class);
    ivIsCheckView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvIsAgree = Utils.findRequiredViewAsType(source, R.id.tv_is_agree, "field 'tvIsAgree'", TextView.class);
    // iv_back, tv_agreement and tv_privacy_policy have no field on the activity, so only the
    // listener holder keeps them.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    tvAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    tvPrivacyPolicyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RegisterActivity target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so any later call hits the check above.
    this.target = null;

    // Nulling the activity's fields means code running after unbind sees null instead of detached
    // views.
    target.tvTitle = null;
    target.etInv = null;
    target.etPhone = null;
    target.etVerify = null;
    target.etPassword = null;
    target.etConfirmPwd = null;
    target.tvGetVerify = null;
    target.viewBg = null;
    target.btnRegister = null;
    target.ivIsCheck = null;
    target.tvIsAgree = null;

    // Removing each listener stops clicks from reaching onViewClicked after unbind, and dropping
    // the holder lets the view be released.
    tvGetVerifyView.setOnClickListener(null);
    tvGetVerifyView = null;
    btnRegisterView.setOnClickListener(null);
    btnRegisterView = null;
    ivIsCheckView.setOnClickListener(null);
    ivIsCheckView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    tvAgreementView.setOnClickListener(null);
    tvAgreementView = null;
    tvPrivacyPolicyView.setOnClickListener(null);
    tvPrivacyPolicyView = null;
  }
}
