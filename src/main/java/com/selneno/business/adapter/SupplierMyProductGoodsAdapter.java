/*
 * Shows a supplier's goods on a fixed layout, one row each with the price prefixed by ￥, the
 * title, the description and a picture.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.supplier.bean.SupplierMyProductBean;

import java.util.List;

public class SupplierMyProductGoodsAdapter extends BaseQuickAdapter<SupplierMyProductBean.GoodsListBean, BaseViewHolder> {

    /**
     * Passed to Glide.with, so image loads follow the lifecycle of this Context.
     */
    private Context context;

    public SupplierMyProductGoodsAdapter(Context context, @Nullable List<SupplierMyProductBean.GoodsListBean> data) {
        super(R.layout.item_supplier_my_product_goods, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, SupplierMyProductBean.GoodsListBean item) {

        helper.setText(R.id.tv_goods_price, "￥" + item.getPrice());

        helper.setText(R.id.tv_goods_title, item.getGoodsName());

        helper.setText(R.id.tv_goods_dec, item.getTitleContent());

        // If the image load fails, Glide shows error_image instead, and either result is scaled to
        // fit the view with fitCenter.
        Glide.with(context).load(item.getTitleUrl())
                .error(R.mipmap.error_image)
                .fitCenter()
                .into((ImageView) helper.getView(R.id.iv_goods));

    }
}
