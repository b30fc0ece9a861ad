/*
 * Wires SetingActivity's fields and click handlers to the views in its layout and undoes that
 * wiring on unbind. The constructor looks up each required view by id and casts it to the field's
 * type. It routes clicks on the logout button and the back icon to onViewClicked through
 * butterknife's DebouncingOnClickListener. unbind clears the fields and both listeners, and it can
 * run only once per instance.
 */
package com.selneno.business.mvp.setting;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class SetingActivity_ViewBinding implements Unbinder {
    private SetingActivity target;

    /**
     * Both click-target views are held here so unbind can remove their listeners; the back icon
     * has no activity field, so ivBackView is the only handle on it.
     */
    private View btnLoginOutView;

    private View ivBackView;

    public SetingActivity_ViewBinding(SetingActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public SetingActivity_ViewBinding(final SetingActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.civHeader = Utils.findRequiredViewAsType(source, R.id.civ_header, "field 'civHeader'", CircleImageView.class);
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.tvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'tvStoreAddress'", TextView.class);
        target.tvStorePhone = Utils.findRequiredViewAsType(source, R.id.tv_store_phone, "field 'tvStorePhone'", TextView.class);
        target.tvBusinessHour = Utils.findRequiredViewAsType(source, R.id.tv_business_hour, "field 'tvBusinessHour'", TextView.class);
        target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
        target.tvCompanyAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_address, "field 'tvCompanyAddress'", TextView.class);
        target.tvNatureBusiness = Utils.findRequiredViewAsType(source, R.id.tv_nature_business, "field 'tvNatureBusiness'", TextView.class);
        // The logout button is looked up once as a plain View, then cast for the field and also
        // kept for its listener. A missing id or wrong type fails here through Utils rather than
        // later.
        view = Utils.findRequiredView(source, R.id.btn_login_out, "field 'btnLoginOut' and method 'onViewClicked'");
        target.btnLoginOut = Utils.castView(view, R.id.btn_login_out, "field 'btnLoginOut'", Button.class);
        btnLoginOutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.llStoreAddress = Utils.findRequiredViewAsType(source, R.id.ll_store_address, "field 'llStoreAddress'", LinearLayout.class);
        target.llBusinessHour = Utils.findRequiredViewAsType(source, R.id.ll_business_hour, "field 'llBusinessHour'", LinearLayout.class);
        target.llCompanyName = Utils.findRequiredViewAsType(source, R.id.ll_company_name, "field 'llCompanyName'", LinearLayout.class);
        target.llCompanyAddress = Utils.findRequiredViewAsType(source, R.id.ll_company_address, "field 'llCompanyAddress'", LinearLayout.class);
        target.llNatureBusiness = Utils.findRequiredViewAsType(source, R.id.ll_nature_business, "field 'llNatureBusiness'", LinearLayout.class);
        // The back icon is bound for its click only and is not stored on the activity.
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
        SetingActivity target = this.target;
        // A second unbind throws IllegalStateException because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.civHeader = null;
        target.tvStoreName = null;
        target.tvStoreAddress = null;
        target.tvStorePhone = null;
        target.tvBusinessHour = null;
        target.tvCompanyName = null;
        target.tvCompanyAddress = null;
        target.tvNatureBusiness = null;
        target.btnLoginOut = null;
        target.llStoreAddress = null;
        target.llBusinessHour = null;
        target.llCompanyName = null;
        target.llCompanyAddress = null;
        target.llNatureBusiness = null;

        // Removing the listeners matters because each anonymous listener holds the final target
        // parameter, so the views would otherwise keep the activity reachable.
        btnLoginOutView.setOnClickListener(null);
        btnLoginOutView = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
