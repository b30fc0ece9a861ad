/*
 * Binds supplier orders. Each row shows the order number, a status label and one action button,
 * plus a nested vertical list of the order's goods built with SupplierMyOrderProductDetailAdapter.
 * The button is registered as a child click, so the screen's listener decides from the row's data
 * whether it means ship or delete. The flag given at construction is applied after the status
 * switch, and when it is 3 it overrides the label and the button on every row.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.supplier.bean.SupplierMyOrderBean;

import java.util.List;

public class SupplierMyOrderAdapter extends BaseQuickAdapter<SupplierMyOrderBean.OrderListBean, BaseViewHolder> {

    /**
     * Resolves the colours and drawables used here, and is passed on to each nested goods adapter.
     */
    private Context context;
    /**
     * Only the value 3 changes behaviour; any other value leaves each row to the status switch.
     */
    private int flag = 0;

    public SupplierMyOrderAdapter(int layoutResId, @Nullable List<SupplierMyOrderBean.OrderListBean> data, Context context, int flag) {
        super(layoutResId, data);
        this.context = context;
        this.flag = flag;
    }

    /***
     *  flag 为 3 时所有订单都显示为已结算
     */
    @Override
    protected void convert(BaseViewHolder helper, SupplierMyOrderBean.OrderListBean item) {
        helper.setText(R.id.tv_order_num, "订单号：" + item.getOrderNo());

        TextView tvOrderStatus = helper.getView(R.id.tv_order_status);
        Button btnOrder = helper.getView(R.id.btn_order_deliver_or_delete);
        helper.addOnClickListener(R.id.btn_order_deliver_or_delete);

        // A recycled row first gets the layout's label and button back. Status 1 keeps them, 2
        // hides the button, and 4, 5 and 6 turn it into a grey delete button. Any other status
        // sets no label text.
        tvOrderStatus.setTextColor(context.getResources().getColor(R.color.supplier_f541d));
        tvOrderStatus.setBackground(null);
        btnOrder.setText("去发货");
        btnOrder.setVisibility(View.VISIBLE);
        btnOrder.setBackground(context.getResources().getDrawable(R.drawable.order_border));
        btnOrder.setTextColor(context.getResources().getColor(R.color.supplier_f541d));
        switch (item.getStatus()) {
            case 1:
                tvOrderStatus.setText("未发货");
                break;
            case 2:
                tvOrderStatus.setText("已发货");
                btnOrder.setVisibility(View.GONE);
                break;
            // Only status 4 also greys the label and gives it a white background; statuses 5 and 6
            // keep the label colour set by the reset above.
            case 4:
                tvOrderStatus.setText("已完成");
                btnOrder.setText("删除订单");
                btnOrder.setVisibility(View.VISIBLE);
                btnOrder.setBackground(context.getResources().getDrawable(R.drawable.order_border_2));
                btnOrder.setTextColor(context.getResources().getColor(R.color.text_999999));
                tvOrderStatus.setTextColor(context.getResources().getColor(R.color.text_999999));
                tvOrderStatus.setBackground(context.getResources().getDrawable(R.color.white));
                break;
            case 5:
                tvOrderStatus.setText("已取消");
                btnOrder.setText("删除订单");
                btnOrder.setVisibility(View.VISIBLE);
                btnOrder.setBackground(context.getResources().getDrawable(R.drawable.order_border_2));
                btnOrder.setTextColor(context.getResources().getColor(R.color.text_999999));
                break;
            case 6:
                tvOrderStatus.setText("已退款");
                btnOrder.setText("删除订单");
                btnOrder.setVisibility(View.VISIBLE);
                btnOrder.setBackground(context.getResources().getDrawable(R.drawable.order_border_2));
                btnOrder.setTextColor(context.getResources().getColor(R.color.text_999999));
                break;
        }

        // This runs after the switch, so flag 3 replaces the label text and the button look for
        // every status, including 2, whose hidden button becomes visible again. The label's colour
        // and background stay as the switch left them.
        if (flag == 3) {
            tvOrderStatus.setText("已结算");
            btnOrder.setText("删除订单");
            btnOrder.setVisibility(View.VISIBLE);
            btnOrder.setBackground(context.getResources().getDrawable(R.drawable.order_border_2));
            btnOrder.setTextColor(context.getResources().getColor(R.color.text_999999));
        }

        RecyclerView rvProductInfo = helper.getView(R.id.rv_product_detail);
        // A new layout manager and goods adapter are created on each bind, because the row's view
        // may be recycled for a different order.
        rvProductInfo.setLayoutManager(new LinearLayoutManager(context));
        SupplierMyOrderProductDetailAdapter productDetailAdapter = new SupplierMyOrderProductDetailAdapter(R.layout.item_supplier_product_details, item.getGoodsList(), context);
        rvProductInfo.setAdapter(productDetailAdapter);

    }

}
