/*
 * Fills the nested goods list inside a supplier order row with the name, spec name, price with ￥,
 * quantity with an x prefix, and an image loaded by Glide. SupplierMyOrderAdapter creates one of
 * these for each order row and passes its own Context, which Glide uses for the load.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.supplier.bean.SupplierMyOrderBean;

import java.util.List;

public class SupplierMyOrderProductDetailAdapter extends BaseQuickAdapter<SupplierMyOrderBean.OrderListBean.GoodsListBean, BaseViewHolder> {
    private Context context;

    public SupplierMyOrderProductDetailAdapter(int layoutResId, @Nullable List<SupplierMyOrderBean.OrderListBean.GoodsListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierMyOrderBean.OrderListBean.GoodsListBean item) {
        helper.setText(R.id.tv_dec, item.getGoodsName());
        helper.setText(R.id.tv_dec_2, item.getSpecsName());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        // For example, a quantity of 2 is shown as x2.
        helper.setText(R.id.tv_product_num, "x" + item.getNum());

        Glide.with(context).load(item.getTitleImages()).fitCenter()
                .into((ImageView) helper.getView(R.id.iv_order_picture));

    }

}
