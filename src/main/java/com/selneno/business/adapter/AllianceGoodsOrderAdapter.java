/*
 * Draws each goods order as a card with the order number, a status label, an action button and a
 * nested list of the order's goods. The button's text, colours and visibility depend on the status
 * code. Taps on the button go through BaseQuickAdapter's child-click mechanism, so the hosting
 * screen decides between shipping and deleting. Every bind builds a new layout manager and a new
 * AllianceGoodsOrderDetailAdapter for the nested RecyclerView.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.alliance.bean.AllianceGoodsOrderBean;

import java.util.List;

/**
 * 加盟商 商品订单订单
 */
public class AllianceGoodsOrderAdapter extends BaseQuickAdapter<AllianceGoodsOrderBean.DirectsalesListBean, BaseViewHolder> {

    private Context context;
    public AllianceGoodsOrderAdapter(List<AllianceGoodsOrderBean.DirectsalesListBean> data, Context context) {
        super(R.layout.item_my_order, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceGoodsOrderBean.DirectsalesListBean item) {
        helper.setText(R.id.tv_order_num,"订单号：" + item.getOrderNo());

        TextView tvOrderStatus = helper.getView(R.id.tv_order_status);
        final Button btnDeliverOrDelete = helper.getView(R.id.btn_order_deliver_or_delete);

        // Registering the button as a child-click view sends its taps, with this row's position,
        // to the adapter's item-child-click listener instead of to a listener set here.
        helper.addOnClickListener(R.id.btn_order_deliver_or_delete);
        // Status codes: 0 unpaid, 1 not shipped, 2 shipped, 3 awaiting confirmation, 4 completed.
        // The button is hidden for 0, 2 and 3. Any other value sets no status text here.
        // A recycled row first gets the layout's look back, which status 1 keeps.
        tvOrderStatus.setTextColor(context.getResources().getColor(R.color.supplier_f541d));
        tvOrderStatus.setBackground(null);
        btnDeliverOrDelete.setBackground(context.getResources().getDrawable(R.drawable.order_border));
        btnDeliverOrDelete.setText("去发货");
        btnDeliverOrDelete.setTextColor(context.getResources().getColor(R.color.supplier_f541d));
        int status = item.getStatus();
        if (status == 1){
            tvOrderStatus.setText("未发货");
            btnDeliverOrDelete.setVisibility(View.VISIBLE);
        }else if (status == 2){
            tvOrderStatus.setText("已发货");
            btnDeliverOrDelete.setVisibility(View.GONE);
        }else if (status == 3){
            tvOrderStatus.setText("待确认");
            btnDeliverOrDelete.setVisibility(View.GONE);
        }else if (status == 0){
            tvOrderStatus.setText("未支付");
            btnDeliverOrDelete.setVisibility(View.GONE);
        }else if (status == 4){
            tvOrderStatus.setTextColor(context.getResources().getColor(R.color.text_999999));
            tvOrderStatus.setBackground(context.getResources().getDrawable(R.color.white));
            tvOrderStatus.setText("已完成");
            btnDeliverOrDelete.setBackground(context.getResources().getDrawable(R.drawable.order_border_2));
            btnDeliverOrDelete.setText("删除订单");
            btnDeliverOrDelete.setVisibility(View.VISIBLE);
            btnDeliverOrDelete.setTextColor(context.getResources().getColor(R.color.text_999999));
        }

        // A fresh layout manager and detail adapter on every bind make the nested list match this
        // item's goods, even when the row is recycled from another order.
        RecyclerView rvProductDetail = helper.getView(R.id.rv_product_detail);
        rvProductDetail.setLayoutManager(new LinearLayoutManager(context));
        // Each detail row uses the supplier product-details layout, so that layout must hold every
        // id that AllianceGoodsOrderDetailAdapter fills.
        AllianceGoodsOrderDetailAdapter detailAdapter = new AllianceGoodsOrderDetailAdapter(R.layout.item_supplier_product_details,item.getGoodsList(),context);
        rvProductDetail.setAdapter(detailAdapter);
    }
}
