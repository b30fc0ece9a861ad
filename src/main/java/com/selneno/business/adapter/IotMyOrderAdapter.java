/*
 * Binds each order record to a list row through BaseQuickAdapter's convert callback. Each row gets
 * the scanned and received amounts with their labels, the uptime formatted as a date by
 * DateTimeUtils, and a status label whose text and colour come from the record's type. The Context
 * held here is used only to look up those colours.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.iot.bean.IotMyOrderBean;
import com.selneno.business.utils.DateTimeUtils;

import java.util.List;

public class IotMyOrderAdapter extends BaseQuickAdapter<IotMyOrderBean.IotListBean, BaseViewHolder> {
    private Context context;


    public IotMyOrderAdapter(int layoutResId, @Nullable List<IotMyOrderBean.IotListBean> list, Context context) {
        super(layoutResId, list);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IotMyOrderBean.IotListBean item) {
        helper.setText(R.id.tv_scan_code_money, "扫码金额: " + item.getMoney() + " 元");
        helper.setText(R.id.tv_amount_received, "到账金额: " + item.getActualMoney() + "元");
        helper.setText(R.id.tv_received_time, DateTimeUtils.convertTimestamp2Date(Long.valueOf(item.getUptime())));
        TextView tvStatus = helper.getView(R.id.tv_received_status);
        // Only types 0 and 1 set the label. For any other type the view keeps the text and colour
        // it already had, which on a recycled row come from an earlier item.
        switch (item.getType()) {
            case 0:
                tvStatus.setText("未到账");
                tvStatus.setTextColor(context.getResources().getColor(R.color.text_ffc785));
                break;
            case 1:
                tvStatus.setText("已到账");
                tvStatus.setTextColor(context.getResources().getColor(R.color.text_fb3939));
                break;
        }

    }
}
