/*
 * Binds editable product specs, each a map with goods_specs and price keys, and registers the
 * delete icon as a child click.
 */
package com.selneno.business.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;

import java.util.List;
import java.util.Map;

public class IotEditProductSpecAdapter extends BaseQuickAdapter<Map<String, Object>, BaseViewHolder> {


    public IotEditProductSpecAdapter(List<Map<String, Object>> data) {
        super(R.layout.item_iot_edit_product_spec, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Map<String, Object> item) {
        // A missing key gives null, which the concatenation shows as the text null.
        helper.setText(R.id.et_product_spec, item.get("goods_specs") + "");
        helper.setText(R.id.et_product_prices, item.get("price") + "");
        helper.addOnClickListener(R.id.iv_delete);


        helper.setTag(R.id.et_product_spec, item.get("goods_specs"));
    }

    /**
     * Returning the position gives every row its own view type, so a holder is only reused for the
     * same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
