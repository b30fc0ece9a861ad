/*
 * Shows the list of promotion applications. initData reads flag from the intent (1 if absent) and
 * asks the presenter for records. The presenter answers through refreshRecord, which sets a new
 * layout manager and then either the record adapter or a single placeholder row.
 */
package com.selneno.business.mvp.promotion;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.selneno.business.R;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.adapter.PromotionApplyRecordAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.promotion.bean.PromotionApplyRecordBean;
import com.selneno.business.mvp.promotion.presenter.PromotionApplyRecordPresenter;
import com.selneno.business.mvp.promotion.view.PromotionApplyRecordView;

import java.util.Arrays;
import java.util.List;

public class PromotionApplyRecordActivity extends BaseActivity<PromotionApplyRecordPresenter> implements PromotionApplyRecordView {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_apply_record)
    RecyclerView rvApplyRecord;
    private int pageNum = 1;
    private int pageSize = 10;
    private int total = 0;
    private int page = 10;

    @Override
    protected PromotionApplyRecordPresenter createPresenter() {
        return new PromotionApplyRecordPresenter(this);
    }

    @Override
    protected void initData() {
        int flag= getIntent().getIntExtra("flag", 1);
        presenter.getRecorde(flag);
    }

    @Override
    protected void initView() {
        tvTitle.setText("申请记录");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_promotion_apply_record;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void refreshRecord(List<PromotionApplyRecordBean> data) {
        // A new layout manager and adapter are set on every call, so each refresh replaces both.
        rvApplyRecord.setLayoutManager(new LinearLayoutManager(this));
        // An empty list shows one "no records" row through NoDataAdapter. That row is themed by
        // the flag stored in CacheData, not by the flag from this intent.
        if (data.size() > 0) {
            rvApplyRecord.setAdapter(new PromotionApplyRecordAdapter(R.layout.item_promotion_records, data));
        } else {
            int flag = CacheData.shared().flag;
            rvApplyRecord.setAdapter(new NoDataAdapter(Arrays.asList(new String[]{"暂无申请记录"}), flag));
        }
    }
}
