/*
 * Binds PromotionApplyRecordActivity's title and list views by id and forwards back-button clicks
 * to onViewClicked, which takes no view argument. unbind clears these references and may succeed
 * only once.
 */
package com.selneno.business.mvp.promotion;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selneno.business.R;

public class PromotionApplyRecordActivity_ViewBinding implements Unbinder {
    private PromotionApplyRecordActivity target;

    /**
     * This is kept only so unbind can detach the back button's listener.
     */
    private View ivBackView;

    public PromotionApplyRecordActivity_ViewBinding(PromotionApplyRecordActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PromotionApplyRecordActivity_ViewBinding(final PromotionApplyRecordActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rvApplyRecord = Utils.findRequiredViewAsType(source, R.id.rv_apply_record, "field 'rvApplyRecord'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onViewClicked'");
        ivBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        PromotionApplyRecordActivity target = this.target;
        // A second unbind throws, and the target is nulled right after so any later call fails
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvTitle = null;
        target.rvApplyRecord = null;
        ivBackView.setOnClickListener(null);
        ivBackView = null;
    }
}
