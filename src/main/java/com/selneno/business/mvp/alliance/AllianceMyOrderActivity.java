/*
 * Shows alliance orders of three kinds (store, takeout, goods) in one RecyclerView, starting with
 * the kind from the "type" extra and switching on tab taps. Each switch installs a placeholder
 * adapter, resets paging, restyles the tabs and asks the presenter for page 1. The presenter
 * answers through storeOrderInfo, takeOutFoodInfo or goodsOrderInfo, which build a new adapter for
 * page 1 and append to it on later pages. Pull-to-refresh reloads the current tab from page 1, and
 * load-more asks for the next page until total is reached. type, status, pageNum and total are
 * shared by all these paths, and goods orders are also filtered by delivery status.
 */
package com.selneno.business.mvp.alliance;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;
import com.selneno.business.adapter.AllianceGoodsOrderAdapter;
import com.selneno.business.adapter.AllianceStoreOrderAdapter;
import com.selneno.business.adapter.AllianceTakeOutFoodAdapter;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.alliance.bean.AllianceGoodsOrderBean;
import com.selneno.business.mvp.alliance.bean.AllianceStoreOrderBean;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutFoodBean;
import com.selneno.business.mvp.alliance.diff.AllianceTakeOutFoodDiffCallback;
import com.selneno.business.mvp.alliance.presenter.AllianceMyOrderPresenter;
import com.selneno.business.mvp.alliance.view.AllianceMyOrderView;
import com.selneno.business.mvp.delier.DeliverGoodsActivity;
import com.selneno.business.utils.DialogUtils;
import com.selneno.business.utils.NotificationsUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 联盟订单界面
 * <p>
 * 拆分：门店订单，外卖订单，商品订单
 */

