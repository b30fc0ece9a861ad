package com.selneno.business.adapter;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.application.MyApplication;
import com.selneno.business.mvp.find.bean.BusinessGoodsDetailBean;

import java.util.List;

public class StoreProductInfoAdapter extends BaseQuickAdapter<BusinessGoodsDetailBean.IotListBean, BaseViewHolder> {

    public StoreProductInfoAdapter(int layoutResId, @Nullable List<BusinessGoodsDetailBean.IotListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessGoodsDetailBean.IotListBean item) {
        // Only the first spec is shown, as price, "元/" and spec name, e.g. "12元/500g". With no
        // specs, the price view is emptied.
        if (item.getGoodsSpecsList().size() > 0) {
            helper.setText(R.id.tv_price, item.getGoodsSpecsList().get(0).getPrice() + "元/" + item.getGoodsSpecsList().get(0).getGoodsSpecs());
        } else {
            helper.setText(R.id.tv_price, "");
        }

        helper.setText(R.id.tv_dec, item.getGoodsName());

        Glide.with(MyApplication.getContexts()).load(item.getTitleUrl()).fitCenter()
                .into((ImageView) helper.getView(R.id.iv_product_picture));

        TextView tvDeletLine = helper.getView(R.id.tv_cost_price);
        // Strike-through is added to the paint's flags, so others such as anti-aliasing stay.
        tvDeletLine.getPaint().setFlags(tvDeletLine.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);


    }
}
