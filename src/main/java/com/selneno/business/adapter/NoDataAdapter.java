/*
 * Renders an empty-state row. Each string in the data becomes the message shown under a picture,
 * and the flag given at construction picks that picture.
 */
package com.selneno.business.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.application.MyApplication;

import java.util.List;

public class NoDataAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    /**
     * Values 2 and 3 pick their own images; every other value falls back to supplier_no_data.
     */
    private int flag;

    public NoDataAdapter(@Nullable List<String> data, int flag) {
        super(R.layout.item_no_data, data);
        this.flag = flag;
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
        int noDataIV = R.mipmap.supplier_no_data;
        if (flag == 2) {
            noDataIV = R.mipmap.alliance_no_data;
        } else if (flag == 3) {
            noDataIV = R.mipmap.iot_no_data;
        } else {
            noDataIV = R.mipmap.supplier_no_data;
        }

        Glide.with(MyApplication.getContexts()).load(noDataIV).fitCenter()
                .into((ImageView) helper.getView(R.id.iv_no_data));

        // Appending an empty string makes a null item show as the text "null" instead of passing
        // null on.
        helper.setText(R.id.tv_no_cntent, item + "");
    }

}
