/*
 * Binds a shop's dishes into rows with a cover picture, name, price, description, an on-sale
 * toggle, edit and delete buttons, and a three-column grid of the dish's specs. The three buttons
 * are registered as child clicks with the base adapter, so their taps reach the caller's
 * item-child click listener.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.alliance.bean.AllianceMySaleFoodsBean;

import java.util.List;

/**
 * 主流菜品订单适配器
 */

public class AllianceTakeawayGoodsAdapter extends BaseQuickAdapter<AllianceMySaleFoodsBean.GoodsListBean, BaseViewHolder> {
    private Context context;
    public AllianceTakeawayGoodsAdapter(List<AllianceMySaleFoodsBean.GoodsListBean> data, Context context) {
        super(R.layout.item_alliance_my_food_info, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, AllianceMySaleFoodsBean.GoodsListBean item) {
        // Only the first URL is used as the cover. With no URL, the layout's default picture shows.
        if(item.getGoodsUrl().size() > 0) {
            ImageView foodPicture = helper.getView(R.id.iv_food_picture);
            Glide.with(context).load(item.getGoodsUrl().get(0)).fitCenter().into(foodPicture);
        } else {
            // With no URL, Glide loads the error_image resource, which also replaces whatever
            // cover a recycled row last showed.
            Glide.with(context).load(R.mipmap.error_image).into((ImageView) helper.getView(R.id.iv_food_picture));
        }
        helper.setText(R.id.tv_food_name, item.getGoodsName());
        helper.setText(R.id.tv_food_prices, "￥"  + item.getPrice());
        helper.setText(R.id.tv_food_dec, item.getGoodsDec());

        // 上架、下架按钮
        TextView btnFoodIsLoading = helper.getView(R.id.btn_food_is_loading);
        helper.addOnClickListener(R.id.btn_food_is_loading); // 菜品上架下架
        helper.addOnClickListener(R.id.btn_food_change);
        helper.addOnClickListener(R.id.btn_food_delete);

        // 添加按钮状态
        if (item.getIsOnSale() == 0) {
            // An on-sale flag of 0 labels the button 上架; any other value, not only 1, labels it
            // 下架.
            btnFoodIsLoading.setText("上架");
        } else {
            btnFoodIsLoading.setText("下架");
        }

        // 商品规格
        RecyclerView rvFoodType = helper.getView(R.id.rv_food_type);
        // Specs are laid out three per row. The layout manager is replaced on every bind, and
        // without specs the nested list is emptied.
        rvFoodType.setLayoutManager(new GridLayoutManager(context, 3));
        if(item.getGoodsSpec().size() > 0) {
            // A new spec adapter is built on every bind from the bean's own spec list.
            AllianceFoodTypeAdapter adapter = new AllianceFoodTypeAdapter(item.getGoodsSpec());
            rvFoodType.setAdapter(adapter);
        } else {
            rvFoodType.setAdapter(null);
        }
    }
}
