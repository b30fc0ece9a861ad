/*
 * Lays out the pictures chosen for a new recipe. Each path or URL string is loaded with Glide,
 * with the error mipmap as the fallback.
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
 * 加盟商创建菜谱。选择的图片排列
 */
public class AllianceShowUploadFoodPictureAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    private Context context;
    public AllianceShowUploadFoodPictureAdapter(List<String> data,Context context) {
        super(R.layout.item_alliance_show_upload_food_picture, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        ImageView ivShowImg = helper.getView(R.id.iv_food_picture);
        Glide.with(context).load(item).error(R.mipmap.error_image).fitCenter().into(ivShowImg);
        // Both a tap and a long press on the picture are passed to the adapter's child-click and
        // child-long-click listeners. This lets the host screen handle each one separately, using
        // the row position.
        helper.addOnClickListener(R.id.iv_food_picture);
        helper.addOnLongClickListener(R.id.iv_food_picture);
    }
}
