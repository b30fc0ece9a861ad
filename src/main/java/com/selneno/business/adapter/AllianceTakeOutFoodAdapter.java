/*
 * Binds takeaway orders into rows with the shop header, rating, delivery details, total and a
 * nested list of the ordered dishes. convert sets the status label and action buttons in two
 * passes: the order status first, then the refund status, whose text overrides it. Button taps are
 * not handled here; they are registered as child clicks with the base adapter and reach whatever
 * item-child click listener the caller sets on it.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutFoodBean;

import java.util.ArrayList;
import java.util.List;

import per.wsj.library.AndRatingBar;

/**
 * 联盟订单--外卖
 */

public class AllianceTakeOutFoodAdapter extends BaseQuickAdapter<AllianceTakeOutFoodBean.OrderListResultBean, BaseViewHolder> {
    private boolean isOpenMore = false; // 判断是否展开更多 false收起， true展开更多

    private Context context;

    private List<AllianceTakeOutFoodBean.OrderListResultBean> oldData;

    // 加载菜品信息的适配器
    private AllianceFoodsAdapter adapter;

    public AllianceTakeOutFoodAdapter(int layoutResId, List<AllianceTakeOutFoodBean.OrderListResultBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
        this.oldData = data;

    }

    @Override
    protected void convert(final BaseViewHolder helper, AllianceTakeOutFoodBean.OrderListResultBean item) {
        // 门店图片
        ImageView ivStoreHeader = helper.getView(R.id.iv_store_header);
        Glide.with(context).load(item.getShopImages()).fitCenter().into(ivStoreHeader);
        helper.setText(R.id.tv_store_name, item.getShopName());
        helper.setText(R.id.tv_score, item.getScoreSum() + "评分");
        // 获取门店评分
        AndRatingBar andRatingBar = helper.getView(R.id.rb_score);
        andRatingBar.setRating(item.getScoreSum());

        // 支付状态
        final TextView tvPayStatus = helper.getView(R.id.tv_pay_status);
        // 接单
        Button btnReceivingOrder = helper.getView(R.id.btn_receiving_order);
        // 已接单
        Button btnRightDelivery = helper.getView(R.id.btn_right_delivery);
        Button btnOrderRefund = helper.getView(R.id.btn_order_refund); //退单

        // 直接接单
        helper.addOnClickListener(R.id.btn_receiving_order);
        // 选择快递
        helper.addOnClickListener(R.id.btn_right_delivery);
        // 退单
        helper.addOnClickListener(R.id.btn_order_refund);
        // 订单状态：0待支付 1已支付 2已接单 3配送中 4已收货 5待评论 6已完成
        int tatus = item.getStatus();
        // A recycled row first gets the layout's label colour and hidden buttons back.
        tvPayStatus.setTextColor(context.getResources().getColor(R.color.businss_3dabff));
        btnReceivingOrder.setVisibility(View.GONE);
        btnRightDelivery.setVisibility(View.GONE);
        btnOrderRefund.setVisibility(View.GONE);
        // All three buttons were hidden just above, so each status only shows what it uses: 1
        // shows the accept button, 2 the delivery button, and 0 and 3 to 6 none; statuses 3, 4 and
        // 6 also set their own label colour.
        if (tatus == 0) {
            tvPayStatus.setText("待支付");
            btnReceivingOrder.setVisibility(View.GONE);
            btnRightDelivery.setVisibility(View.GONE);
        } else if (tatus == 1) {
            tvPayStatus.setText("已支付");
            btnReceivingOrder.setVisibility(View.VISIBLE);
            btnRightDelivery.setVisibility(View.GONE);
        } else if (tatus == 2) {
            tvPayStatus.setText("已接单");
            btnReceivingOrder.setVisibility(View.GONE);
            btnRightDelivery.setVisibility(View.VISIBLE);
        } else if (tatus == 3) {
            tvPayStatus.setText("配送中");
            tvPayStatus.setTextColor(context.getResources().getColor(R.color.businss_3dabff));
        } else if (tatus == 4) {
            tvPayStatus.setText("已收货");
            tvPayStatus.setTextColor(context.getResources().getColor(R.color.text_999999));
            btnOrderRefund.setVisibility(View.GONE);
        } else if (tatus == 5) {
            tvPayStatus.setText("待评论");
            btnOrderRefund.setVisibility(View.GONE);
        } else if (tatus == 6) {
            tvPayStatus.setText("已完成");
            tvPayStatus.setTextColor(context.getResources().getColor(R.color.text_999999));
            btnOrderRefund.setVisibility(View.GONE);
        }

        // 退单1为退款
        int refundStatus = item.getRefundStatus();
        // This runs after the order status, so for refund status 0 to 3 its text replaces the
        // status text and the refund button shows; e.g. status 2 with refund status 1 reads 已退款
        // with both the delivery and the refund button visible. Only refund status 0 changes the
        // colour; the others keep the colour chosen above.
        if (refundStatus == 0) {
            tvPayStatus.setText("退款中");
            btnOrderRefund.setVisibility(View.VISIBLE);
            tvPayStatus.setTextColor(context.getResources().getColor(R.color.text_pricee));
        } else if (refundStatus == 1) {
            tvPayStatus.setText("已退款");
            btnOrderRefund.setVisibility(View.VISIBLE);
        } else if (refundStatus == 2) {
            tvPayStatus.setText("未同意退款");
            btnOrderRefund.setVisibility(View.VISIBLE);
        } else if (refundStatus == 3) {
            tvPayStatus.setText("撤销退款");
            btnOrderRefund.setVisibility(View.VISIBLE);
        }

        // 打包费 - 0元
        helper.setText(R.id.tv_packing_charge, "￥0");
        // 配送费
        helper.setText(R.id.tv_delivery_charge, "￥" + item.getTotalPackingCharge());
        // 详细送餐地址
        helper.setText(R.id.tv_delivery_address, "" + item.getAddress());
        // 备注
        helper.setText(R.id.tv_remark, item.getRemarks());
        // 总金额
        helper.setText(R.id.tv_sum_money, "￥" + item.getTotalPrice());


        // 商品菜品展示
        RecyclerView rvFood = helper.getView(R.id.rv_food); // 菜品
        final TextView tvOpenMore = helper.getView(R.id.tv_open_more);
        final LinearLayout llOpenMore = helper.getView(R.id.ll_open_more);
        final ImageView ivOpenMore = helper.getView(R.id.iv_open_more);
        // Registers the more-row as a child click with the base adapter, although both branches
        // below keep that row hidden.
        helper.addOnClickListener(R.id.ll_open_more); // 展开更多

        // A new layout manager is created on every bind, replacing the one a recycled row had.
        rvFood.setLayoutManager(new LinearLayoutManager(context));
        // getGoodsList() must not be null here. With zero dishes, the nested list is emptied.
        int foodCount = item.getGoodsList().size(); // 菜品数量
        // The dishes are copied into a fresh list, so the nested adapter is not given the bean's
        // own list.
        List<AllianceTakeOutFoodBean.OrderListResultBean.GoodslistBean> tmepList = new ArrayList<>();
        tmepList.addAll(item.getGoodsList());
        if (foodCount > 0) {
            // The field is overwritten on each bind that has dishes, so it refers to the nested
            // adapter of the most recently bound such row, not to any particular order.
            adapter = new AllianceFoodsAdapter(context, tmepList);
            rvFood.setAdapter(adapter);

            // The more-row is hidden for any dish count; above two dishes it also gets a click
            // listener that does nothing.
            if (foodCount > 2) {
                // 有更多的订单显示
                llOpenMore.setVisibility(View.GONE);

                // 展开更多事件
                llOpenMore.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                });
            } else {
                llOpenMore.setVisibility(View.GONE);
            }
        } else {
            rvFood.setAdapter(null);
        }
    }


}
