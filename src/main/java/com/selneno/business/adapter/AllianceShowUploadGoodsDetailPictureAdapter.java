/*
 * Shows up to three detail pictures for a dish upload form, followed by an upload tile while there
 * are fewer than three. onBindViewHolder loads each URL with Glide and stores the row position as
 * a tag on the row, the picture and the delete icon. The adapter is the click listener for all
 * three views; onClick reads the tag back and passes the view and position to the listener set
 * through setOnItemClickListener.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selneno.business.R;

import java.util.List;

/**
 * 联盟展示--上传菜品信息,菜品详情图片适配器
 */

public class AllianceShowUploadGoodsDetailPictureAdapter extends  RecyclerView.Adapter<AllianceShowUploadGoodsDetailPictureAdapter.ViewHolder> implements View.OnClickListener {
    /**
     * Picture URLs in display order; position list.size(), when shown, is the upload tile.
     */
    private List<String> list;
    private Context context;
    private OnItemClickListener mOnItemClickListener;

    public AllianceShowUploadGoodsDetailPictureAdapter(List<String> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_alliance_show_upload_goods_picture, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        // With three pictures the upload tile is dropped; otherwise one extra slot is added for
        // it, e.g. two URLs give three rows with the tile at position 2.
        if(list.size() == 3) {
            return 3;
        }
        return list.size() + 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The upload tile hides the delete icon and picture rows show it again, because a recycled
        // holder may last have been the tile.
        if (position == list.size()) {
            holder.ivGoodsPicture.setImageResource(R.mipmap.alliance_upload_icon_details_upload);
            holder.ivDeletePc.setVisibility(View.GONE);
        } else {
            if (position < list.size()) {
                holder.ivDeletePc.setVisibility(View.VISIBLE);
            }
            Glide.with(context).load(list.get(position)).fitCenter().into(holder.ivGoodsPicture);
        }

        // onClick casts these tags back to int, so they must be set on every bind.
        holder.itemView.setTag(position);
        holder.ivGoodsPicture.setTag(position);
        holder.ivDeletePc.setTag(position);


    }

    //添加点击事件函数
    public void setOnItemClickListener(AllianceShowUploadGoodsDetailPictureAdapter.OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    @Override
    public void onClick(View v) {
        int position = (int) v.getTag();
        if (mOnItemClickListener != null) {
            // The listener gets the clicked view itself, so it can tell the picture from the
            // delete icon by view id; any view whose id is not rv_goods_detail_pic is reported as
            // ITEM.
            if(v.getId() != R.id.rv_goods_detail_pic) {
                mOnItemClickListener.onItemClick(v, ViewName.ITEM, position);
            } else {
                mOnItemClickListener.onItemClick(v, ViewName.PRACTISE, position);
            }
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, ViewName viewName, int position);

        /**
         * This adapter does not call onItemLongClick.
         */
        void onItemLongClick(View view);
    }

    public enum ViewName {
        ITEM,
        PRACTISE
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView ivGoodsPicture,ivDeletePc;
        public ViewHolder(View itemView) {
            super(itemView);
            ivGoodsPicture = itemView.findViewById(R.id.iv_goods_picture);
            ivDeletePc = itemView.findViewById(R.id.iv_delete);

            itemView.setOnClickListener(AllianceShowUploadGoodsDetailPictureAdapter.this);
            ivGoodsPicture.setOnClickListener(AllianceShowUploadGoodsDetailPictureAdapter.this);
            ivDeletePc.setOnClickListener(AllianceShowUploadGoodsDetailPictureAdapter.this);
        }
    }
}
