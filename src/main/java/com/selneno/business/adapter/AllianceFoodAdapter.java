/*
 * Fills each row of the take-out food layout from one refund goods entry. Each row shows a picture
 * loaded by Glide with an error fallback, the name, the price with a ￥ prefix and the quantity
 * with an x prefix.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutFoodBean;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutRefundBean;

import java.util.List;

public class AllianceFoodAdapter extends BaseQuickAdapter<AllianceTakeOutRefundBean.GoodsListBean, BaseViewHolder> {
    private List<AllianceTakeOutFoodBean.OrderListResultBean.GoodslistBean> goodsList;
    private Context context;
    public AllianceFoodAdapter(List<AllianceTakeOutRefundBean.GoodsListBean> data, Context context) {
        super(R.layout.item_alliance_take_out_food_info, data);
        // The context is kept only for the Glide loads in convert.
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceTakeOutRefundBean.GoodsListBean item) {

        // If the image fails to load, the error mipmap is shown instead, and fitCenter scales the
        // picture to fit the view.
        Glide.with(context).load(item.getGoodsImage()).error(R.mipmap.error_image).fitCenter()
                .into((ImageView) helper.getView(R.id.iv_food_pic));

        helper.setText(R.id.tv_food_name, item.getGoodsName());
        // String concatenation turns a price of 12.5 into ￥12.5 and a num of 3 into x3.
        helper.setText(R.id.tv_food_prices, "￥" + item.getGoodsPrice());
        helper.setText(R.id.tv_food_num, "x" + item.getNum());
    }
    public void setFooddata(List<AllianceTakeOutFoodBean.OrderListResultBean.GoodslistBean> goodslist){

    }
}
