/*
 * Binds scan-code store orders into rows showing the scanned amount, the amount received, the time
 * and a coloured receipt status.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.alliance.bean.AllianceStoreOrderBean;

import java.util.List;

/**
 * 门店订单—>扫码订单
 */

public class AllianceStoreOrderAdapter extends BaseQuickAdapter<AllianceStoreOrderBean.OrderlistBean, BaseViewHolder> {

    private Context context;

    public AllianceStoreOrderAdapter(int layoutResId, List<AllianceStoreOrderBean.OrderlistBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceStoreOrderBean.OrderlistBean item) {
        helper.setText(R.id.tv_scan_code_money, "扫码金额: " + item.getOrdMoney() + " 元");
        helper.setText(R.id.tv_amount_received, "到账金额: " + item.getMoney() + "元");
        helper.setText(R.id.tv_received_time, item.getAddtime());
        // 收账单状态
        TextView tvReceivedStatus = helper.getView(R.id.tv_received_status);
        // The status string is parsed as an int, so a non-numeric value throws
        // NumberFormatException; 1, 2 and 3 map to not received, received and refunded, and any
        // other value changes neither the text nor the colour of the label.
        int status = Integer.parseInt(item.getStatus());
        if (status == 1) {
            tvReceivedStatus.setText("未到账");
            tvReceivedStatus.setTextColor(context.getResources().getColor(R.color.text_ffc785));
        } else if(status == 2) {
            tvReceivedStatus.setText("已到账");
            tvReceivedStatus.setTextColor(context.getResources().getColor(R.color.text_fb3939));
        } else if(status == 3) {
            tvReceivedStatus.setText("已退款");
            tvReceivedStatus.setTextColor(context.getResources().getColor(R.color.text_999999));
        }
    }

}
