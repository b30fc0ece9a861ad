package com.selneno.business.mvp.iot;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;
import com.selneno.business.adapter.IotMyProductInfoAdapter;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.constant.CacheData;
import com.selneno.business.mvp.iot.bean.IotMyProductInfoBean;
import com.selneno.business.mvp.iot.diff.IotMyProductDiffCallback;
import com.selneno.business.mvp.iot.presenter.IotMyProductPresenter;
import com.selneno.business.mvp.iot.view.IotMyProductView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lists the merchant's IoT products with pull-to-refresh and load-more. Each row has buttons for
 * device setup, editing, network entry and deletion.
 */
public class IotMyProductActivity extends BaseActivity<IotMyProductPresenter> implements IotMyProductView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_my_product)
    RecyclerView rvMyProduct;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_foot_tip)
    TextView tvFootTip;


    private List<IotMyProductInfoBean.IotListBean> oldProductData;// 旧的产品数据
    private IotMyProductInfoAdapter mAdapter;

    /**
     * pageNum is the 1-based page sent to the presenter. pageSize is the item count covered so far
     * and grows by 10 per load-more. total comes from the last response. page is the fixed
     * per-request count.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int total = 0;
    private int page = 10;

    @Override
    protected IotMyProductPresenter createPresenter() {
        return new IotMyProductPresenter(this);
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的产品");
    }

    @Override
    protected void initData() {
        setupRefreshView();
    }

    @OnClick({R.id.iv_back})
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is fetched again from page 1 every time the screen returns to the foreground, for
        // example after coming back from the setup or edit screens.
        reloadAllData();
    }

    /**
     * 设置刷新控件
     */
    private void setupRefreshView() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener((refreshLayout) -> {
            reloadAllData();
        });
        refreshLayout.setOnLoadMoreListener((refreshLayout) -> {
            // Both counters are raised before the check, so total is compared with the count
            // covered before this page. With total=25, the first load-more gives pageSize=20 and
            // requests page 2, the next gives 30 and requests page 3; then only the footer.
            pageNum++;
            pageSize += 10;
            if (total <= pageSize - page) {// 所有分页数据完毕，显示底部提示
                tvFootTip.setVisibility(View.VISIBLE);
                // No request is made on this path, so no response will stop the loading indicator;
                // it has to be stopped here.
                refreshLayout.finishLoadMore();
            } else {
                presenter.getMyproductInfo(pageNum, page);
            }
        });
    }

    /**
     * 重新加载所有数据
     */
    private void reloadAllData() {
        // Paging goes back to the first page before the request is sent.
        pageNum = 1;
        pageSize = 10;
        presenter.getMyproductInfo(pageNum, page);
        refreshLayout.setEnableLoadMore(true);// 启用刷新控件加载更多
        refreshLayout.setNoMoreData(false);// 没有更多数据 false：如果不设置这个，加载更多后 还会显示 没有更多数据
        tvFootTip.setVisibility(View.GONE);
    }

    /**
     * Stops both the refresh and the load-more indicator, whichever is running. It is called first
     * on every product response.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void refreshProductInfo(IotMyProductInfoBean bean) {
        finishRefresh();

        // 将每次得到的返回数据保存起来
        CacheData.shared().iotMyProductInfoBean = bean;

        if (pageNum > 1) {
            // A later page is added to the shown list. The cached bean then holds the whole list,
            // since the edit screen reads it by the row's position.
            total = bean.getTotal();
            mAdapter.addData(bean.getIotList());
            bean.setIotList(oldProductData);
            return;
        }

        // This list is recreated on every first-page response. It is therefore empty at the size
        // check below, and each such response installs a new adapter holding only that page.
        oldProductData = new ArrayList<>();
        rvMyProduct.setLayoutManager(new LinearLayoutManager(this));
        total = bean.getTotal();
        if (total > 0) {
            if (oldProductData.size() > 0) {
                // 旧数据不为空 则调用DiffUtil 刷新数据
                DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new IotMyProductDiffCallback(oldProductData, bean.getIotList()), true);
                diffResult.dispatchUpdatesTo(mAdapter);
            } else {
                if (oldProductData.size() > 0) {// 如果数据源中有数据，需要清除
                    oldProductData.clear();
                }

                oldProductData.addAll(bean.getIotList());// 保存旧的数据
                mAdapter = new IotMyProductInfoAdapter(oldProductData, this);
                rvMyProduct.setAdapter(mAdapter);
            }

            // The listener indexes into the list the adapter shows, later pages included, so
            // positions match.
            mAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The device screen gets goodsId as an int extra, while network entry gets it
                    // as a String. Receivers must read each with the matching type.
                    int id = oldProductData.get(position).getId();
                    String goodsName = oldProductData.get(position).getGoodsName();
                    Intent intent = new Intent();
                    switch (view.getId()) {
                        case R.id.btn_adaptation:
                            // 跳转设置设备
                            intent.putExtra("goodsId", oldProductData.get(position).getId());
                            intent.setClass(IotMyProductActivity.this, IotDeviceSetActivity.class);
                            startActivity(intent);
                            break;
                        case R.id.btn_change:
                            //跳转编辑产品
                            intent.putExtra("position", position);
                            intent.putExtra("type", 2);
                            intent.setClass(IotMyProductActivity.this, IotUploadProductActivity.class);
                            startActivity(intent);
                            break;
                        case R.id.btn_input:
                            // 跳转产品入网
                            intent.putExtra("productModel", oldProductData.get(position).getProductparameters());
                            intent.putExtra("goodsId", id + "");
                            intent.setClass(IotMyProductActivity.this, IotInputProductCodeActivity.class);
                            startActivity(intent);
                            break;
                        case R.id.btn_delete:
                            tipDialog(id + "", goodsName);
                            break;
                        default:
                            break;
                    }
                }
            });
        } else {
            // 没有找到相关产品
            rvMyProduct.setAdapter(new NoDataAdapter(Arrays.asList("暂无产品数据"), 3));
        }
    }

    /**
     * 删除产品返回
     *
     * @param message
     */
    @Override
    public void deleteProduct(String message) {
        // Reloads from page 1 as a pull-to-refresh does. The message is not displayed here.
        reloadAllData();
    }

    /**
     * Deletion runs only on the positive button. cancelable(false) keeps back and outside taps
     * from dismissing the dialog.
     */
    private void tipDialog(String id, String goodsName) {
        new com.afollestad.materialdialogs.MaterialDialog.Builder(this)
                .title("温馨提示")
                .backgroundColorRes(R.color.white)
                .titleColorRes(R.color.black)
                .contentColorRes(R.color.black)
                .content("您确定删除" + goodsName)
                .onPositive(new com.afollestad.materialdialogs.MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(com.afollestad.materialdialogs.MaterialDialog dialog, DialogAction which) {
                        presenter.deleteProduct(id);
                    }
                })
                .cancelable(false)
                .positiveText("确认")
                .negativeText("取消")
                .show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the back-button click. Binding throws if the layout lacks
        // any of these ids.
        ButterKnife.bind(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_iot_my_product;
    }
}
