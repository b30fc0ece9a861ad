/*
 * Shows a merchant's own takeaway foods or sale goods in one paged list, where each row has
 * buttons to edit it, toggle its on-sale state or delete it. Each tab tap, each onResume and each
 * pull-to-refresh goes through selectType. That method resets paging to page 1, shows a
 * placeholder adapter, styles the tabs and asks the presenter for the first page of the current
 * type. Responses come back through refreshTakeawayFoodsData or refreshSaleGoodsData, which build
 * a new adapter for page 1 and append later pages to it, while deleteCommodity and isloadingFood
 * refetch page 1. The fields pageNum, total and type are shared between the load-more listener and
 * these callbacks, and the edit button hands its row to the edit screen through CacheData.
 */
package com.selneno.business.mvp.alliance;

import android.content.Intent;
import android.view.View;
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
import com.selneno.business.adapter.AllianceSalesGoodsAdapter;
import com.selneno.business.adapter.AllianceTakeawayGoodsAdapter;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.alliance.bean.AllianceMyGoodsListBean;
import com.selneno.business.mvp.alliance.bean.AllianceMySaleFoodsBean;
import com.selneno.business.mvp.alliance.diff.AllianceSaleGoodsDiffCallback;
import com.selneno.business.mvp.alliance.diff.AllianceTakeawayFoodDiffCallback;
import com.selneno.business.mvp.alliance.presenter.AllianceCommodityPresenter;
import com.selneno.business.mvp.alliance.view.AllianceCommodityView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the merchant's takeaway foods (type 1) or sale goods (type 2) in one RecyclerView. The
 * tabs only change type and fetch page 1 through selectType; load-more appends the next page.
 */
