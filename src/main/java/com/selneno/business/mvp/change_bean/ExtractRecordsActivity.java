/*
 * Paged list of withdrawal records. The flag extra (default 1, and 2 recolors the title bar) is
 * passed to every request. initData requests page 1 and sets up pull-to-refresh and load-more.
 * refershExtractRecords handles each response: it stores total, then appends when pageNum is above
 * 1 and otherwise replaces the adapter. pageSize is a running count of items expected to be
 * loaded, checked against total; page is the fixed size sent with each request.
 */
package com.selneno.business.mvp.change_bean;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;
import com.selneno.business.adapter.ExtractRecordsAdapter;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.change_bean.presenter.ExtractRecordsPresenter;
import com.selneno.business.mvp.change_bean.view.ExtractRecordsView;
import com.selneno.business.mvp.supplier.bean.ExtractRecordsBean;

import java.util.Arrays;

/**
 * 提取记录
 */
public class ExtractRecordsActivity extends BaseActivity<ExtractRecordsPresenter> implements ExtractRecordsView {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_extract_records)
    RecyclerView rvExtractRecords;
    @BindView(R.id.ll_title)
    ConstraintLayout llTitle;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_foot_tip)
    TextView tvFootTip;

    private int flag = 1;//1 供应商
    private int pageNum = 1;
    /**
     * pageSize goes up by 10 for each load-more and is reset to 10 on refresh. It is never sent to
     * the presenter.
     */
    private int pageSize = 10;
    private int total = 0;
    /**
     * Every request asks for this many records per page.
     */
    private int page = 10;
    private ExtractRecordsAdapter adapter;

    @Override
    protected ExtractRecordsPresenter createPresenter() {
        return new ExtractRecordsPresenter(this);
    }

    @Override
    protected void initView() {
        flag = getIntent().getIntExtra("flag", 1);
        tvTitle.setText("提取记录");
        if ( flag == 2) {
            llTitle.setBackground(getResources().getDrawable(R.drawable.title_bar_shape_2));
        }
    }

    @Override
    protected void initData() {
        // The first page is requested before the refresh listeners are attached.
        presenter.extractRecorde(flag, pageNum, page);
        setupRefreshView();
    }

    private void setupRefreshView() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reloadAllData();
        });

        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Example with total 25: load more makes pageSize 20 and requests page 2; next,
            // pageSize 30 requests page 3; then the footer shows and nothing is sent. pageNum
            // still advances.
            pageNum++;
            pageSize = pageSize + 10;
            // pageSize - page is the number of items already loaded before this page. If that
            // already covers total, no request is sent.
            if (total <= pageSize - page) {
                tvFootTip.setVisibility(View.VISIBLE);
                refreshLayout.finishLoadMore();
            } else {
                presenter.extractRecorde(flag, pageNum, page);
            }

        });
    }

    /**
     * 刷新列表
     */
    private void reloadAllData() {

        // Resetting pageNum to 1 makes the next response replace the adapter rather than append to
        // it.
        pageNum = 1;
        pageSize = 10;
        presenter.extractRecorde(flag, pageNum, page);
        // Load-more is re-enabled and its end state cleared, and the end-of-list footer is hidden.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
        tvFootTip.setVisibility(View.GONE);
    }

    public void finishRefresh() {
        // Both are finished, since a response may answer either a refresh or a load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }


    @Override
    public void refershExtractRecords(ExtractRecordsBean extractRecordsBean) {
        finishRefresh();
        // A new layout manager is set on every response.
        rvExtractRecords.setLayoutManager(new LinearLayoutManager(this));
        // total from the latest response drives the load-more check. A later page is appended to
        // the records shown; on page 1 total 0 shows the placeholder adapter.
        total = extractRecordsBean.getTotal();
        if (pageNum > 1) {
            // This branch is reached only after a page-1 response with total above 0 created the
            // adapter. With total 0, the load-more check sends no request.
            adapter.addData(extractRecordsBean.getWithdrawalList());
        } else if (total >0) {
            rvExtractRecords.setAdapter(adapter = new ExtractRecordsAdapter(R.layout.item_extract_records, extractRecordsBean.getWithdrawalList()));
        } else {
            // The placeholder adapter also gets flag.
            rvExtractRecords.setAdapter(new NoDataAdapter(Arrays.asList("暂无提取记录"), flag));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_extract_records;
    }

}
