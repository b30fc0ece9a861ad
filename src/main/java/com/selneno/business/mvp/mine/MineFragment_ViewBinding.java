/*
 * Connects MineFragment to its view tree for ButterKnife. The constructor looks up each view by id
 * under the given root and writes the typed views into the fragment's fields. It also attaches
 * debouncing click listeners that pass the clicked view to onViewClicked. Entries that only take
 * clicks are reachable only through private fields here. unbind reverses both steps once: it
 * clears the fragment fields the constructor set, detaches every listener and drops this binding's
 * own references. Bind only after the root is inflated; after unbind the fragment's view fields
 * are null.
 */
package com.selneno.business.mvp.mine;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binds MineFragment's panels, labels and buttons from the given root view, and sends clicks on
 * every menu entry, setting icon and button to the single onViewClicked(View), which tells them
 * apart by id. The two entries listed in @OnClick by raw number (2131231124, 2131231143) are bound
 * by those numbers; the layout's ids are pinned to them.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and a null here is how a repeated unbind call is detected.
   */
  private MineFragment target;

  /**
   * The clicked views are kept so that unbind can detach their listeners.
   */
  private View llAllianceLoginPwdClickView;

  private View ivIotSettingClickView;

  private View btnChangeAccountClickView;

  private View llIotMyProductClickView;

  private View btnSubmissionClickView;

  private View ivSupplierSettingClickView;

  private View llIotUploadProductClickView;

  private View llSupplierMyProductClickView;

  private View llSupplierMyOrderClickView;

  private View llSupplierMyPaymentClickView;

  private View llSupplierLoginPwdClickView;

  private View llSupplierPayPwdClickView;

  private View llSupplierExtensionClickView;

  private View llSupplierExtractClickView;

  private View llSupplierStatisticsClickView;

  private View ivAllianceSettingClickView;

  private View llAllianceMyFoodClickView;

  private View llAllianceExtensionClickView;

  private View llAllianceMyOrderClickView;

  private View llAllianceCashoutPwdClickView;

  private View llAllianceChangeBeanClickView;

  private View llAllianceStatisticsClickView;

  private View llAllianceUploadProductClickView;

  private View llIotLoginPwdClickView;

  private View llIotMyStastisticsClickView;

  private View llIotMyOrderClickView;

  private View llIotPaymentClickView;

  private View btnRightLoginClickView;

  /**
   * This holds the first entry bound by raw number in the constructor, so unbind can detach its
   * listener.
   */
  private View view7f080194;

  /**
   * This holds the second raw-number entry, which unbind clears like the named click views.
   */
  private View view7f0801a7;

  /**
   * Each listener created here captures target, so the fragment stays reachable from these views
   * until unbind removes the listeners.
   */
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // This variable is reused for every click lookup. It carries the untyped view from
    // findRequiredView to castView and into the matching private field before the next lookup
    // overwrites it.
    View view;
    // Each lookup throws if the id is missing from the layout or the view has another type.
    target.llSubmission = Utils.findRequiredViewAsType(source, R.id.ll_submission, "field 'llSubmission'", LinearLayout.class);
    // The message strings passed to each lookup name the field or method, and they appear only in
    // the exception thrown when that lookup fails.
    target.tvAuditStatus = Utils.findRequiredViewAsType(source, R.id.tv_audit_status, "field 'tvAuditStatus'", TextView.class);
    // The view is looked up untyped first because it needs both a Button field and a click
    // listener; castView then checks the type under the same id.
    view = Utils.findRequiredView(source, R.id.btn_submission, "field 'btnSubmission' and method 'onViewClicked'");
    target.btnSubmission = Utils.castView(view, R.id.btn_submission, "field 'btnSubmission'", Button.class);
    // Keeping the view here lets unbind reach it after target.btnSubmission has already been set
    // to null.
    btnSubmissionClickView = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while an earlier one is
    // still pending. Its gate is static, so it spans every listener in this binding, and two
    // entries tapped together fire only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // p0 is the view that was clicked, so onViewClicked receives the view itself and can read
        // its id. Every listener in this constructor forwards the same way.
        target.onViewClicked(p0);
      }
    });
    // All three role panels are looked up whatever the login role, so the layout must contain each
    // of them as well as ll_not_login.
    target.clMineSupplie = Utils.findRequiredViewAsType(source, R.id.cl_mine_supplie, "field 'clMineSupplie'", ConstraintLayout.class);
    target.clMineAlliance = Utils.findRequiredViewAsType(source, R.id.cl_mine_alliance, "field 'clMineAlliance'", ConstraintLayout.class);
    target.clMineIot = Utils.findRequiredViewAsType(source, R.id.cl_mine_iot, "field 'clMineIot'", ConstraintLayout.class);
    target.tvSupplieStoreName = Utils.findRequiredViewAsType(source, R.id.tv_supplie_store_name, "field 'tvSupplieStoreName'", TextView.class);
    target.tvSupplieId = Utils.findRequiredViewAsType(source, R.id.tv_supplie_id, "field 'tvSupplieId'", TextView.class);
    target.tvSupplierDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_supplier_detail_address, "field 'tvSupplierDetailAddress'", TextView.class);
    target.tvSupplierOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_supplier_order_num, "field 'tvSupplierOrderNum'", TextView.class);
    target.tvSupplierExtension = Utils.findRequiredViewAsType(source, R.id.tv_supplier_extension, "field 'tvSupplierExtension'", TextView.class);
    target.tvSupplierBeanBalance = Utils.findRequiredViewAsType(source, R.id.tv_supplier_bean_balance, "field 'tvSupplierBeanBalance'", TextView.class);
    // CircleImageView comes from a separate library, so the layout must use that class for each of
    // the three header ids.
    target.civSupplierHeader = Utils.findRequiredViewAsType(source, R.id.civ_supplier_header, "field 'civSupplierHeader'", CircleImageView.class);
    target.civAllianceHeader = Utils.findRequiredViewAsType(source, R.id.civ_alliance_header, "field 'civAllianceHeader'", CircleImageView.class);
    target.tvAllianceStoreName = Utils.findRequiredViewAsType(source, R.id.tv_alliance_store_name, "field 'tvAllianceStoreName'", TextView.class);
    target.tvAllianceId = Utils.findRequiredViewAsType(source, R.id.tv_alliance_id, "field 'tvAllianceId'", TextView.class);
    target.tvAllianceDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_alliance_detail_address, "field 'tvAllianceDetailAddress'", TextView.class);
    target.tvAllianceBusinessHour = Utils.findRequiredViewAsType(source, R.id.tv_alliance_business_hour, "field 'tvAllianceBusinessHour'", TextView.class);
    target.tvAllianceOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_alliance_order_num, "field 'tvAllianceOrderNum'", TextView.class);
    target.tvAllianceProduct = Utils.findRequiredViewAsType(source, R.id.tv_alliance_product, "field 'tvAllianceProduct'", TextView.class);
    target.tvAllianceExtension = Utils.findRequiredViewAsType(source, R.id.tv_alliance_extension, "field 'tvAllianceExtension'", TextView.class);
    target.civIotHeader = Utils.findRequiredViewAsType(source, R.id.civ_iot_header, "field 'civIotHeader'", CircleImageView.class);
    target.tvIotStoreName = Utils.findRequiredViewAsType(source, R.id.tv_iot_store_name, "field 'tvIotStoreName'", TextView.class);
    target.tvIotId = Utils.findRequiredViewAsType(source, R.id.tv_iot_id, "field 'tvIotId'", TextView.class);
    target.tvIotDetailAddress = Utils.findRequiredViewAsType(source, R.id.tv_iot_detail_address, "field 'tvIotDetailAddress'", TextView.class);
    target.tvIotManagement = Utils.findRequiredViewAsType(source, R.id.tv_iot_management, "field 'tvIotManagement'", TextView.class);
    target.tvIotOrderNum = Utils.findRequiredViewAsType(source, R.id.tv_iot_order_num, "field 'tvIotOrderNum'", TextView.class);
    target.tvIotProduct = Utils.findRequiredViewAsType(source, R.id.tv_iot_product, "field 'tvIotProduct'", TextView.class);
    target.tvIotTotalMoney = Utils.findRequiredViewAsType(source, R.id.tv_iot_total_money, "field 'tvIotTotalMoney'", TextView.class);
    // The validity label, the day unit and the wrapping row are bound separately for each role, so
    // each role's set can be changed on its own.
    target.tvSupplierTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_supplier_term_validity, "field 'tvSupplierTermValidity'", TextView.class);
    target.tvAllianceTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_alliance_term_validity, "field 'tvAllianceTermValidity'", TextView.class);
    target.tvIotTermValidity = Utils.findRequiredViewAsType(source, R.id.tv_iot_term_validity, "field 'tvIotTermValidity'", TextView.class);
    // The field keeps its spelling tvSupllierDayUnit, so renaming it means changing MineFragment,
    // this line and unbind together.
    target.tvSupllierDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_supllier_day_unit, "field 'tvSupllierDayUnit'", TextView.class);
    target.tvAllianceDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_alliance_day_unit, "field 'tvAllianceDayUnit'", TextView.class);
    target.tvIotDayUnit = Utils.findRequiredViewAsType(source, R.id.tv_iot_day_unit, "field 'tvIotDayUnit'", TextView.class);
    target.llSupplierTermValidity = Utils.findRequiredViewAsType(source, R.id.ll_supplier_term_validity, "field 'llSupplierTermValidity'", LinearLayout.class);
    target.llAllianceTermValidity = Utils.findRequiredViewAsType(source, R.id.ll_alliance_term_validity, "field 'llAllianceTermValidity'", LinearLayout.class);
    target.llIotTermValidity = Utils.findRequiredViewAsType(source, R.id.ll_iot_term_validity, "field 'llIotTermValidity'", LinearLayout.class);
    // This panel is bound without a listener; of the views bound here, btn_right_login is the one
    // given a click handler.
    target.llNotLogin = Utils.findRequiredViewAsType(source, R.id.ll_not_login, "field 'llNotLogin'", LinearLayout.class);
    // This is the second view with both a field and a listener, and it is handled like
    // btn_submission.
    view = Utils.findRequiredView(source, R.id.btn_right_login, "field 'btnRightLogin' and method 'onViewClicked'");
    target.btnRightLogin = Utils.castView(view, R.id.btn_right_login, "field 'btnRightLogin'", Button.class);
    btnRightLoginClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // From here on, the entries have no field in MineFragment. They are bound only for clicks, and
    // the private field set next is the only reference this binding keeps to each one.
    view = Utils.findRequiredView(source, R.id.ll_alliance_login_pwd, "method 'onViewClicked'");
    llAllianceLoginPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The setting icons of the IoT, supplier and alliance panels each get their own lookup and
    // listener, and all of them call the same onViewClicked.
    view = Utils.findRequiredView(source, R.id.iv_iot_setting, "method 'onViewClicked'");
    ivIotSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This id is required like the rest, so a layout without it fails when the binding is built
    // rather than when a click happens.
    view = Utils.findRequiredView(source, R.id.btn_change_account, "method 'onViewClicked'");
    btnChangeAccountClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // IoT entries are bound in two groups, here and further down. The binding order only decides
    // the order of the lookups, not which handler a view gets.
    view = Utils.findRequiredView(source, R.id.ll_iot_my_product, "method 'onViewClicked'");
    llIotMyProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_supplier_setting, "method 'onViewClicked'");
    ivSupplierSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iot_upload_product, "method 'onViewClicked'");
    llIotUploadProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // A run of supplier entries follows. Each gets its own listener instance, but every instance
    // forwards to the same method.
    view = Utils.findRequiredView(source, R.id.ll_supplier_my_product, "method 'onViewClicked'");
    llSupplierMyProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_my_order, "method 'onViewClicked'");
    llSupplierMyOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_my_payment, "method 'onViewClicked'");
    llSupplierMyPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_login_pwd, "method 'onViewClicked'");
    llSupplierLoginPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_pay_pwd, "method 'onViewClicked'");
    llSupplierPayPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_extension, "method 'onViewClicked'");
    llSupplierExtensionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_supplier_extract, "method 'onViewClicked'");
    llSupplierExtractClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This is the last supplier entry; the alliance entries run from iv_alliance_setting to
    // ll_alliance_upload_product.
    view = Utils.findRequiredView(source, R.id.ll_supplier_statistics, "method 'onViewClicked'");
    llSupplierStatisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_alliance_setting, "method 'onViewClicked'");
    ivAllianceSettingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Each alliance entry follows the same three steps: a required lookup, storing the view in its
    // private field, and attaching a forwarding listener.
    view = Utils.findRequiredView(source, R.id.ll_alliance_my_food, "method 'onViewClicked'");
    llAllianceMyFoodClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alliance_extension, "method 'onViewClicked'");
    llAllianceExtensionClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alliance_my_order, "method 'onViewClicked'");
    llAllianceMyOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alliance_cashout_pwd, "method 'onViewClicked'");
    llAllianceCashoutPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alliance_change_bean, "method 'onViewClicked'");
    llAllianceChangeBeanClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alliance_statistics, "method 'onViewClicked'");
    llAllianceStatisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_alliance_upload_product, "method 'onViewClicked'");
    llAllianceUploadProductClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The second group of IoT entries starts here.
    view = Utils.findRequiredView(source, R.id.ll_iot_login_pwd, "method 'onViewClicked'");
    llIotLoginPwdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The id spelling ll_iot_my_stastistics must match the layout exactly, or this required lookup
    // throws.
    view = Utils.findRequiredView(source, R.id.ll_iot_my_stastistics, "method 'onViewClicked'");
    llIotMyStastisticsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iot_my_order, "method 'onViewClicked'");
    llIotMyOrderClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_iot_payment, "method 'onViewClicked'");
    llIotPaymentClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the R.id lookups, this number is not checked at build time. If no view under source
    // has it, this lookup throws and the constructor stops here.
    view = Utils.findRequiredView(source, 2131231124, "method 'onViewClicked'");
    view7f080194 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This entry is bound the same way as the one above and reached later only through its own
    // view field.
    view = Utils.findRequiredView(source, 2131231143, "method 'onViewClicked'");
    view7f0801a7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * After this returns, the fragment's view fields are null and none of the bound views keeps a
   * listener that refers to the fragment.
   */
  @Override
  public void unbind() {
    // The field is read into a local variable before it is set to null, so the rest of the method
    // can still reach the fragment.
    MineFragment target = this.target;
    // unbind may run only once; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The field is set to null before the clearing steps, so even if one of them throws, a later
    // unbind reports the bindings as cleared instead of running again.
    this.target = null;

    // These lines clear exactly the fields the constructor set, in the same order. A field added
    // there must also be added here, or the fragment keeps a view after unbind.
    target.llSubmission = null;
    target.tvAuditStatus = null;
    target.btnSubmission = null;
    target.clMineSupplie = null;
    target.clMineAlliance = null;
    target.clMineIot = null;
    target.tvSupplieStoreName = null;
    target.tvSupplieId = null;
    target.tvSupplierDetailAddress = null;
    target.tvSupplierOrderNum = null;
    target.tvSupplierExtension = null;
    target.tvSupplierBeanBalance = null;
    target.civSupplierHeader = null;
    target.civAllianceHeader = null;
    target.tvAllianceStoreName = null;
    target.tvAllianceId = null;
    target.tvAllianceDetailAddress = null;
    target.tvAllianceBusinessHour = null;
    target.tvAllianceOrderNum = null;
    target.tvAllianceProduct = null;
    target.tvAllianceExtension = null;
    target.civIotHeader = null;
    target.tvIotStoreName = null;
    target.tvIotId = null;
    target.tvIotDetailAddress = null;
    target.tvIotManagement = null;
    target.tvIotOrderNum = null;
    target.tvIotProduct = null;
    target.tvIotTotalMoney = null;
    target.tvSupplierTermValidity = null;
    target.tvAllianceTermValidity = null;
    target.tvIotTermValidity = null;
    target.tvSupllierDayUnit = null;
    target.tvAllianceDayUnit = null;
    target.tvIotDayUnit = null;
    target.llSupplierTermValidity = null;
    target.llAllianceTermValidity = null;
    target.llIotTermValidity = null;
    target.llNotLogin = null;
    target.btnRightLogin = null;

    // Listeners are removed through this binding's own references because most entries have no
    // fragment field. Removing a listener also drops the target captured in it.
    llAllianceLoginPwdClickView.setOnClickListener(null);
    llAllianceLoginPwdClickView = null;
    ivIotSettingClickView.setOnClickListener(null);
    ivIotSettingClickView = null;
    btnChangeAccountClickView.setOnClickListener(null);
    btnChangeAccountClickView = null;
    llIotMyProductClickView.setOnClickListener(null);
    llIotMyProductClickView = null;
    // btnSubmission is reached through its click field because target.btnSubmission was already
    // set to null above.
    btnSubmissionClickView.setOnClickListener(null);
    btnSubmissionClickView = null;
    ivSupplierSettingClickView.setOnClickListener(null);
    ivSupplierSettingClickView = null;
    llIotUploadProductClickView.setOnClickListener(null);
    llIotUploadProductClickView = null;
    llSupplierMyProductClickView.setOnClickListener(null);
    llSupplierMyProductClickView = null;
    llSupplierMyOrderClickView.setOnClickListener(null);
    llSupplierMyOrderClickView = null;
    llSupplierMyPaymentClickView.setOnClickListener(null);
    llSupplierMyPaymentClickView = null;
    llSupplierLoginPwdClickView.setOnClickListener(null);
    llSupplierLoginPwdClickView = null;
    llSupplierPayPwdClickView.setOnClickListener(null);
    llSupplierPayPwdClickView = null;
    llSupplierExtensionClickView.setOnClickListener(null);
    llSupplierExtensionClickView = null;
    llSupplierExtractClickView.setOnClickListener(null);
    llSupplierExtractClickView = null;
    llSupplierStatisticsClickView.setOnClickListener(null);
    llSupplierStatisticsClickView = null;
    ivAllianceSettingClickView.setOnClickListener(null);
    ivAllianceSettingClickView = null;
    llAllianceMyFoodClickView.setOnClickListener(null);
    llAllianceMyFoodClickView = null;
    llAllianceExtensionClickView.setOnClickListener(null);
    llAllianceExtensionClickView = null;
    llAllianceMyOrderClickView.setOnClickListener(null);
    llAllianceMyOrderClickView = null;
    llAllianceCashoutPwdClickView.setOnClickListener(null);
    llAllianceCashoutPwdClickView = null;
    llAllianceChangeBeanClickView.setOnClickListener(null);
    llAllianceChangeBeanClickView = null;
    llAllianceStatisticsClickView.setOnClickListener(null);
    llAllianceStatisticsClickView = null;
    llAllianceUploadProductClickView.setOnClickListener(null);
    llAllianceUploadProductClickView = null;
    llIotLoginPwdClickView.setOnClickListener(null);
    llIotLoginPwdClickView = null;
    llIotMyStastisticsClickView.setOnClickListener(null);
    llIotMyStastisticsClickView = null;
    llIotMyOrderClickView.setOnClickListener(null);
    llIotMyOrderClickView = null;
    llIotPaymentClickView.setOnClickListener(null);
    llIotPaymentClickView = null;
    // btnRightLogin is detached the same way, through its click field rather than the fragment
    // field that was cleared above.
    btnRightLoginClickView.setOnClickListener(null);
    btnRightLoginClickView = null;
    // The raw-number entries are cleared last. Leaving either out would keep its listener, and
    // with it the fragment, alive for as long as the view exists.
    view7f080194.setOnClickListener(null);
    view7f080194 = null;
    view7f0801a7.setOnClickListener(null);
    view7f0801a7 = null;
  }
}
