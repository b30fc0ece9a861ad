/*
 * Lists the goods of a take-out order in a RecyclerView. onCreateViewHolder inflates the food-info
 * row, and the ViewHolder looks up its four views once. onBindViewHolder then fills the image,
 * name, price and quantity from goodsList at the given position. setFoodData swaps in a new list
 * and redraws every row.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selneno.business.R;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutFoodBean;

import java.util.List;

/**
 * 加盟商外卖订单-订单详情-商品列表
 */
public class AllianceFoodsAdapter extends RecyclerView.Adapter<AllianceFoodsAdapter.ViewHolder>{
    private Context context;
    private boolean isOpenMore = false;
    private int itemCount = 2;
    public AllianceFoodsAdapter(Context context, List<AllianceTakeOutFoodBean.OrderListResultBean.GoodslistBean> goodsList) {
        this.context = context;
        this.goodsList = goodsList;
    }
    /**
     * The list is held by reference, so changes made to it by others appear only after a notify
     * call such as the one in setFoodData.
     */
    private List<AllianceTakeOutFoodBean.OrderListResultBean.GoodslistBean> goodsList;

    public void setFoodData(List<AllianceTakeOutFoodBean.OrderListResultBean.GoodslistBean> goodsList){
        this.goodsList = goodsList;
        // notifyDataSetChanged rebinds every visible row because the adapter cannot tell which
        // entries changed.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and false takes the parent's layout params without attaching
        // the row, because RecyclerView attaches it itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_alliance_take_out_food_info, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // A null list throws here, so the constructor and setFoodData need a non-null list. An
        // empty list shows no rows.
        return goodsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Glide loads into the recycled ImageView and replaces any earlier request on that view.
        Glide.with(context).load(goodsList.get(position).getGoodsImage()).fitCenter().into(holder.ivFoodPic);
        holder.tvFoodName.setText(goodsList.get(position).getGoodsName());
        holder.tvFoodPrice.setText("￥" + goodsList.get(position).getGoodsPrice());
        // The quantity comes from getGoodsNum, so a quantity of 2 shows as x2.
        holder.tvFoodNum.setText("x" + goodsList.get(position).getGoodsNum());
    }

    public void addItemNum(int itemCount,boolean isOpenMore){
        this.itemCount = itemCount;
        this.isOpenMore = isOpenMore;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder{

        public ImageView ivFoodPic;
        public TextView tvFoodName;
        public TextView tvFoodPrice;
        public TextView tvFoodNum;

        /**
         * Views are found once per holder, so binding does not search the view tree again.
         */
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ivFoodPic = itemView.findViewById(R.id.iv_food_pic);
            tvFoodName = itemView.findViewById(R.id.tv_food_name);
            tvFoodNum = itemView.findViewById(R.id.tv_food_num);
            tvFoodPrice = itemView.findViewById(R.id.tv_food_prices);
        }
    }
}
