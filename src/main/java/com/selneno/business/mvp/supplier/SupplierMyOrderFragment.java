/*
 * Shows one paged list of supplier orders for a single tab, filtered by four status buttons, with
 * pull to refresh, load more, and deliver or delete actions on each row. onStart and the status
 * buttons call selectStatus. selectStatus resets paging, restyles the buttons, derives the status
 * and order type strings, requests the first page from SupplierMyOrderPresenter and installs the
 * refresh listeners. The presenter answers in myOrderCallbackData, which builds a new adapter for
 * page 1 or appends later pages, and in deletOrdercallbakc, which reloads. pageNum, pageSize,
 * total, flagStr and selectTabStr carry state between these steps.
 */
package com.selneno.business.mvp.supplier;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.adapter.SupplierMyOrderAdapter;
import com.selneno.business.base.BaseFragment;
import com.selneno.business.mvp.delier.DeliverGoodsActivity;
import com.selneno.business.mvp.supplier.bean.SupplierMyOrderBean;
import com.selneno.business.mvp.supplier.presenter.SupplierMyOrderPresenter;
import com.selneno.business.mvp.supplier.view.SupplierMyOrderView;
import com.selneno.business.utils.DialogUtils;

import java.io.Serializable;
import java.util.Arrays;

/**
 * 供应商 热销，抢购，换商品页面
 */
