/*
 * Shows the pictures attached to a refund record, one image view per URL string. Each picture is
 * loaded with Glide, scaled to fit and replaced by the error mipmap if loading fails.
 */
package com.selneno.business.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;

import java.util.List;

/**
 * 加盟商退款申请。查看退款记录图片 适配器
 */
public class AllianceRefundPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;

    public AllianceRefundPictureAdapter(List<String> data,Context context) {
        super(R.layout.item_alliance_refund_picture, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivShowImg = helper.getView(R.id.iv_food_picture);
        // The string item is the Glide load source as it stands, so each entry must be a path or
        // URL that Glide can resolve.
        Glide.with(context).load(item).error(R.mipmap.error_image).fitCenter().into(ivShowImg);
    }
}
