/*
 * Binds hot goods into cards showing a picture, the price of the first spec, a title and a
 * description.
 */
package com.selneno.business.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.application.MyApplication;
import com.selneno.business.mvp.home.bean.HotGoodsListBean;

import java.util.List;

public class HotGoodsAdapter extends BaseQuickAdapter<HotGoodsListBean.IotListBean, BaseViewHolder> {

    public HotGoodsAdapter(int layoutResId, List<HotGoodsListBean.IotListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotGoodsListBean.IotListBean item) {
        // This adapter takes no context, so the Glide request uses the one from MyApplication.
        Glide.with(MyApplication.getContexts()).load(item.getTitleUrl()).fitCenter().into((ImageView) helper.getView(R.id.iv_goods));
        // The first spec's price is shown. With no specs, the price view is emptied.
        if(item.getGoodsSpecsList().size() > 0) {
            // A space follows the currency sign, e.g. a price of 12 shows as ￥ 12.
            helper.setText(R.id.tv_goods_price, "￥ " + item.getGoodsSpecsList().get(0).getPrice());
        } else {
            helper.setText(R.id.tv_goods_price, "");
        }
        helper.setText(R.id.tv_goods_title, item.getGoodsName());
        helper.setText(R.id.tv_goods_dec, item.getTitleContent());
    }
}