public class AllianceMyOrderActivity extends BaseActivity<AllianceMyOrderPresenter>
        implements AllianceMyOrderView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_store)
    TextView tvOrderStore;//门店订单
    @BindView(R.id.tv_order_take_out_food)
    TextView tvOrderTakeOutFood;//外卖订单
    @BindView(R.id.rv_my_order)
    RecyclerView rvMyOrder;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    /**
     * Shown when load-more finds no further page; every tab, status or refresh reload hides it
     * again.
     */
    @BindView(R.id.tv_foot_tip)
    TextView tvFootTip;

    @BindView(R.id.tv_order_product)
    TextView tvOrderProduct;//商品订单
    @BindView(R.id.tv_all)
    TextView tvAll;//全部
    @BindView(R.id.tv_undeliver)
    TextView tvUndeliver;//未发货
    @BindView(R.id.tv_deliver)
    TextView tvDeliver;//已发货
    @BindView(R.id.ll_deliver_status)
    LinearLayout llDeliverStatus;//发货类型选择区域

    /**
     * Paging state. pageNum and pageSize restart on every tab or status switch. Each request sends
     * page (always 10) as its size. pageSize only grows by 10 per load-more. Example: with total
     * 25, the first two load-mores add pages 2 and 3 to the list; the third shows the foot tip.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int total = 0;
    private int page = 10;

    private int type = 1;//门店订单：1，外卖：2，商品订单：3
    /**
     * Kept so that later pages can be appended to the adapter built for page 1; each stays null
     * until its tab first gets a non-empty page-1 response.
     */
    private AllianceTakeOutFoodAdapter takeOutFoodAdapter;
    private AllianceStoreOrderAdapter storeOrderAdapter;
    private AllianceGoodsOrderAdapter goodsOrderAdapter;
    /**
     * Delivery filter for goods orders, passed to presenter.goodsOrder: -1 all, 1 undelivered, 2
     * delivered, as set by the status buttons. It is not reset on tab switches, so returning to
     * the goods tab reuses the last filter.
     */
    private int status = -1;

    @Override
    protected AllianceMyOrderPresenter createPresenter() {
        return new AllianceMyOrderPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alliance_my_order;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的订单");

        // Defaults to 1 when the extra is absent; a value other than 1, 2 or 3 matches no branch
        // in selectOrderType, so no tab is styled and nothing is requested.
        type = getIntent().getIntExtra("type", 1);
        rvMyOrder.setLayoutManager(new LinearLayoutManager(this));
        selectOrderType(type);
    }

    @Override
    protected void initData() {
        setupRefreshView();
    }

    @OnClick({R.id.iv_back, R.id.tv_order_store, R.id.tv_order_take_out_food,
            R.id.tv_all, R.id.tv_undeliver, R.id.tv_deliver,
            R.id.tv_order_product})
    public void onViewClicked(View view) {
        // Tab buttons set the field type before reloading, because load-more and pull-to-refresh
        // read the field. Status buttons only change the filter and reload goods; they are visible
        // only on the goods tab.
        switch (view.getId()) {
            case R.id.tv_all:
                status = -1;
                selectStatus();
                break;
            case R.id.tv_undeliver:
                status = 1;
                selectStatus();
                break;
            case R.id.tv_deliver:
                status = 2;
                selectStatus();
                break;
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_store:
                type = 1;
                selectOrderType(1);
                break;
            case R.id.tv_order_take_out_food:
                type = 2;
                selectOrderType(2);
                break;
            case R.id.tv_order_product:
                type = 3;
                selectOrderType(3);
                break;
        }

    }

    /**
     * 根据具体不同的类型进行查询
     *
     * @param type 订单类型
     */
    private void selectOrderType(int type) {
        // Replaces the previous tab's adapter at once, so its rows disappear until the new
        // response installs its own adapter.
        rvMyOrder.setAdapter(new NoDataAdapter(Arrays.asList(""), 2));
        // Page 1 makes the response handler take its build-new-adapter branch instead of
        // appending.
        pageNum = 1;
        pageSize = 10;
        tvFootTip.setVisibility(View.GONE);
        // The selected tab gets blue text and the bottom-line background; the others get dark text
        // on white.
        if (type == 1) {
            tvOrderStore.setTextColor(getResources().getColor(R.color.businss_3dabff));
            tvOrderTakeOutFood.setTextColor(getResources().getColor(R.color.text_333333));
            tvOrderStore.setBackground(getResources().getDrawable(R.drawable.my_order_bottom_line));
            tvOrderTakeOutFood.setBackground(getResources().getDrawable(R.color.white));

            tvOrderProduct.setTextColor(getResources().getColor(R.color.text_333333));
            tvOrderProduct.setBackground(getResources().getDrawable(R.color.white));

            llDeliverStatus.setVisibility(View.GONE);

            // The result comes back in storeOrderInfo.
            presenter.storeOrderInfo(pageNum, page);
        } else if (type == 2) {
            tvOrderTakeOutFood.setTextColor(getResources().getColor(R.color.businss_3dabff));
            tvOrderStore.setTextColor(getResources().getColor(R.color.text_333333));
            tvOrderTakeOutFood.setBackground(getResources().getDrawable(R.drawable.my_order_bottom_line));
            tvOrderStore.setBackground(getResources().getDrawable(R.color.white));

            tvOrderProduct.setTextColor(getResources().getColor(R.color.text_333333));
            tvOrderProduct.setBackground(getResources().getDrawable(R.color.white));

            llDeliverStatus.setVisibility(View.GONE);

            // The result comes back in takeOutFoodInfo.
            presenter.takeOutFoodOrderInfo(pageNum, page);

            //判断是否开启推送消息提醒
            if (!(NotificationsUtils.isNotificationEnabled(this))) {
                NotificationsUtils.getNotification(this);
            }
        } else if (type == 3) {
            tvOrderTakeOutFood.setTextColor(getResources().getColor(R.color.text_333333));
            tvOrderStore.setTextColor(getResources().getColor(R.color.text_333333));
            tvOrderTakeOutFood.setBackground(getResources().getDrawable(R.color.white));
            tvOrderStore.setBackground(getResources().getDrawable(R.color.white));

            tvOrderProduct.setTextColor(getResources().getColor(R.color.businss_3dabff));
            tvOrderProduct.setBackground(getResources().getDrawable(R.drawable.my_order_bottom_line));

            llDeliverStatus.setVisibility(View.VISIBLE);

            // The goods request is left to selectStatus, which restyles the status buttons from
            // the current status and sends it as the filter.
            selectStatus();
        }
    }

    /**
     * 按状态进行查询
     */
    private void selectStatus() {
        // Paging is reset here as well, because the status buttons and deletGoodsOrderRefresh call
        // this method directly, not through selectOrderType.
        pageNum = 1;
        pageSize = 10;
        tvFootTip.setVisibility(View.GONE);
        if (status == -1) {
            tvAll.setBackground(getResources().getDrawable(R.drawable.blue_bord));
            tvUndeliver.setBackground(getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvDeliver.setBackground(getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));

            tvAll.setTextColor(getResources().getColor(R.color.white));
            tvUndeliver.setTextColor(getResources().getColor(R.color.text_333333));
            tvDeliver.setTextColor(getResources().getColor(R.color.text_333333));
        } else if (status == 1) {
            tvAll.setBackground(getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvUndeliver.setBackground(getResources().getDrawable(R.drawable.blue_bord));
            tvDeliver.setBackground(getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));

            tvAll.setTextColor(getResources().getColor(R.color.text_333333));
            tvUndeliver.setTextColor(getResources().getColor(R.color.white));
            tvDeliver.setTextColor(getResources().getColor(R.color.text_333333));
        } else if (status == 2) {
            tvAll.setBackground(getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvUndeliver.setBackground(getResources().getDrawable(R.drawable.tab_order_unselect_status_border_bg));
            tvDeliver.setBackground(getResources().getDrawable(R.drawable.blue_bord));

            tvAll.setTextColor(getResources().getColor(R.color.text_333333));
            tvUndeliver.setTextColor(getResources().getColor(R.color.text_333333));
            tvDeliver.setTextColor(getResources().getColor(R.color.white));
        }
        // No placeholder is installed here, so after a status tap the old goods rows stay visible
        // until goodsOrderInfo replaces them.
        presenter.goodsOrder(pageNum, page, status);
    }

    /**
     * 设置下拉刷新与上拉加载
     */
    private void setupRefreshView() {
        // Load-more fires on its own when the list is scrolled to its end, with no pull needed.
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshlayout ->
                reloadAllData()
        );
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // Once the pages before pageNum hold all total orders, nothing more is fetched;
            // otherwise page pageNum of the current tab (and status) is fetched and added to the
            // list.
            pageNum++;
            pageSize = pageSize + 10;
            // Example: total 10. The first load-more makes pageNum 2, and 10 <= 10, so the tip
            // shows and nothing is fetched. pageNum is not rolled back, so each further pull adds
            // 1 and ends here again.
            if (total <= (pageNum - 1) * page) {
                tvFootTip.setVisibility(View.VISIBLE);
                // No request is sent on this path, so the spinner must be closed here; otherwise
                // it would wait for a callback that never comes.
                refreshlayout.finishLoadMore();
            } else if (type == 1) {
                presenter.storeOrderInfo(pageNum, page);
            } else if (type == 2) {
                presenter.takeOutFoodOrderInfo(pageNum, page);
            } else {
                presenter.goodsOrder(pageNum, page, status);
            }
        });
    }

    /**
     * Reloads the current tab, and for goods also the current status, from page 1. It also clears
     * any no-more-data state so load-more works again.
     */
    private void reloadAllData() {
        pageNum = 1;
        pageSize = 10;
        selectOrderType(type);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
        tvFootTip.setVisibility(View.GONE);
    }

    /**
     * Both indicators are closed on every response, because the same callbacks answer refresh, tab
     * loads and next-page loads.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void storeOrderInfo(AllianceStoreOrderBean bean) {
        finishRefresh();
        // Replaced by each response; the load-more test compares it with the pages already
        // fetched.
        total = bean.getOrderTotal();
        // A later page appends to the adapter from this tab's page-1 response, so that response
        // must have arrived first. Page 1 builds a new adapter, and a zero total shows the
        // no-orders row. Example: total 25 and pageNum 2 appends; total 25 and pageNum 1 rebuilds.
        if (total > 0 && pageNum > 1) {
            storeOrderAdapter.addData(bean.getOrderlist());
        } else if (total > 0) {
            storeOrderAdapter = new AllianceStoreOrderAdapter(R.layout.item_alliance_store_order, bean.getOrderlist(), this);
            rvMyOrder.setAdapter(storeOrderAdapter);
        } else {
            rvMyOrder.setAdapter(new NoDataAdapter(Arrays.asList("暂无订单数据"), 2));
        }
    }

    /**
     * Holds the rows of the latest page-1 takeout response; every takeout response starts it again
     * as a new empty list.
     */
    private List<AllianceTakeOutFoodBean.OrderListResultBean> oldTakeOutFoodData;

    @Override
    public void takeOutFoodInfo(AllianceTakeOutFoodBean bean) {
        finishRefresh();
        oldTakeOutFoodData = new ArrayList<>();
        total = bean.getOrderTotal();
        if (total > 0) {
            if (oldTakeOutFoodData.size() > 0) {
                //刷新部分数据就用DiffUtil
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AllianceTakeOutFoodDiffCallback(oldTakeOutFoodData, bean.getOrderListResult()), true);
                diffResult.dispatchUpdatesTo(takeOutFoodAdapter);
            } else if (pageNum > 1) {
                takeOutFoodAdapter.addData(bean.getOrderListResult());
            } else {
                if (oldTakeOutFoodData.size() > 0) {
                    oldTakeOutFoodData.clear();
                }
                oldTakeOutFoodData.addAll(bean.getOrderListResult());
                takeOutFoodAdapter = new AllianceTakeOutFoodAdapter(R.layout.item_alliance_take_out_food,
                        bean.getOrderListResult(), this);
                rvMyOrder.setAdapter(takeOutFoodAdapter);
            }

            // Set again after every takeout response, page 1 or appended, replacing the listener
            // already on that adapter.
            takeOutFoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter qucikAdapter, View view, int position) {
                    // position indexes the adapter's list, which holds every page shown.
                    String orderId = takeOutFoodAdapter.getData().get(position).getId() + "";
                    Intent intent;
                    switch (view.getId()) {
                        case R.id.btn_receiving_order://待接单：接单
                            // Sends the order id with the target state as a string;
                            // takeoutFoodReceiveOrDeliveryRefresh then reloads the tab.
                            presenter.takeoutFoodReceiveOrDelivery(orderId, "received");
                            break;
                        case R.id.btn_right_delivery://待配送：配送
                            presenter.takeoutFoodReceiveOrDelivery(orderId, "inDelivery");
                            break;
                        case R.id.btn_order_refund://申请退款
                            intent = new Intent();
                            // Puts getId() in with its own type, unlike the string orderId above,
                            // so the refund screen must read the extra with the matching getter.
                            intent.putExtra("orderId", takeOutFoodAdapter.getData().get(position).getId());
                            intent.setClass(AllianceMyOrderActivity.this, AllianceTakeOutFoodRefundActivity.class);
                            startActivity(intent);
                            break;
                    }
                }
            });
        } else {
            rvMyOrder.setAdapter(new NoDataAdapter(Arrays.asList("暂无订单数据"), 2));
        }
    }

    @Override
    public void goodsOrderInfo(AllianceGoodsOrderBean bean) {
        finishRefresh();
        total = bean.getOrderTotal();
        if (total > 0 && pageNum > 1) {
            goodsOrderAdapter.addData(bean.getDirectsalesList());
        } else if (total > 0) {
            // The local variable is captured by the listener below; the field keeps the same
            // adapter so later pages can be appended. The listener is set only here, so appended
            // rows share it.
            AllianceGoodsOrderAdapter adapter = new AllianceGoodsOrderAdapter(bean.getDirectsalesList(), this);
            goodsOrderAdapter = adapter;
            rvMyOrder.setAdapter(adapter);
            adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter qucikAdapter, View view, int position) {
                    if (view.getId() == R.id.btn_order_deliver_or_delete) {
                        // This is the row's order status, not the filter field it shadows. A
                        // status of 1 opens DeliverGoodsActivity with the whole order serialized
                        // and flag 2, and 4 asks before deleting. Any other status does nothing.
                        int status = adapter.getData().get(position).getStatus();
                        if (status == 1) {//发货
                            Intent intent = new Intent();
                            intent.putExtra("flag", 2);
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("orderInfo", adapter.getData().get(position));
                            intent.putExtras(bundle);
                            intent.setClass(AllianceMyOrderActivity.this, DeliverGoodsActivity.class);
                            startActivity(intent);
                        } else if (status == 4) {//删除
                            DialogUtils.changeTip(AllianceMyOrderActivity.this, "确认删除该订单？", new MaterialDialog.SingleButtonCallback() {
                                @Override
                                public void onClick(MaterialDialog dialog, DialogAction which) {
                                    // Runs only when the dialog's confirm button is pressed; the
                                    // id is sent as a string.
                                    presenter.deleteGoodsOrder(adapter.getData().get(position).getId() + "");
                                }
                            }, null);
                        }
                    }
                }
            });
        } else {
            // Same empty-state row as the other tabs, with goods-specific text.
            rvMyOrder.setAdapter(new NoDataAdapter(Arrays.asList("暂无商品数据"), 2));
        }
    }

    @Override
    public void takeoutFoodReceiveOrDeliveryRefresh() {
        // Reloads the takeout tab from page 1 with placeholder and tab restyling, so any pages
        // loaded beyond page 1 are dropped.
        selectOrderType(2);
    }

    @Override
    public void deletGoodsOrderRefresh() {
        // Reloads goods from page 1 with the current status filter; the tab highlighting stays.
        selectStatus();
    }


}