public class AllianceCommodityActivity extends BaseActivity<AllianceCommodityPresenter> implements AllianceCommodityView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_food)
    RecyclerView rvFood;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_foot_tip)
    TextView tvFootTip;
    @BindView(R.id.tv_order_foods)
    TextView tvOrderFoods;
    @BindView(R.id.tv_order_goods)
    TextView tvOrderGoods;

    /**
     * Rebuilt on each page-1 takeaway response with a total above 0; later pages are appended to
     * this same instance, so it must exist before a load-more response arrives on the food tab.
     */
    private AllianceTakeawayGoodsAdapter mFoodAdapter;
    /**
     * Same role as mFoodAdapter, for the sale-goods tab.
     */
    private AllianceSalesGoodsAdapter mGoodsAdapter;

    /**
     * Replaced by a new list on each takeaway response and filled with that response's items only
     * when it is page 1.
     */
    private List<AllianceMySaleFoodsBean.GoodsListBean> oldTakeawayFoodData;
    private List<AllianceMyGoodsListBean.GoodsListBean> oldGoodsData;

    /**
     * pageNum is the page index sent to the presenter. pageSize is not sent; it counts the items
     * requested so far.
     */
    private int pageNum = 1;//后台数据页码
    private int pageSize = 10;//条目数量
    /**
     * Taken from the latest response of either tab and compared by the load-more listener against
     * the pages already fetched.
     */
    private int total = 0;//商品总数
    /**
     * Sent to the presenter as the item count of each request, and used as the page length in the
     * end-of-list check.
     */
    private int page = 10;//每页展示的数量
    private int type = 1;//外卖和商品  1外卖，2商品

    @Override
    protected AllianceCommodityPresenter createPresenter() {
        return new AllianceCommodityPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alliance_takeaway_goods;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的商品");
    }

    @Override
    protected void initData() {
        // Only installs the refresh and load-more listeners; the first fetch comes from onResume
        // through selectType.
        setupRefreshView();
    }

    /**
     * The back button is also bound to onViewClicked(View) below, so a back tap reaches both
     * handlers.
     */
    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * A tab tap sets type before selectType reads it, and refetches page 1 even when that tab is
     * already showing.
     */
    @OnClick({R.id.iv_back, R.id.tv_order_foods, R.id.tv_order_goods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_order_foods:
                type = 1;
                selectType();
                break;
            case R.id.tv_order_goods:
                type = 2;
                selectType();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first display and on return from the edit screen, so edited rows are reloaded
        // from page 1 of the current tab.
        selectType();
    }

    /**
     * 初始化刷新控件
     */
    private void setupRefreshView() {

        refreshLayout.setEnableAutoLoadMore(true);//开启自动加载功能（非必须）
        refreshLayout.setOnRefreshListener(refreshlayout -> {
            reloadAllData();
        });
        // Once the pages before pageNum hold all total items, the footer tip shows and nothing is
        // fetched; otherwise page pageNum of the current tab is fetched and added to the list.
        refreshLayout.setOnLoadMoreListener(refreshlayout -> {
            // pageNum is raised before the check, so it names the page about to be fetched; it
            // stays raised even when nothing is fetched.
            pageNum++;
            pageSize += 10;
            // Example with total 25 and page 10: the first load-more gives pageNum 2 and 25 > 10,
            // so page 2 is fetched; the next gives pageNum 3 and 25 > 20, so page 3 is fetched;
            // the next gives pageNum 4 and 25 <= 30, so only the tip shows.
            if (total <= (pageNum - 1) * page) {
                tvFootTip.setVisibility(View.VISIBLE);
                // The spinner is stopped here because no request is made, so no response will
                // reach finishRefresh.
                refreshlayout.finishLoadMore();
            } else if (type == 1) {
                // The second argument is the page length, not pageSize.
                presenter.getTakeawayFoods(pageNum, page);
            } else {
                presenter.getSaleGoods(pageNum, page);
            }
        });
    }

    /**
     * 重新加载全部数据
     */
    private void reloadAllData() {
        pageNum = 1;
        pageSize = 10;
        selectType();
        // selectType already resets the page; these lines also re-enable load-more and clear the
        // layout's no-more-data state, so a list that had reached its end can page again.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
        tvFootTip.setVisibility(View.GONE);
    }

    /**
     * Called at the start of both data callbacks; stopping both indicators covers a response that
     * followed either a pull-to-refresh or a load-more.
     */
    public void finishRefresh() {
        //停止刷新
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    private void selectType() {
        // A new layout manager and a placeholder NoDataAdapter with one empty entry replace the
        // old list at once, so rows of the other type are not shown while the request is in
        // flight.
        rvFood.setLayoutManager(new LinearLayoutManager(this));
        rvFood.setAdapter(new NoDataAdapter(Arrays.asList(""), 2));
        // Paging restarts here, so the load-more check and the data callbacks treat the next
        // response as page 1.
        pageNum = 1;
        pageSize = 10;
        tvFootTip.setVisibility(View.GONE);
        // A type other than 1 or 2 styles no tab and fetches nothing.
        if (type == 1) {
            //外卖
            tvOrderFoods.setTextColor(getResources().getColor(R.color.businss_3dabff));
            tvOrderFoods.setBackground(getResources().getDrawable(R.drawable.my_order_bottom_line));
            tvOrderGoods.setTextColor(getResources().getColor(R.color.text_333333));
            tvOrderGoods.setBackground(getResources().getDrawable(R.color.white));
            //展示外卖
            presenter.getTakeawayFoods(pageNum, page);
        } else if (type == 2) {
            //商品
            tvOrderGoods.setTextColor(getResources().getColor(R.color.businss_3dabff));
            tvOrderGoods.setBackground(getResources().getDrawable(R.drawable.my_order_bottom_line));
            tvOrderFoods.setTextColor(getResources().getColor(R.color.text_333333));
            tvOrderFoods.setBackground(getResources().getDrawable(R.color.white));
            //展示商品
            presenter.getSaleGoods(pageNum, page);
        }
    }

    /**
     * 刷新外卖商品数据
     */
    @Override
    public void refreshTakeawayFoodsData(AllianceMySaleFoodsBean mySaleFoodsBean) {
        //停止刷新
        finishRefresh();
        //保存数据
        // Page 1's bean is kept: later pages are added to its list, which the adapter shows.
        if (pageNum == 1) {
            CacheData.shared().allianceMySaleFoodsBean = mySaleFoodsBean;
        }
        // A new empty list is created on every response and filled below only for page 1.
        oldTakeawayFoodData = new ArrayList<>();
        // total decides between the list and the empty message; pageNum, as left by the caller,
        // decides between appending and replacing.
        total = mySaleFoodsBean.getTotal();
        if (total > 0) {
            if (oldTakeawayFoodData.size() > 0) {
                //数据列表不为空
                DiffUtil.Callback diffCallbackFood = new AllianceTakeawayFoodDiffCallback(oldTakeawayFoodData, mySaleFoodsBean.getGoodsList());
                DiffUtil.DiffResult diffFoodResult = DiffUtil.calculateDiff(diffCallbackFood, true);
                diffFoodResult.dispatchUpdatesTo(mFoodAdapter);
            } else if (pageNum > 1) {
                // A load-more response is appended to the adapter built for page 1, which keeps
                // earlier rows at their positions.
                mFoodAdapter.addData(mySaleFoodsBean.getGoodsList());
            } else {
                //数据列表为空
                if (oldTakeawayFoodData.size() > 0) {
                    oldTakeawayFoodData.clear();
                }
                oldTakeawayFoodData.addAll(mySaleFoodsBean.getGoodsList());
                // A new adapter is bound on each page-1 response, so the child-click listener
                // below must be set again.
                mFoodAdapter = new AllianceTakeawayGoodsAdapter(mySaleFoodsBean.getGoodsList(), this);
                rvFood.setAdapter(mFoodAdapter);
            }

            // The listener is set on every response that has items, including appended pages, and
            // always on the adapter that mFoodAdapter now holds.
            mFoodAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Positions index the adapter's list, which holds every page shown, so the row
                    // and the data match.
                    int commodityID = mFoodAdapter.getData().get(position).getId();
                    String commodityName = mFoodAdapter.getData().get(position).getGoodsName();
                    switch (view.getId()) {
                        case R.id.btn_food_change:
                            // The edit screen is told through CacheData that this is a change (2)
                            // of a takeaway food (1) at this adapter position; the food type is
                            // also passed as the changeType extra.
                            CacheData.shared().allianceUploadOrChange = 2;
                            CacheData.shared().position = position;
                            CacheData.shared().allianceChangetype = 1;
                            Intent intentChangeFood = new Intent();
                            intentChangeFood.putExtra("changeType",1);
                            intentChangeFood.setClass(AllianceCommodityActivity.this, AllianceUploadCommodityInfoActivity.class);
                            startActivity(intentChangeFood);
                            break;
                        case R.id.btn_food_is_loading:
                            // isOnSale 0 sends "up"; any other value sends "down".
                            if (mFoodAdapter.getData().get(position).getIsOnSale() == 0) {
                                presenter.upOrDownFood(commodityID, "up");
                            } else {
                                presenter.upOrDownFood(commodityID, "down");
                            }
                            break;
                        case R.id.btn_food_delete:
                            // Deletion only happens after the user confirms in tipDialog.
                            tipDialog(commodityID, commodityName);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // A total of 0 or less replaces the list with a single message row; mFoodAdapter keeps
            // its previous value.
            rvFood.setAdapter(new NoDataAdapter(Arrays.asList("暂无商品数据"), 2));
        }
    }

    /**
     * 刷新商品数据
     */
    @Override
    public void refreshSaleGoodsData(AllianceMyGoodsListBean myGoodsListBean) {
        finishRefresh();
        oldGoodsData = new ArrayList<>();
        total = myGoodsListBean.getTotal();
        // Unlike the food path, the bean is cached only when the total is above 0.
        if (total > 0) {
            //保存数据
            // Page 1's bean is kept: later pages are added to its list, which the adapter shows.
            if (pageNum == 1) {
                CacheData.shared().allianceMyGoodsListBean = myGoodsListBean;
            }
            if (oldGoodsData.size() > 0) {
                //数据列表不为空
                DiffUtil.Callback diffCallbackGoods = new AllianceSaleGoodsDiffCallback(oldGoodsData, myGoodsListBean.getGoodsList());
                DiffUtil.DiffResult diffGoodsResult = DiffUtil.calculateDiff(diffCallbackGoods, true);
                diffGoodsResult.dispatchUpdatesTo(mGoodsAdapter);
            } else if (pageNum > 1) {
                // A load-more page is appended to the adapter built on the page-1 response.
                mGoodsAdapter.addData(myGoodsListBean.getGoodsList());
            } else {
                //数据列表为空
                if (oldGoodsData.size() > 0) {
                    oldGoodsData.clear();
                }
                oldGoodsData.addAll(myGoodsListBean.getGoodsList());
                // Page 1: a new adapter holds this response's list, and the click listener below
                // is attached to it.
                mGoodsAdapter = new AllianceSalesGoodsAdapter(myGoodsListBean.getGoodsList(), this);
                rvFood.setAdapter(mGoodsAdapter);
            }

            mGoodsAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    int commodityID = mGoodsAdapter.getData().get(position).getId();
                    String commodityName = mGoodsAdapter.getData().get(position).getGoodsName();
                    switch (view.getId()) {
                        case R.id.btn_goods_change:
                            CacheData.shared().allianceUploadOrChange = 2;
                            CacheData.shared().position = position;
                            // Marks a change (2) of a sale good (2) at this position for the edit
                            // screen, matching the changeType extra.
                            CacheData.shared().allianceChangetype = 2;
                            Intent intentChangeGoods = new Intent();
                            intentChangeGoods.putExtra("changeType",2);
                            intentChangeGoods.setClass(AllianceCommodityActivity.this, AllianceUploadCommodityInfoActivity.class);
                            startActivity(intentChangeGoods);
                            break;
                        case R.id.btn_goods_is_loading:
                            // Goods take a numeric state: isOnSale 0 requests 1, and any other
                            // value requests 0.
                            if (mGoodsAdapter.getData().get(position).getIsOnSale() == 0) {
                                presenter.upOrDownGoods(commodityID, 1);
                            } else {
                                presenter.upOrDownGoods(commodityID, 0);
                            }
                            break;
                        case R.id.btn_goods_delete:
                            tipDialog(commodityID, commodityName);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            rvFood.setAdapter(new NoDataAdapter(Arrays.asList("暂无商品数据"), 2));
        }
    }

    /**
     *  是否删除弹窗
     * @param id 商品id
     * @param commodityName 商品名称
     */
    private void tipDialog(int id, String commodityName){
        // The dialog cannot be dismissed by tapping outside it or pressing back; only its two
        // buttons close it.
        new MaterialDialog.Builder(this)
                .title("温馨提示")
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.black)
                .contentColorRes(R.color.black)
                .content("您确定删除" + commodityName)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // type is read when the user confirms, not when the dialog opens.
                        if (type == 1) {
                            //外卖
                            presenter.deleteFood(id);
                        } else if (type == 2){
                            //商品
                            presenter.deleteGoods(id);
                        }
                    }
                })
                .cancelable(false)
                .positiveText("确认")
                .negativeText("取消")
                .show();
    }

    /**
     * After a delete, the current tab is fetched again from page 1.
     */
    @Override
    public void deleteCommodity() {
        // Unlike selectType, the current adapter and tab styling stay until the page-1 response
        // replaces the list.
        pageNum = 1;
        pageSize = 10;
        tvFootTip.setVisibility(View.GONE);
        if (type == 1){
            presenter.getTakeawayFoods(pageNum, page);
        } else {
            presenter.getSaleGoods(pageNum, page);
        }
    }

    /**
     * After an on-sale toggle, the current tab is fetched again from page 1 so the button state
     * follows the server.
     */
    @Override
    public void isloadingFood() {
        // Resets paging and the footer tip the same way as deleteCommodity before the page-1
        // request.
        pageNum = 1;
        pageSize = 10;
        tvFootTip.setVisibility(View.GONE);
        if (type == 1){
            presenter.getTakeawayFoods(pageNum, page);
        } else {
            presenter.getSaleGoods(pageNum, page);
        }
    }
}
