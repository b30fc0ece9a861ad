/*
 * Shows the user's orders as a paged list with pull-to-refresh and automatic load-more. Each
 * request asks IotMyOrderPresenter for page pageNum with the fixed size held in page. myOrderData
 * then builds a new adapter for the first page or appends to the existing one. pageSize is not
 * sent: it tracks how many rows the requested pages cover, and load-more compares it with the last
 * total.
 */
package com.selneno.business.mvp.iot;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;
import com.selneno.business.adapter.IotMyOrderAdapter;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.iot.bean.IotMyOrderBean;
import com.selneno.business.mvp.iot.presenter.IotMyOrderPresenter;
import com.selneno.business.mvp.iot.view.IotMyOrderView;

import java.util.Arrays;

/**
 * Description: 我的订单
 */

public class IotMyOrderActivity extends BaseActivity<IotMyOrderPresenter> implements IotMyOrderView {

    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_foot_tip)
    TextView tvFootTip;
    /**
     * pageNum and pageSize advance together on load-more and are reset by reloadAllData. Each
     * response overwrites total.
     */
    private int pageNum = 1, pageSize = 10, total = 0;
    /**
     * The number of rows asked for in every request; it never changes.
     */
    private int page = 10;
    private IotMyOrderAdapter adapter;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected IotMyOrderPresenter createPresenter() {
        return new IotMyOrderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_iot_my_order;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的订单");
    }

    @Override
    protected void initData() {
        presenter.myOrderData(pageNum, page);
        setupRefreshView();
    }


    private void setupRefreshView() {
        refreshLayout.setEnableAutoLoadMore(true);

        refreshLayout.setOnRefreshListener(v -> {
            reloadAllData();
        });

        refreshLayout.setOnLoadMoreListener(v -> {
            // Example: after the first load-more, pageNum is 2 and pageSize is 20. With total 15,
            // page 2 is requested; the next load-more sends nothing and the footer tip appears.
            pageNum = pageNum + 1;
            pageSize = pageSize + 10;

            // This check runs after both counters were advanced, so when load-more stops here,
            // pageNum and pageSize stay one step ahead until a refresh resets them.
            if (total <= pageSize - page) {
                tvFootTip.setVisibility(View.VISIBLE);
                v.finishLoadMore();
            } else {
                presenter.myOrderData(pageNum, page);
            }
        });
    }

    /**
     * Returns paging to the first page, reopens load-more and hides the footer tip, undoing the
     * state left when the end of the list was reached.
     */
    private void reloadAllData() {
        pageNum = 1;
        pageSize = 10;
        presenter.myOrderData(pageNum, page);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
        tvFootTip.setVisibility(View.GONE);
    }

    /**
     * Ends both indicators whichever gesture started the request. myOrderData calls this before
     * handling the data.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void myOrderData(IotMyOrderBean data) {
        finishRefresh();
        // After a load-more pageNum is above 1, so the data is appended. A pull-to-refresh resets
        // pageNum to 1 before requesting.
        if (pageNum > 1) {
            // A later page is added to the orders already shown.
            total = data.getTotal();
            adapter.addData(data.getIotList());
            return;
        }
        rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
        // The load-more check compares against this total from the last response. Each first-page
        // response replaces the adapter.
        total = data.getTotal();
        if (total > 0) {
            adapter = new IotMyOrderAdapter(R.layout.item_alliance_store_order, data.getIotList(),this);
            rvMyOrder.setAdapter(adapter);
        } else {
            rvMyOrder.setAdapter(new NoDataAdapter(Arrays.asList("暂无订单数据"), 3));
        }


    }
}
