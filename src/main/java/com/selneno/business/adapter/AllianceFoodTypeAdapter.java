/*
 * Shows each recipe type string as the label of one button in a list.
 */
package com.selneno.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;

import java.util.List;

/**
 * 加盟商创建菜谱页面 菜谱类型
 */
public class AllianceFoodTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public AllianceFoodTypeAdapter(List<String> data) {
        super(R.layout.item_alliance_food_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The button text is the string itself, with no formatting.
        helper.setText(R.id.btn_food_type, item);
    }
}
