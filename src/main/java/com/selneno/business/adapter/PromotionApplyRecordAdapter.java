/*
 * Lists promotion applications, each row showing the grade name, a status label and one date line.
 * Both timestamps are formatted up front, then the status decides which date is shown and with
 * which label.
 */
package com.selneno.business.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.promotion.bean.PromotionApplyRecordBean;
import com.selneno.business.utils.DateTimeUtils;

import java.util.List;

public class PromotionApplyRecordAdapter extends BaseQuickAdapter<PromotionApplyRecordBean, BaseViewHolder> {


    public PromotionApplyRecordAdapter(int layoutResId, List<PromotionApplyRecordBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PromotionApplyRecordBean item) {
        helper.setText(R.id.tv_grade, item.getName());

        TextView tvApplyStatus = helper.getView(R.id.tv_apply_status);
        TextView tvApplyTime = helper.getView(R.id.tv_apply_time);


        String applyTime = DateTimeUtils.convertTimestamp2Date(item.getApplyTime());
        String expiryTime = DateTimeUtils.convertTimestamp2Date(item.getExpiryTime());

        // Status 0 and 1 show the apply time, and 2 shows the expiry time instead. Any other
        // status leaves both views with the text they already had, which on a recycled row comes
        // from an earlier item.
        switch (item.getStatus()) {
            case 0:
                tvApplyStatus.setText("未审核");
                tvApplyTime.setText("申请时间： " + applyTime);
                break;
            case 1:
                tvApplyStatus.setText("使用中");
                tvApplyTime.setText("申请时间： " + applyTime);
                break;
            case 2:
                tvApplyStatus.setText("已过期");
                tvApplyTime.setText("失效时间： " + expiryTime);
                break;

        }

    }
}
