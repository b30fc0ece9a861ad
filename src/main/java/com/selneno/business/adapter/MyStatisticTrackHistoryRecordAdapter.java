/*
 * Shows a tracking history list where each row pairs a phone number and a shop name with an amount
 * prefixed by ￥. The row layout is fixed in the constructor, so callers pass only the data list.
 */
package com.selneno.business.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.statistics.bean.BusinessTrackInfoBean;

import java.util.List;

public class MyStatisticTrackHistoryRecordAdapter extends BaseQuickAdapter<BusinessTrackInfoBean.BusinessTrackBean, BaseViewHolder> {

    public MyStatisticTrackHistoryRecordAdapter(@Nullable List<BusinessTrackInfoBean.BusinessTrackBean> data) {
        super(R.layout.item_my_statistic_track_history_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessTrackInfoBean.BusinessTrackBean item) {
        helper.setText(R.id.tv_id, item.getPhone());
        helper.setText(R.id.tv_store_name, item.getShopName());
        helper.setText(R.id.tv_profit, "￥" + item.getMoney());
    }
}
