/*
 * Shows one store's header details and a two-column grid of its goods, loaded one page at a time
 * through BusinessDetialPresenter. initView reads the store from the "business" intent extra,
 * fills the header and requests page 1. initData sets up the grid and the refresh listeners.
 * Pull-to-refresh resets the paging counters and load-more advances them. refreshBusinessDetail
 * receives each page, stops both refresh animations, and either builds the goods adapter or
 * appends to it. The listeners and that callback share pageNum, pageSize and total.
 */
package com.selneno.business.mvp.find;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.imageview.ShapeableImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;
import com.selneno.business.adapter.StoreProductInfoAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.find.bean.BusinessGoodsDetailBean;
import com.selneno.business.mvp.find.bean.BusinessListBean;
import com.selneno.business.mvp.find.presenter.BusinessDetialPresenter;
import com.selneno.business.mvp.find.view.BusinessDetialView;
import com.selneno.business.view.GridSpaceItemDecoration;

/**
 * 门店详情
 */
public class BusinessActivity extends BaseActivity<BusinessDetialPresenter> implements BusinessDetialView {

    @BindView(R.id.iv_store_header)
    ShapeableImageView ivStoreHeader;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_store_dec)
    TextView tvStoreDec;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_foot_tip)
    TextView tvFootTip;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.cl_no_data)
    ConstraintLayout clNoData;

    /**
     * pageNum is the page to request and page is the fixed page size sent with every request.
     * pageSize only counts rows assumed loaded, growing by 10 per load-more, and is compared
     * against total.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int total = 0;
    private int page = 10;
    /**
     * Stays 0 when the intent carries no store bean.
     */
    private int businessId;
    private StoreProductInfoAdapter adapter;

    @Override
    protected BusinessDetialPresenter createPresenter() {
        return new BusinessDetialPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_business;
    }

    @Override
    protected void initView() {
        // When the extra is missing, no header is filled and no request is sent. A later
        // pull-to-refresh then requests with businessId 0.
        BusinessListBean.IotBusListBean bean = (BusinessListBean.IotBusListBean) getIntent().getSerializableExtra("business");

        if (bean != null) {
            businessId = bean.getId();
            tvStoreAddress.setText(bean.getAddress());
            tvStoreDec.setText(bean.getOtherContent());
            tvStoreName.setText(bean.getShopName());

            Glide.with(this)
                    .load(bean.getShopImages())
                    .error(R.mipmap.error_image)
                    .fitCenter()
                    .into(ivStoreHeader);
            presenter.getBusinessDetial(businessId, pageNum, page);
        }
    }

    @Override
    protected void initData() {
        // Two columns, so goods fill in pairs per row.
        rvGoods.setLayoutManager(new GridLayoutManager(this,2));
        //设置间距
        rvGoods.addItemDecoration(new GridSpaceItemDecoration(2, 10, 30));

        setupRefreshView();
    }

    private void setupRefreshView() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> reloadAllData());
        // Worked example with total 25: the first load-more gives pageNum 2 and pageSize 20, and
        // since 25 > 10 it fetches page 2. The next gives pageNum 3 and pageSize 30 and fetches
        // page 3 (25 > 20); the one after shows the foot tip without a request.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            pageSize += 10;
            if (total <= pageSize - page) {
                tvFootTip.setVisibility(View.VISIBLE);
                refreshLayout.finishLoadMore();
            } else {
                presenter.getBusinessDetial(businessId, pageNum, page);
            }
        });
    }

    /**
     * Returns to page 1 and re-enables load-more. It also clears the no-more-data state and hides
     * the foot tip that a previous load-more cutoff may have shown.
     */
    private void reloadAllData() {
        pageNum = 1;
        pageSize = 10;
        presenter.getBusinessDetial(businessId, pageNum, page);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
        tvFootTip.setVisibility(View.GONE);
    }

    /**
     * Both animations are ended because the same callback answers both pull-to-refresh and
     * load-more.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void refreshBusinessDetail(BusinessGoodsDetailBean bean) {
        finishRefresh();
        // total sets the load-more cutoff. A later page is appended to the goods shown; on page 1
        // zero or less shows the no-data view and leaves the goods adapter as it was.
        total = bean.getTotal();

        if (pageNum > 1) {
            adapter.addData(bean.getIotList());
        } else if (total>0){
            clNoData.setVisibility(View.GONE);
            // Each page-1 result gets a fresh adapter, so rows appended from earlier pages are
            // dropped on refresh.
            adapter = new StoreProductInfoAdapter(R.layout.item_store_product_info, bean.getIotList());
            rvGoods.setAdapter(adapter);
        }else {
            clNoData.setVisibility(View.VISIBLE);
        }

    }
}
