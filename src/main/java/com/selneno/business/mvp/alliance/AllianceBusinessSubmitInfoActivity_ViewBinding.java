/*
 * Wires AllianceBusinessSubmitInfoActivity to its layout: it looks up each annotated view by
 * resource id, assigns it to the matching activity field, and attaches click listeners that all
 * forward to onViewClicked. The constructor must run after the activity's content view exists,
 * because lookups fail when an id is missing. unbind undoes all of it exactly once, clearing the
 * fields and detaching every listener it attached.
 */
package com.selneno.business.mvp.alliance;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class AllianceBusinessSubmitInfoActivity_ViewBinding implements Unbinder {
    /**
     * Nulled first in unbind, which makes a second unbind call detectable.
     */
    private AllianceBusinessSubmitInfoActivity target;

    /**
     * Each clickable view is kept here so that unbind can remove its listener, even for views such
     * as iv_back and btn_submit that have no activity field.
     */
    private View ivUploadLicenseView;
    private View ivIdJastView;
    private View ivIdBackView;
    private View tvBusTimeView;
    private View tvStoreAddressView;
    private View ivUploadStoreView;
    private View ivBackView;
    private View btnSubmitView;

    @UiThread
    public AllianceBusinessSubmitInfoActivity_ViewBinding(AllianceBusinessSubmitInfoActivity target) {
        // Uses the window's decor view as the lookup root, so any id anywhere in the activity's
        // window can be found.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AllianceBusinessSubmitInfoActivity_ViewBinding(AllianceBusinessSubmitInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails with the quoted description when the id is absent or the
        // view is not of the given class. That is why each description names the field it was
        // meant for.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_company_name, "field 'etCompanyName'", EditText.class);
        // Views that are both fields and click targets are first found as plain Views, so the
        // listener can be attached to the same object, and only then cast for the field.
        view = Utils.findRequiredView(source, R.id.iv_upload_license, "field 'ivUploadLicense' and method 'onViewClicked'");
        target.ivUploadLicense = Utils.castView(view, R.id.iv_upload_license, "field 'ivUploadLicense'", ImageView.class);
        ivUploadLicenseView = view;
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled. All listeners pass the tapped view, and onViewClicked switches on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etLegalName = Utils.findRequiredViewAsType(source, R.id.et_legal_name, "field 'etLegalName'", EditText.class);
        target.etIdCard = Utils.findRequiredViewAsType(source, R.id.et_id_card, "field 'etIdCard'", EditText.class);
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
        target.etStoreName = Utils.findRequiredViewAsType(source, R.id.et_store_name, "field 'etStoreName'", EditText.class);
        target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bus_time, "field 'tvBusTime' and method 'onViewClicked'");
        target.tvBusTime = Utils.castView(view, R.id.tv_bus_time, "field 'tvBusTime'", TextView.class);
        tvBusTimeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_store_address, "field 'tvStoreAddress' and method 'onViewClicked'");
        target.tvStoreAddress = Utils.castView(view, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        tvStoreAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etStoreDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_store_detail_address, "field 'etStoreDetailAddress'", EditText.class);
        target.etStoreDec = Utils.findRequiredViewAsType(source, R.id.et_store_dec, "field 'etStoreDec'", EditText.class);
        view = Utils.findRequiredView(source, R.id.iv_upload_store, "field 'ivUploadStore' and method 'onViewClicked'");
        target.ivUploadStore = Utils.castView(view, R.id.iv_upload_store, "field 'ivUploadStore'", ImageView.class);
        ivUploadStoreView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.etAlipayAccount = Utils.findRequiredViewAsType(source, R.id.et_alipay_account, "field 'etAlipayAccount'", EditText.class);
        // iv_back and btn_submit are needed only as click targets, so just the listener is bound
        // and no activity field is set.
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
    @CallSuper
    public void unbind() {
        AllianceBusinessSubmitInfoActivity target = this.target;
        // Throws when the bindings were already cleared, so calling unbind twice fails loudly
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing these fields stops the activity from holding views after unbinding; code that
        // reads them afterwards gets null.
        target.tvTitle = null;
        target.etCompanyName = null;
        target.ivUploadLicense = null;
        target.etLegalName = null;
        target.etIdCard = null;
        target.ivIdJast = null;
        target.ivIdBack = null;
        target.etStoreName = null;
        target.etPhone = null;
        target.tvBusTime = null;
        target.tvStoreAddress = null;
        target.etStoreDetailAddress = null;
        target.etStoreDec = null;
        target.ivUploadStore = null;
        target.etAlipayAccount = null;

        // Each listener refers to the activity, so removing it stops the views from keeping the
        // activity reachable and stops clicks from reaching a finished screen.
        ivUploadLicenseView.setOnClickListener(null);
        ivUploadLicenseView = null;
        ivIdJastView.setOnClickListener(null);
        ivIdJastView = null;
        ivIdBackView.setOnClickListener(null);
        ivIdBackView = null;
        tvBusTimeView.setOnClickListener(null);
        tvBusTimeView = null;
        tvStoreAddressView.setOnClickListener(null);
        tvStoreAddressView = null;
        ivUploadStoreView.setOnClickListener(null);
        ivUploadStoreView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
        btnSubmitView.setOnClickListener(null);
        btnSubmitView = null;
    }
}
