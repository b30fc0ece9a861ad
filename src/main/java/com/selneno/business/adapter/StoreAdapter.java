/*
 * Lists shops. Each row shows the shop name, the shop image loaded by Glide and scaled with
 * fitCenter, a line of other content and the address. The row layout id comes from the caller, so
 * that layout must contain all four view ids used here.
 */
package com.selneno.business.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.application.MyApplication;
import com.selneno.business.mvp.find.bean.BusinessListBean;

import java.util.List;

public class StoreAdapter extends BaseQuickAdapter<BusinessListBean.IotBusListBean, BaseViewHolder> {

    public StoreAdapter(int layoutResId, @Nullable List<BusinessListBean.IotBusListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessListBean.IotBusListBean item) {
        helper.setText(R.id.tv_bus_name, item.getShopName());

        Glide.with(MyApplication.getContexts()).load(item.getShopImages()).fitCenter()
                .into((ImageView) helper.getView(R.id.iv_bus_header));

        helper.setText(R.id.tv_bus_product, item.getOtherContent());
        helper.setText(R.id.tv_bus_address, item.getAddress());

    }

}
