/*
 * Builds each row of the franchisee's goods list from a goods bean. A row shows the first
 * description image, the name, the ￥ price and the description, plus buttons for sale state,
 * editing and deleting. All three buttons are registered as child-click views, so the hosting
 * screen receives their taps with the row position. The sale button's label comes from the current
 * on-sale flag.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.alliance.bean.AllianceMyGoodsListBean;

import java.util.List;

/**
 * 加盟商我的商品管理 列表
 */
public class AllianceSalesGoodsAdapter extends BaseQuickAdapter<AllianceMyGoodsListBean.GoodsListBean, BaseViewHolder> {
    private Context context;
    public AllianceSalesGoodsAdapter(List<AllianceMyGoodsListBean.GoodsListBean> data, Context context) {
        super(R.layout.item_alliance_my_sale_goods_info, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceMyGoodsListBean.GoodsListBean item) {
        // Only the first description image is shown. An empty list shows the layout's default
        // picture, and a null list would throw here.
        if (item.getGoodsDescImagesList().size() > 0){
            Glide.with(context).load(item.getGoodsDescImagesList().get(0).getImageUrl()).fitCenter()
                    .into((ImageView) helper.getView(R.id.iv_goods_picture));
        } else {
            // With no description images the row shows the error mipmap. Loading it through Glide
            // also replaces any picture left over from a recycled row.
            Glide.with(context).load(R.mipmap.error_image).into((ImageView) helper.getView(R.id.iv_goods_picture));
        }
        helper.setText(R.id.tv_goods_name, item.getGoodsName());
        helper.setText(R.id.tv_prices, "￥" + item.getPrice());
        helper.setText(R.id.tv_goods_dec, item.getGoodsDec());

        TextView btnSaleState = helper.getView(R.id.btn_goods_is_loading);

        helper.addOnClickListener(R.id.btn_goods_is_loading);
        helper.addOnClickListener(R.id.btn_goods_change);
        helper.addOnClickListener(R.id.btn_goods_delete);

        // A flag of 0 labels the button 上架 (put on sale), and any other value, such as 1, labels
        // it 下架 (take off sale).
        if (item.getIsOnSale() == 0){
            btnSaleState.setText("上架");
        }else {
            btnSaleState.setText("下架");
        }
    }
}
