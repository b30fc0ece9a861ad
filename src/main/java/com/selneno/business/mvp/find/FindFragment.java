/*
 * Shows a rotating banner and a paged list of stores loaded through FindPresenter. Tapping a store
 * opens BusinessActivity with that store. initData requests page 1, starts the banner and wires
 * the refresh listeners. refreshBusinessList receives every page: on page 1 it builds the list
 * adapter or a placeholder, and on later pages it appends. Pull-to-refresh resets pageNum and
 * pageSize, load-more advances them, and total from the last response decides when load-more stops
 * requesting.
 */
package com.selneno.business.mvp.find;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.selneno.business.R;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.adapter.StoreAdapter;
import com.selneno.business.base.BaseFragment;
import com.selneno.business.mvp.find.bean.BusinessListBean;
import com.selneno.business.mvp.find.presenter.FindPresenter;
import com.selneno.business.mvp.find.view.FindView;
import com.selneno.business.utils.MyImageLoader;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FindFragment extends BaseFragment<FindPresenter> implements FindView {

    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_foot_tip)
    TextView tvFootTip;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;

    /**
     * pageNum is the page to request and page is the fixed size sent with every request. pageSize
     * only tracks rows assumed loaded for the load-more cutoff.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int total = 0;
    private int page = 10;
    private StoreAdapter adapter;

    public static FindFragment newInstance() {
        return new FindFragment();
    }

    @Override
    public FindPresenter createPresenter() {
        return new FindPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {
        // Page 1 is requested before the refresh listeners are attached; the response is handled
        // in refreshBusinessList.
        presenter.getBusinessList(pageNum, page);
        shoBannerImage();
        setupRefreshView();
    }


    private void setupRefreshView() {
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshLayout -> reloadAllData());
        // Worked example with total 10: the first load-more gives pageNum 2 and pageSize 20, and
        // since 10 <= 20 - 10 it shows the foot tip and sends no request. A pull-to-refresh resets
        // both counters.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            pageSize += 10;
            if (total <= pageSize - page) {
                tvFootTip.setVisibility(View.VISIBLE);
                refreshLayout.finishLoadMore();
            } else {
                presenter.getBusinessList(pageNum, page);
            }
        });
    }

    /**
     * Back to page 1 with load-more enabled again, the no-more-data state cleared and the foot tip
     * hidden.
     */
    private void reloadAllData() {
        pageNum = 1;
        pageSize = 10;
        presenter.getBusinessList(pageNum, page);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);
        tvFootTip.setVisibility(View.GONE);
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }

    /**
     * Each response sets a new layout manager; page 1 sets a new adapter, a later page is appended
     * to it. total is kept for the load-more cutoff.
     */
    @Override
    public void refreshBusinessList(BusinessListBean bean) {
        finishRefresh();
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        total = bean.getTotal();

        if (pageNum > 1) {
            adapter.addData(bean.getIotBusList());
        } else if (bean.getTotal() > 0) {
            // The click listener is attached only when a page-1 adapter is built, and it uses the
            // adapter passed to the callback.
            adapter = new StoreAdapter(R.layout.item_hot_business, bean.getIotBusList());
            rvRecommend.setAdapter(adapter);
            adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Intent intent = new Intent();
                    Bundle bundle = new Bundle();
                    // Passes the tapped store under the "business" key that BusinessActivity
                    // reads. position indexes the adapter's rows, later pages included.
                    bundle.putSerializable("business", (Serializable) adapter.getData().get(position));
                    intent.putExtras(bundle);
                    intent.setClass(getActivity(), BusinessActivity.class);
                    startActivity(intent);
                }
            });
        }else {
            // With zero stores on page 1, a placeholder adapter showing a single message row
            // replaces the list.
            rvRecommend.setAdapter(new NoDataAdapter(Arrays.asList("暂无门店数据"),1));
        }


    }

    /**
     * imageUrlList is never filled here, so the two bundled drawables are always the banner
     * images, each shown for 3000 ms.
     */
    private void shoBannerImage() {
        // The banner loads each entry through this loader, whether it is a URL or a drawable id.
        MyImageLoader myImageLoader = new MyImageLoader();
        List<String> imageUrlList = new ArrayList<>();
        List<Integer> image = new ArrayList();
        image.add(R.mipmap.find_banner);
        image.add(R.mipmap.home_banner);

        //设置图片加载器
        banner.setImageLoader(myImageLoader);

        if (imageUrlList.size() > 0) {
            banner.setImages(imageUrlList);
        } else {
            banner.setImages(image);
        }
        banner.setDelayTime(3000);
        // Starts rotation only after the loader, images and delay are all set.
        banner.start();

    }

}
