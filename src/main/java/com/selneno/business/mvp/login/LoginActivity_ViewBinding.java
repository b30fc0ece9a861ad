/*
 * Binds the login screen's views to fields of a LoginActivity and routes clicks on seven of them
 * to its onViewClicked, passing the clicked view so the activity can tell them apart. The
 * constructor looks up every view by id under one source view. unbind undoes that work by nulling
 * the activity's fields and detaching each listener it set. A binding can be unbound once; a
 * second call fails.
 */
package com.selneno.business.mvp.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the views; unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LoginActivity target;

  /**
   * Clickable views are also held here so unbind can remove their listeners; the agreement and
   * privacy views are held only here because the activity has no fields for them.
   */
  private View registerClickView;
  private View loginClickView;
  private View forgetClickView;
  private View isCheckClickView;
  private View invisibleClickView;
  private View agreementClickView;
  private View privacyClickView;

  /**
   * Searches from the window's decor view, so every id must be in the activity's inflated layout,
   * which must already be set when this runs.
   */
  public LoginActivity_ViewBinding(LoginActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException if its id is missing under source, or if a typed
   * lookup finds another view type; the quoted text names the field or method in that message.
   * Lookups run in order, so a failure leaves the earlier fields already assigned.
   */
  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    // A view that is both a field and a click target is found once, cast for the field, then kept
    // untyped for its listener.
    view = Utils.findRequiredView(source, R.id.tv_click_register, "field 'tvClickRegister' and method 'onViewClicked'");
    target.tvClickRegister = Utils.castView(view, R.id.tv_click_register, "field 'tvClickRegister'", TextView.class);
    registerClickView = view;
    // The anonymous listener captures target and keeps the activity reachable until unbind clears
    // it; DebouncingOnClickListener filters rapid repeat clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivLogo = Utils.findRequiredViewAsType(source, R.id.iv_logo, "field 'ivLogo'", ImageView.class);
    target.tvLogoName = Utils.findRequiredViewAsType(source, R.id.tv_logo_name, "field 'tvLogoName'", TextView.class);
    target.tvTypeDec = Utils.findRequiredViewAsType(source, R.id.tv_type_dec, "field 'tvTypeDec'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
    target.btnLogin = Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
    loginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.llPhone = Utils.findRequiredViewAsType(source, R.id.ll_phone, "field 'llPhone'", LinearLayout.class);
    target.llPassword = Utils.findRequiredViewAsType(source, R.id.ll_password, "field 'llPassword'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_forget, "field 'tvForget' and method 'onViewClicked'");
    target.tvForget = Utils.castView(view, R.id.tv_forget, "field 'tvForget'", TextView.class);
    forgetClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_is_check, "field 'ivIsCheck' and method 'onViewClicked'");
    target.ivIsCheck = Utils.castView(view, R.id.iv_is_check, "field 'ivIsCheck'", ImageView.class);
    isCheckClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.tvIsAgree = Utils.findRequiredViewAsType(source, R.id.tv_is_agree, "field 'tvIsAgree'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tbtn_invisibale, "field 'tbtnInvisibale' and method 'onViewClicked'");
    target.tbtnInvisibale = Utils.castView(view, R.id.tbtn_invisibale, "field 'tbtnInvisibale'", ToggleButton.class);
    invisibleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The agreement and privacy links have no activity field; only their click handling is bound.
    view = Utils.findRequiredView(source, R.id.tv_agreement, "method 'onViewClicked'");
    agreementClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_privacy_policy, "method 'onViewClicked'");
    privacyClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // A second call finds target already null and throws before touching any field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so the binding itself no longer references the activity.
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.tvClickRegister = null;
    target.ivLogo = null;
    target.tvLogoName = null;
    target.tvTypeDec = null;
    target.btnLogin = null;
    target.llPhone = null;
    target.llPassword = null;
    target.tvForget = null;
    target.ivIsCheck = null;
    target.tvIsAgree = null;
    target.tbtnInvisibale = null;

    // Removing each listener drops the activity reference it captured, and then the binding
    // releases the view.
    registerClickView.setOnClickListener(null);
    registerClickView = null;
    loginClickView.setOnClickListener(null);
    loginClickView = null;
    forgetClickView.setOnClickListener(null);
    forgetClickView = null;
    isCheckClickView.setOnClickListener(null);
    isCheckClickView = null;
    invisibleClickView.setOnClickListener(null);
    invisibleClickView = null;
    agreementClickView.setOnClickListener(null);
    agreementClickView = null;
    privacyClickView.setOnClickListener(null);
    privacyClickView = null;
  }
}
