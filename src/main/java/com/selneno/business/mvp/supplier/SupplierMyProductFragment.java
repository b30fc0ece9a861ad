/*
 * Shows one tab of the supplier's products as a paged list with pull-to-refresh and load-more.
 * initData maps the tab title from the arguments to a query type and asks the presenter for page
 * 1. The presenter answers through myProductCallbackData, which either installs a new adapter or
 * appends to the current one, depending on pageNum. Refresh resets the paging state, and load-more
 * either advances it or stops once the loaded count reaches the total.
 */
package com.selneno.business.mvp.supplier;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.selneno.business.R;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.adapter.SupplierMyProductGoodsAdapter;
import com.selneno.business.base.BaseFragment;
import com.selneno.business.mvp.supplier.bean.SupplierMyProductBean;
import com.selneno.business.mvp.supplier.presenter.SupplierMyProductPresenter;
import com.selneno.business.mvp.supplier.view.SupplierMyProductView;

import java.util.Arrays;

public class SupplierMyProductFragment extends BaseFragment<SupplierMyProductPresenter> implements SupplierMyProductView {
    @BindView(R.id.rv_my_product)
    RecyclerView rvMyProduct;
    @BindView(R.id.tv_foot_tip)
    TextView tvFootTip;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * pageNum is the page asked for next and page is the fixed request size of 10. pageSize counts
     * the items loaded so far, including the pending page, and total comes from the last response.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int total = 0;
    private int page = 10;
    private String selectTabStr = "";
    private SupplierMyProductGoodsAdapter adapter;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_supplie_my_product;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        String tabStr=getArguments().getString("tab");
        // Any title other than these four leaves the query type unchanged.
        if (tabStr.equals("热销")) {
            selectTabStr = "hot";
        } else if (tabStr.equals("抢购")) {
            selectTabStr = "push";
        }else if (tabStr.equals("换商超市")) {
            selectTabStr = "official";
        }else if (tabStr.equals("换票商城")) {
            selectTabStr = "tickets";
        }
        presenter.getMyProductData(selectTabStr,pageNum,page);
        setupRefreshView();
    }
    private void setupRefreshView() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout1 -> reloadAllData());
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            pageNum++;
            // With total 25, the first load-more raises pageSize to 20 and requests page 2. The
            // next raises it to 30 and requests page 3; then the footer shows and no request is sent.
            pageSize=pageSize+10;
            // pageSize minus page is the count already loaded before this request; once that
            // reaches total, the footer shows and the load ends, while pageNum keeps its
            // increment.
            if (total <= pageSize - page) {
                tvFootTip.setVisibility(View.VISIBLE);
                refreshLayout12.finishLoadMore();
                return;
            }
            presenter.getMyProductData(selectTabStr,pageNum,page);
        });
    }
    /**
     * Resets paging to page 1 before requesting, so the callback installs a new adapter; it then
     * re-enables load-more and hides the end-of-list footer.
     */
    private void reloadAllData() {
        pageNum = 1;
        pageSize = 10;
        presenter.getMyProductData(selectTabStr,pageNum,page);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
        tvFootTip.setVisibility(View.GONE);
    }

    @Override
    public SupplierMyProductPresenter createPresenter() {
        return new SupplierMyProductPresenter(this);
    }
    /**
     * Ends whichever of the refresh or load-more animations is running; it is called at the start
     * of every response.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    @Override
    public void myProductCallbackData(SupplierMyProductBean supplierMyProductBean) {
        finishRefresh();
        total = supplierMyProductBean.getTotal();
        // Page 1 sets a new adapter with its goods list; a later page is appended to it.
        rvMyProduct.setLayoutManager(new LinearLayoutManager(getActivity()));
        // With no items on page 1, a placeholder adapter shows a single no-data row, and the
        // adapter field is left as it was.
        if (pageNum > 1) {
            adapter.addData(supplierMyProductBean.getGoodsList());
        } else if (total > 0) {
            rvMyProduct.setAdapter(adapter = new SupplierMyProductGoodsAdapter(getActivity(), supplierMyProductBean.getGoodsList()));
        }else {
            rvMyProduct.setAdapter(new NoDataAdapter(Arrays.asList("暂无该产品数据"),1));
        }
    }
}
