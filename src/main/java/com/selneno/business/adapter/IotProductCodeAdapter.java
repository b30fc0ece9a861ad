/*
 * Lists product codes, one row per code with a label and the equipment code. The download control
 * is registered as a child click, so the screen's item-child click listener receives taps on it
 * together with the row position.
 */
package com.selneno.business.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.iot.bean.IotProductCodeBean;

import java.util.List;

public class IotProductCodeAdapter extends BaseQuickAdapter<IotProductCodeBean, BaseViewHolder> {


    public IotProductCodeAdapter(@Nullable List<IotProductCodeBean> data) {
        super(R.layout.item_iot_product_code, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IotProductCodeBean item) {

        helper.setText(R.id.tv_product_code, "产品编码：" + item.getEquipmentCode());

        helper.addOnClickListener(R.id.tv_download_code);

    }

}
