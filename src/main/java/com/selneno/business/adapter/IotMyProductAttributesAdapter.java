/*
 * Fills each cell of a product's spec grid with one spec name, using the fixed
 * item_alliance_food_type layout whose btn_food_type view shows the text. IotMyProductInfoAdapter
 * creates one of these for each product row it binds.
 */
package com.selneno.business.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.iot.bean.IotMyProductInfoBean;

import java.util.List;

public class IotMyProductAttributesAdapter extends BaseQuickAdapter<IotMyProductInfoBean.IotListBean.GoodsSpecsListBean, BaseViewHolder> {

    public IotMyProductAttributesAdapter(@Nullable List<IotMyProductInfoBean.IotListBean.GoodsSpecsListBean> data) {
        super(R.layout.item_alliance_food_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IotMyProductInfoBean.IotListBean.GoodsSpecsListBean item) {
        helper.setText(R.id.btn_food_type, item.getGoodsSpecs());
    }
}
