/*
 * Connects MyPromotionActivity to its layout. The constructor looks up each required view by id,
 * stores it in the activity's fields and attaches click listeners that forward to onViewClicked;
 * unbind releases all of it. Lookups go through ButterKnife's Utils.findRequired methods, which
 * throw with the quoted field description when a view is missing or has the wrong type. Each
 * clickable view is also kept here so unbind can detach its listener, and unbind may succeed only
 * once.
 */
package com.selneno.business.mvp.promotion;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class MyPromotionActivity_ViewBinding implements Unbinder {
    private MyPromotionActivity target;
    /**
     * These clickable views are kept only so unbind can clear their listeners. The back button has
     * no activity field, so ivBackView is the only reference to it.
     */
    private View ivUploadPictureView;
    private View tvApplyGearView;
    private View tvApplyRecordView;
    private View tvSubmitApplyView;
    private View ivBackView;

    public MyPromotionActivity_ViewBinding(MyPromotionActivity target) {
        // This binds against the window's decor view, so the activity's content view must already
        // be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public MyPromotionActivity_ViewBinding(final MyPromotionActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.etApplyName = Utils.findRequiredViewAsType(source, R.id.et_apply_name, "field 'etApplyName'", EditText.class);
        target.etApplyPhone = Utils.findRequiredViewAsType(source, R.id.et_apply_phone, "field 'etApplyPhone'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_apply_gear, "field 'tvApplyGear' and method 'onViewClicked'");
        target.tvApplyGear = Utils.castView(view, R.id.tv_apply_gear, "field 'tvApplyGear'", TextView.class);
        tvApplyGearView = view;
        // DebouncingOnClickListener filters rapid repeat clicks before forwarding. The clicked
        // view is passed so onViewClicked can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_upload_picture, "field 'ivUploadPicture' and method 'onViewClicked'");
        target.ivUploadPicture = Utils.castView(view, R.id.iv_upload_picture, "field 'ivUploadPicture'", ImageView.class);
        ivUploadPictureView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_apply_record, "field 'tvApplyRecord' and method 'onViewClicked'");
        target.tvApplyRecord = Utils.castView(view, R.id.tv_apply_record, "field 'tvApplyRecord'", TextView.class);
        tvApplyRecordView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_submit_apply, "field 'tvSubmitApply' and method 'onViewClicked'");
        target.tvSubmitApply = Utils.castView(view, R.id.tv_submit_apply, "field 'tvSubmitApply'", TextView.class);
        tvSubmitApplyView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llBg = Utils.findRequiredViewAsType(source, R.id.ll_bg, "field 'llBg'", LinearLayout.class);
        // The back button is bound only for its click, so the description names the method and no
        // field receives it.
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
        MyPromotionActivity target = this.target;
        // A second unbind throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields, so the check above catches any later call.
        this.target = null;

        target.tvTitle = null;
        target.etApplyName = null;
        target.etApplyPhone = null;
        target.tvApplyGear = null;
        target.ivUploadPicture = null;
        target.tvApplyRecord = null;
        target.tvSubmitApply = null;
        target.llBg = null;
        // Each listener is removed before its reference is dropped, so these views no longer call
        // into the activity.
        tvApplyGearView.setOnClickListener(null);
        tvApplyGearView = null;
        ivUploadPictureView.setOnClickListener(null);
        ivUploadPictureView = null;
        tvApplyRecordView.setOnClickListener(null);
        tvApplyRecordView = null;
        tvSubmitApplyView.setOnClickListener(null);
        tvSubmitApplyView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
