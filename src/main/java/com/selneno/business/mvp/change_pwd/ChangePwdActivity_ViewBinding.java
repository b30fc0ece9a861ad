/*
 * Connects a ChangePwdActivity to its layout. The constructor fills the activity's eight view
 * fields from the given root. It routes clicks on the code button, the confirm button and the back
 * button to onViewClicked, passing the clicked view so the activity can switch on its id. unbind
 * clears the fields, removes the three listeners and can succeed only once. The one-argument form
 * searches the window's decor view.
 */
package com.selneno.business.mvp.change_pwd;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class ChangePwdActivity_ViewBinding implements Unbinder {
  private ChangePwdActivity target;

  /**
   * One field per clickable view, kept only so unbind can detach its listener.
   */
  private View btnConfirmChangeView;

  private View tvGetVerifyView;

  /**
   * The back button has no field on the activity, so this is its only reference.
   */
  private View ivBackView;

  public ChangePwdActivity_ViewBinding(ChangePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChangePwdActivity_ViewBinding(final ChangePwdActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etVerify = Utils.findRequiredViewAsType(source, R.id.et_verify, "field 'etVerify'", EditText.class);
    // A view that is both a field and a click target is looked up once as a plain View. castView
    // then checks its type. A missing view or wrong type throws with the given description.
    view = Utils.findRequiredView(source, R.id.tv_get_verify, "field 'tvGetVerify' and method 'onViewClicked'");
    target.tvGetVerify = Utils.castView(view, R.id.tv_get_verify, "field 'tvGetVerify'", TextView.class);
    tvGetVerifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the clicked view; onViewClicked tells the three buttons apart by its id.
        target.onViewClicked(p0);
      }
    });
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.etConfirmPwd = Utils.findRequiredViewAsType(source, R.id.et_confirm_pwd, "field 'etConfirmPwd'", EditText.class);
    target.llTitle = Utils.findRequiredViewAsType(source, R.id.ll_title, "field 'llTitle'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btn_confirm_change, "field 'btnConfirmChange' and method 'onViewClicked'");
    target.btnConfirmChange = Utils.castView(view, R.id.btn_confirm_change, "field 'btnConfirmChange'", Button.class);
    btnConfirmChangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The back button is only a click target, so it is found without a cast.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChangePwdActivity target = this.target;
    // A second unbind fails here instead of clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etPhone = null;
    target.etVerify = null;
    target.tvGetVerify = null;
    target.etPassword = null;
    target.etConfirmPwd = null;
    target.llTitle = null;
    target.btnConfirmChange = null;

    // Each listener holds the activity through its captured target. Removing the listeners lets
    // the views stop referencing the activity.
    tvGetVerifyView.setOnClickListener(null);
    tvGetVerifyView = null;
    btnConfirmChangeView.setOnClickListener(null);
    btnConfirmChangeView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
  }
}
