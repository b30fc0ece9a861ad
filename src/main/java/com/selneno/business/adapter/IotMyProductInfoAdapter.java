/*
 * Binds one product per row: a Glide-loaded picture, the name, the price with a ￥ prefix and the
 * description, plus click registrations on four buttons. Each row also hosts a nested RecyclerView
 * of the product's specs, built afresh on every bind with an IotMyProductAttributesAdapter.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.iot.bean.IotMyProductInfoBean;

import java.util.List;

public class IotMyProductInfoAdapter extends BaseQuickAdapter<IotMyProductInfoBean.IotListBean, BaseViewHolder> {

    private Context context;

    public IotMyProductInfoAdapter(@Nullable List<IotMyProductInfoBean.IotListBean> data, Context context) {
        super(R.layout.item_iot_my_product_info, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, IotMyProductInfoBean.IotListBean item) {
        Glide.with(context).load(item.getTitleUrl()).fitCenter()
                .into((ImageView) helper.getView(R.id.iv_product_picture));

        helper.setText(R.id.tv_product_name, item.getGoodsName());
        helper.setText(R.id.tv_product_prices, "￥" + item.getPrice());
        helper.setText(R.id.tv_product_dec, item.getTitleContent());

        // Registering these child ids sends taps on the buttons to the adapter's item-child click
        // listener, where the view id tells the four apart and the position gives the product.
        helper.addOnClickListener(R.id.btn_input);
        helper.addOnClickListener(R.id.btn_change);
        helper.addOnClickListener(R.id.btn_delete);
        helper.addOnClickListener(R.id.btn_adaptation);

        int listSize = item.getGoodsSpecsList().size();
        // With no specs, the nested list is emptied.
        if (listSize > 0) {
            RecyclerView rvProductAttributes = helper.getView(R.id.rv_product_attributes);
            // The span count equals the spec count, so all specs sit in one row of equal-width
            // cells; for example, 3 specs give 3 columns.
            rvProductAttributes.setLayoutManager(new GridLayoutManager(context, listSize));
            IotMyProductAttributesAdapter goodsSpecsAdapter = new IotMyProductAttributesAdapter(item.getGoodsSpecsList());
            rvProductAttributes.setAdapter(goodsSpecsAdapter);

        } else {
            ((RecyclerView) helper.getView(R.id.rv_product_attributes)).setAdapter(null);
        }
    }

}
