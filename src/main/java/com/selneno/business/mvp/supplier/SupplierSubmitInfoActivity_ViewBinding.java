/*
 * Connects a SupplierSubmitInfoActivity's layout views to its fields and sends clicks on ten views
 * to the activity's single onViewClicked handler, following Butter Knife's Unbinder contract. The
 * constructor looks up each view by id under a root view, casts it to the field's type and assigns
 * it to the activity. Each clickable view also gets a debouncing listener and is kept in a field
 * here so that unbind can detach it later. unbind clears the activity's fields and every listener,
 * and may run only once, since a second call throws IllegalStateException.
 */
package com.selneno.business.mvp.supplier;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class SupplierSubmitInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is how a repeated
   * unbind is detected.
   */
  private SupplierSubmitInfoActivity target;

  /**
   * Held only so unbind can remove the listener; the same view instance is also stored in
   * target.tvCompanyAddress.
   */
  private View tvCompanyAddressView;

  private View ivUploadLicenseView;

  private View ivUploadStoreView;

  private View ivUploadGoodsView;

  private View ivIdJastView;

  private View ivIdBackView;

  private View ivUploadEmpowerView;

  private View ivUploadContractView;

  /**
   * The back and submit views have no activity field, so this field and btnSubmitView are this
   * binder's only references to them for unbind.
   */
  private View ivBackView;

  private View btnSubmitView;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or every required lookup fails.
   */
  public SupplierSubmitInfoActivity_ViewBinding(SupplierSubmitInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SupplierSubmitInfoActivity_ViewBinding(final SupplierSubmitInfoActivity target,
      View source) {
    this.target = target;

    // Looks up and casts in one step; the quoted description goes into the exception thrown if the
    // id is missing or the view has another type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    View view;
    // Views that are both a field and a click target are found once and then cast, so one instance
    // serves as the field, the stored reference and the listener host.
    view = Utils.findRequiredView(source, R.id.tv_company_address, "field 'tvCompanyAddress' and method 'onViewClicked'");
    target.tvCompanyAddress = Utils.castView(view, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    tvCompanyAddressView = view;
    // Butter Knife's debouncing listener drops clicks that follow too quickly. All ten listeners
    // pass the clicked view, so onViewClicked must tell them apart by its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etCompanyDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_company_detail_address, "field 'etCompanyDetailAddress'", EditText.class);
    target.etNatureBusiness = Utils.findRequiredViewAsType(source, R.id.et_nature_business, "field 'etNatureBusiness'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_license, "field 'ivUploadLicense' and method 'onViewClicked'");
    target.ivUploadLicense = Utils.castView(view, R.id.iv_upload_license, "field 'ivUploadLicense'", ImageView.class);
    ivUploadLicenseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etLegalName = Utils.findRequiredViewAsType(source, R.id.et_legal_name, "field 'etLegalName'", EditText.class);
    target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_store, "field 'ivUploadStore' and method 'onViewClicked'");
    target.ivUploadStore = Utils.castView(view, R.id.iv_upload_store, "field 'ivUploadStore'", ImageView.class);
    ivUploadStoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etGoodsName = Utils.findRequiredViewAsType(source, R.id.et_goods_name, "field 'etGoodsName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_goods, "field 'ivUploadGoods' and method 'onViewClicked'");
    target.ivUploadGoods = Utils.castView(view, R.id.iv_upload_goods, "field 'ivUploadGoods'", ImageView.class);
    ivUploadGoodsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_jast, "field 'ivIdJast' and method 'onViewClicked'");
    target.ivIdJast = Utils.castView(view, R.id.iv_id_jast, "field 'ivIdJast'", ImageView.class);
    ivIdJastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_id_back, "field 'ivIdBack' and method 'onViewClicked'");
    target.ivIdBack = Utils.castView(view, R.id.iv_id_back, "field 'ivIdBack'", ImageView.class);
    ivIdBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etAccountName = Utils.findRequiredViewAsType(source, R.id.et_account_name, "field 'etAccountName'", EditText.class);
    target.etBankAccount = Utils.findRequiredViewAsType(source, R.id.et_bank_account, "field 'etBankAccount'", EditText.class);
    target.etBankDeposit = Utils.findRequiredViewAsType(source, R.id.et_bank_deposit, "field 'etBankDeposit'", EditText.class);
    target.etPayPwd = Utils.findRequiredViewAsType(source, R.id.et_pay_pwd, "field 'etPayPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_empower, "field 'ivUploadEmpower' and method 'onViewClicked'");
    target.ivUploadEmpower = Utils.castView(view, R.id.iv_upload_empower, "field 'ivUploadEmpower'", ImageView.class);
    ivUploadEmpowerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_upload_contract, "field 'ivUploadContract' and method 'onViewClicked'");
    target.ivUploadContract = Utils.castView(view, R.id.iv_upload_contract, "field 'ivUploadContract'", ImageView.class);
    ivUploadContractView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // iv_back is only a click target: it is found but never cast or assigned to the activity.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // btn_submit is handled like iv_back, with the click routed to the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onViewClicked'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The binding is copied to a local and the field is cleared before any other work, so a second
    // call fails the null check at once.
    SupplierSubmitInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, activity code that reads these fields gets null, so they must not be used once
    // unbind has run.
    target.tvTitle = null;
    target.etCompanyName = null;
    target.tvCompanyAddress = null;
    target.etCompanyDetailAddress = null;
    target.etNatureBusiness = null;
    target.ivUploadLicense = null;
    target.etLegalName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.etStoreName = null;
    target.ivUploadStore = null;
    target.etGoodsName = null;
    target.ivUploadGoods = null;
    target.ivIdJast = null;
    target.ivIdBack = null;
    target.etAccountName = null;
    target.etBankAccount = null;
    target.etBankDeposit = null;
    target.etPayPwd = null;
    target.ivUploadEmpower = null;
    target.ivUploadContract = null;

    // Removing the listeners drops the anonymous classes that hold the activity. These fields are
    // non-null here because the constructor set each one.
    tvCompanyAddressView.setOnClickListener(null);
    tvCompanyAddressView = null;
    ivUploadLicenseView.setOnClickListener(null);
    ivUploadLicenseView = null;
    ivUploadStoreView.setOnClickListener(null);
    ivUploadStoreView = null;
    ivUploadGoodsView.setOnClickListener(null);
    ivUploadGoodsView = null;
    ivIdJastView.setOnClickListener(null);
    ivIdJastView = null;
    ivIdBackView.setOnClickListener(null);
    ivIdBackView = null;
    ivUploadEmpowerView.setOnClickListener(null);
    ivUploadEmpowerView = null;
    ivUploadContractView.setOnClickListener(null);
    ivUploadContractView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