public class SupplierMyOrderFragment extends BaseFragment<SupplierMyOrderPresenter> implements SupplierMyOrderView {
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_undeliver)
    TextView tvUndeliver;
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;
    @BindView(R.id.tv_settlement)
    TextView tvSettlement;
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_foot_tip)
    TextView tvFootTip;

    /**
     * Page number sent next, set back to 1 on every status change, refresh or delete.
     */
    private int pageNum = 1;
    /**
     * Not sent to the server; it grows by 5 per requested page and is used only to decide when
     * load more stops.
     */
    private int pageSize = 5;
    /**
     * Order count from the latest response, used by the load more check.
     */
    private int total = 0;
    /**
     * Row count actually sent with each request, fixed at 5; pageSize minus this is the number of
     * rows before the current page.
     */
    private int page = 5;
    /**
     * Order type sent to the server, derived in selectStatus from the tab argument.
     */
    private String selectTabStr = "";

    /**
     * Status code sent to the server and the status handed to the row adapter; selectStatus
     * replaces this starting value before any request goes out.
     */
    private String flagStr = "1";
    private SupplierMyOrderAdapter adapter;

    @Override
    public SupplierMyOrderPresenter createPresenter() {
        return new SupplierMyOrderPresenter(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        rvMyOrder.setLayoutManager(new LinearLayoutManager(getActivity()));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each time the fragment starts again, the filter resets to all orders and page 1 reloads.
        selectStatus(1);
    }

    @OnClick({R.id.tv_all, R.id.tv_undeliver, R.id.tv_deliver, R.id.tv_settlement})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_all:
                selectStatus(1);
                break;
            case R.id.tv_undeliver:
                selectStatus(2);
                break;
            case R.id.tv_deliver:
                selectStatus(3);
                break;
            case R.id.tv_settlement:
                selectStatus(4);
                break;
        }
    }


    /**
     * @param flag 1全部 2待发货 3已发货 4结算
     */
    private void selectStatus(int flag) {
        // Paging is reset first so that a load more count from the previous filter does not carry
        // over.
        pageNum = 1;
        pageSize = 5;
        // The empty placeholder shows until a response arrives, and then page 1 either replaces it
        // or sets it again.
        rvMyOrder.setAdapter(new NoDataAdapter(Arrays.asList("暂无订单数据"), 1));
        tvFootTip.setVisibility(View.GONE);
        if (flag == 1) {
            tvAll.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_select_status_border_bg));
            tvUndeliver.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvDeliver.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvSettlement.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvAll.setTextColor(getResources().getColor(R.color.white));
            tvUndeliver.setTextColor(getResources().getColor(R.color.text_333333));
            tvDeliver.setTextColor(getResources().getColor(R.color.text_333333));
            tvSettlement.setTextColor(getResources().getColor(R.color.text_333333));
            // Buttons 1 to 4 send status -1, 1, 2 and 3, and a flag outside 1 to 4 keeps the
            // previous flagStr and button styles.
            flagStr = String.valueOf(-1);
        } else if (flag == 2) {
            tvAll.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvUndeliver.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_select_status_border_bg));
            tvDeliver.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvSettlement.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvAll.setTextColor(getResources().getColor(R.color.text_333333));
            tvUndeliver.setTextColor(getResources().getColor(R.color.white));
            tvDeliver.setTextColor(getResources().getColor(R.color.text_333333));
            tvSettlement.setTextColor(getResources().getColor(R.color.text_333333));
            flagStr = String.valueOf(1);
        } else if (flag == 3) {
            tvAll.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvUndeliver.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvDeliver.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_select_status_border_bg));
            tvSettlement.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvAll.setTextColor(getResources().getColor(R.color.text_333333));
            tvUndeliver.setTextColor(getResources().getColor(R.color.text_333333));
            tvDeliver.setTextColor(getResources().getColor(R.color.white));
            tvSettlement.setTextColor(getResources().getColor(R.color.text_333333));
            flagStr = String.valueOf(2);
        } else if (flag == 4) {
            tvAll.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvUndeliver.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvDeliver.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvSettlement.setBackground(getActivity().getResources().getDrawable(R.drawable.tab_order_select_status_border_bg));
            tvAll.setTextColor(getResources().getColor(R.color.text_333333));
            tvUndeliver.setTextColor(getResources().getColor(R.color.text_333333));
            tvDeliver.setTextColor(getResources().getColor(R.color.text_333333));
            tvSettlement.setTextColor(getResources().getColor(R.color.white));
            flagStr = String.valueOf(3);
        }
        // A tab title other than the four keeps the previous selectTabStr, which starts empty.
        String tabStr = getArguments().getString("tab");
        if (tabStr.equals("热销")) {
            selectTabStr = "hot";
        } else if (tabStr.equals("抢购")) {
            selectTabStr = "push";
        } else if (tabStr.equals("换商超市")) {
            selectTabStr = "official";
        } else if (tabStr.equals("换票商城")) {
            selectTabStr = "tickets";
        }
        // Sends page, always 5, as the row count, while pageSize only tracks how far loading has
        // gone.
        presenter.getMyOrderData(selectTabStr, flagStr, pageNum, page);
        // The listeners are installed on each status change, and they read the fields when they
        // fire, so they follow the current filter.
        setupRefreshView();
    }

    private void setupRefreshView() {
        // Auto load more fires the load more listener when the list is scrolled to its end.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> {
            reloadAllData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Each load more adds five to pageSize and stops once the rows before it cover total.
            // With total 12, pageSize 10 requests page 2, pageSize 15 page 3, then pageSize 20
            // shows the foot tip and sends nothing.
            pageNum += 1;
            pageSize += 5;
            if (total <= pageSize - page) {
                tvFootTip.setVisibility(View.VISIBLE);
                refreshLayout.finishLoadMore();
                return;
            }
            presenter.getMyOrderData(selectTabStr, flagStr, pageNum, page);
        });
    }

    /**
     * Restarts the current filter at page 1 and clears any no-more-data state so that load more
     * works again.
     */
    private void reloadAllData() {
        pageNum = 1;
        pageSize = 5;
        presenter.getMyOrderData(selectTabStr, flagStr, pageNum, page);
        // Load more is re-enabled and the foot tip hidden because the reload restarts the paging
        // count.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
        tvFootTip.setVisibility(View.GONE);
    }


    /**
     * Stops both indicators, since a response may answer either a refresh or a load more.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplie_my_order;
    }

    @Override
    public void myOrderCallbackData(SupplierMyOrderBean bean) {
        finishRefresh();
        // total is replaced by each response and feeds the next load more check.
        total = bean.getTotal();
        // Later pages are appended to the adapter built for page 1.
        if (pageNum > 1) {
            adapter.addData(bean.getOrderList());
        } else if (total > 0) {
            // Page 1 builds a new adapter from this response's list; later pages are appended to
            // it. flagStr is always numeric here, so parseInt does not throw.
            adapter = new SupplierMyOrderAdapter(R.layout.item_my_order, bean.getOrderList(), getContext(), Integer.parseInt(flagStr));
            rvMyOrder.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Reads the row from the adapter's rows, later pages included.
                    int status = ((SupplierMyOrderBean.OrderListBean) adapter.getData().get(position)).getStatus();

                    // Status 1 opens DeliverGoodsActivity with the order type, flag 1 and the row
                    // itself as orderInfo. Statuses 4, 5 and 6, or any row under the settlement
                    // filter, ask the user to confirm a delete. Other statuses do nothing.
                    if (view.getId() == R.id.btn_order_deliver_or_delete) {
                        if (status == 1) {//去发货
                            Intent intent = new Intent();
                            intent.putExtra("orderType", selectTabStr);
                            intent.putExtra("flag", 1);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderInfo", (Serializable) adapter.getData().get(position));
                            intent.putExtras(bundle);
                            intent.setClass(getActivity(), DeliverGoodsActivity.class);
                            startActivity(intent);
                        } else if (status == 4 || status == 5 || status == 6 || flagStr.equals("3")) {
                            // On confirm, the presenter deletes by row id and order type, and its
                            // answer arrives in deletOrdercallbakc.
                            DialogUtils.changeTip(getActivity(), "确定删除该订单吗？", (dialog, action) -> presenter.deleteOrder(((SupplierMyOrderBean.OrderListBean) adapter.getData().get(position)).getId(), selectTabStr), null);
                        }
                    }

                }
            });
        } else {
            // With no orders on page 1 the placeholder returns, and the adapter field keeps its
            // previous instance.
            rvMyOrder.setAdapter(new NoDataAdapter(Arrays.asList("暂无订单数据"), 1));
        }
    }

    @Override
    public void deletOrdercallbakc(String s) {
        // After a delete, reload the same filter from its first page.
        reloadAllData();
    }
}
