/*
 * Binds the views of IotSubmissionActivity's layout into the activity's fields and sends clicks
 * from eight views to the activity's single onViewClicked(View) method. The constructor finds each
 * id under the source view, casts it and stores it on the target. Clickable views are also kept in
 * this object so unbind can detach their listeners later. unbind is meant to run once: after it,
 * the target's view fields are null and the listeners are gone, and a second call throws.
 */
package com.selneno.business.mvp.iot;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class IotSubmissionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses null here to detect a repeated call.
   */
  private IotSubmissionActivity target;

  /**
   * Clickable views are held only so unbind can clear their listeners; ivBackView and
   * btnSubmitView have no matching field on the target.
   */
  private View tvCompanyAddressView;
  private View ivUploadLicenseView;
  private View ivIdJastView;
  private View ivIdBackView;
  private View ivUploadProductView;
  private View ivUploadStoreView;
  private View ivBackView;
  private View btnSubmitView;

  public IotSubmissionActivity_ViewBinding(IotSubmissionActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content view must already
    // be set, or the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public IotSubmissionActivity_ViewBinding(final IotSubmissionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source or the view has another type;
    // the quoted description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
    // A view that is both a field and a click target is found untyped first, so the same reference
    // can be cast for the field and kept for its listener.
    view = Utils.findRequiredView(source, R.id.tv_company_address, "field 'tvCompanyAddress' and method 'onViewClicked'");
    target.tvCompanyAddress = Utils.castView(view, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
    tvCompanyAddressView = view;
    // The debouncing listener drops rapid repeat taps before they reach the activity; all eight
    // listeners call the same handler and pass the tapped view through as p0.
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
    target.etAlipayName = Utils.findRequiredViewAsType(source, R.id.et_alipay_name, "field 'etAlipayName'", EditText.class);
    target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
    target.etProductName = Utils.findRequiredViewAsType(source, R.id.et_product_name, "field 'etProductName'", EditText.class);
    target.etProductFunction = Utils.findRequiredViewAsType(source, R.id.et_product_function, "field 'etProductFunction'", EditText.class);
    view = Utils.findRequiredView(source, R.id.iv_upload_product, "field 'ivUploadProduct' and method 'onViewClicked'");
    target.ivUploadProduct = Utils.castView(view, R.id.iv_upload_product, "field 'ivUploadProduct'", ImageView.class);
    ivUploadProductView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Back and submit are looked up for their clicks only; the activity gets no field for either.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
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
    // Copies target into a local before the field is cleared, so the rest of the method can still
    // reach the activity.
    IotSubmissionActivity target = this.target;
    // Without this guard, a second call would throw a NullPointerException at the first field
    // assignment below, since target is null by then.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view field on the activity, so it holds no views after unbind.
    target.tvTitle = null;
    target.etCompanyName = null;
    target.tvCompanyAddress = null;
    target.etCompanyDetailAddress = null;
    target.etNatureBusiness = null;
    target.ivUploadLicense = null;
    target.etLegalName = null;
    target.etIdCard = null;
    target.etPhone = null;
    target.ivIdJast = null;
    target.ivIdBack = null;
    target.etAlipayName = null;
    target.etAlipayAccount = null;
    target.etProductName = null;
    target.etProductFunction = null;
    target.ivUploadProduct = null;
    target.etStoreName = null;
    target.ivUploadStore = null;

    // Each anonymous listener captures the activity, so it is removed from its view before the
    // view reference is dropped.
    tvCompanyAddressView.setOnClickListener(null);
    tvCompanyAddressView = null;
    ivUploadLicenseView.setOnClickListener(null);
    ivUploadLicenseView = null;
    ivIdJastView.setOnClickListener(null);
    ivIdJastView = null;
    ivIdBackView.setOnClickListener(null);
    ivIdBackView = null;
    ivUploadProductView.setOnClickListener(null);
    ivUploadProductView = null;
    ivUploadStoreView.setOnClickListener(null);
    ivUploadStoreView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
