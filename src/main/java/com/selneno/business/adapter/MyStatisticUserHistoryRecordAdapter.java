/*
 * Shows weekly user statistics, one row per entry with its id, amount and consume time, on a
 * layout fixed in the constructor.
 */
package com.selneno.business.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.supplier.bean.UserStatisticsBean;

import java.util.List;

public class MyStatisticUserHistoryRecordAdapter extends BaseQuickAdapter<UserStatisticsBean.WeekListBean, BaseViewHolder> {

    public MyStatisticUserHistoryRecordAdapter(@Nullable List<UserStatisticsBean.WeekListBean> data) {
        super(R.layout.item_my_statistic_user_history_record, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserStatisticsBean.WeekListBean item) {
        helper.setText(R.id.tv_id, item.getId());
        // Concatenating with an empty string turns the amount into text, so a numeric value never
        // selects the setText overload that takes a string resource id.
        helper.setText(R.id.tv_price, item.getMoney() + "");
        helper.setText(R.id.tv_time, item.getConsumeTime());
    }
}
