/*
 * Binds withdrawal records into rows showing the number withdrawn, the formatted time and a
 * processing state.
 */
package com.selneno.business.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.selneno.business.R;
import com.selneno.business.mvp.supplier.bean.ExtractRecordsBean;
import com.selneno.business.utils.DateTimeUtils;

import java.util.List;

public class ExtractRecordsAdapter extends BaseQuickAdapter<ExtractRecordsBean.WithdrawalListBean, BaseViewHolder> {


    public ExtractRecordsAdapter(int layoutResId, List<ExtractRecordsBean.WithdrawalListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ExtractRecordsBean.WithdrawalListBean item) {
        helper.setText(R.id.tv_beans_num, item.getNum() + "");
        // Long.valueOf turns addtime into the long timestamp that DateTimeUtils converts to a date
        // string.
        helper.setText(R.id.tv_extract_time, DateTimeUtils.convertTimestamp2Date(Long.valueOf(item.getAddtime())));
        TextView tvExtractState = helper.getView(R.id.tv_extract_state);
        // States are compared as the strings 1, 2 and 3; a null status throws
        // NullPointerException, and any other value leaves the label unchanged.
        if(item.getStatus().equals("1")) {
            tvExtractState.setText("处理中");
        } else if(item.getStatus().equals("2")) {
            tvExtractState.setText("成功");
        } else  if(item.getStatus().equals("3")) {
            tvExtractState.setText("失败");
        }
    }
}
