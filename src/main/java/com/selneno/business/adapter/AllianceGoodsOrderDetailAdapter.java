/*
 * Fills one nested goods row inside an order card with the name, the description, the ￥-prefixed
 * price, the x-prefixed quantity and a Glide-loaded picture. The caller passes in the row layout,
 * so that layout must contain all five ids used in convert.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.alliance.bean.AllianceGoodsOrderBean;

import java.util.List;

public class AllianceGoodsOrderDetailAdapter extends BaseQuickAdapter<AllianceGoodsOrderBean.DirectsalesListBean.GoodsListBean, BaseViewHolder> {

    private Context context;
    /**
     * layoutResId is chosen by the caller, and AllianceGoodsOrderAdapter passes the supplier
     * product-details layout.
     */
    public AllianceGoodsOrderDetailAdapter(int layoutResId, List<AllianceGoodsOrderBean.DirectsalesListBean.GoodsListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceGoodsOrderBean.DirectsalesListBean.GoodsListBean item) {
        helper.setText(R.id.tv_dec, item.getGoodsName());
        helper.setText(R.id.tv_dec_2, item.getGoodsDec());
        helper.setText(R.id.tv_price, "￥" + item.getPrice());
        helper.setText(R.id.tv_product_num, "x" + item.getNum());
        // If the image URL fails to load, the error mipmap is shown instead.
        Glide.with(context).load(item.getGoodsImage()).fitCenter().error(R.mipmap.error_image)
                .into((ImageView) helper.getView(R.id.iv_order_picture));
    }
}
