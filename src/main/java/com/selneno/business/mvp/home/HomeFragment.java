/*
 * Shows the home screen: a banner carousel, a notice title, and a paged list of hot goods loaded
 * through HomePresenter with pull-to-refresh and load-more. initView sets the list layout and asks
 * for page 1, and initData starts the banner and wires the refresh listeners. Every response lands
 * in refreshHotGoodsList, which ends the indicators and stores the total. It then builds a new
 * adapter for page 1 or appends a later page to the existing one. pageNum, pageSize and total are
 * shared by the listeners and that callback, and reloadAllData resets the first two.
 */
package com.selneno.business.mvp.home;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;
import com.selneno.business.R;
import com.selneno.business.adapter.HotGoodsAdapter;
import com.selneno.business.adapter.NoDataAdapter;
import com.selneno.business.base.BaseFragment;
import com.selneno.business.mvp.home.bean.HotGoodsListBean;
import com.selneno.business.mvp.home.presenter.HomePresenter;
import com.selneno.business.mvp.home.view.HomeView;
import com.selneno.business.utils.MyImageLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 首页
 */
public class HomeFragment extends BaseFragment<HomePresenter> implements HomeView {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.rv_recommend)
    RecyclerView rvRecommend;
    @BindView(R.id.tv_title_content)
    TextView tvTitleContent;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_foot_tip)
    TextView tvFootTip;

    /**
     * Page number sent with the next request. It starts at 1, and reloadAllData sets it back to 1.
     */
    private int pageNum = 1;
    /**
     * This is not the request size. It grows by 10 on each load-more, so pageSize minus page
     * counts the rows already loaded before the request being decided.
     */
    private int pageSize = 10;
    /**
     * Total reported by the last response. It stays 0 until one arrives, so a load-more before
     * that finds 0 <= 10 and stops at once.
     */
    private int total = 0;
    /**
     * Rows asked for per request; every getHotGoodsList call here passes this value.
     */
    private int page = 10;
    /**
     * Created by the first non-empty page-1 response. Appending a later page relies on it already
     * being set.
     */
    private HotGoodsAdapter hotGoodsAdapter;

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }


    @Override
    public void initView() {
        rvRecommend.setLayoutManager(new LinearLayoutManager(getContext()));
        presenter.getHotGoodsList(pageNum, page);
    }

    @Override
    public void initData() {
        shoBannerImage();
        setupRefreshView();
    }

    /**
     * 配置下拉刷新主布局
     */
    private void setupRefreshView() {
        //设置父容器滑动时是否自动加载更多
        refreshLayout.setEnableAutoLoadMore(true);
        refreshLayout.setOnRefreshListener(refreshInit -> {
            reloadAllData();
        });
        refreshLayout.setOnLoadMoreListener(refreshLoad -> {
            // Example with total 25: the first load-more makes pageSize 20, so page 2 is
            // requested; the next makes it 30, 20 are loaded, so page 3 is requested; the third
            // stops with the foot tip shown.
            pageNum++;
            pageSize += 10;
            // With a total of exactly 10, the first load-more finds 10 <= 20 - 10 and requests
            // nothing more.
            if (total <= pageSize - page) {
                tvFootTip.setVisibility(View.VISIBLE);
                refreshLoad.finishLoadMore();
            } else {
                presenter.getHotGoodsList(pageNum, page);
            }
        });
    }


    /**
     * Resetting pageNum makes the next response count as page 1 and replace the adapter. Load-more
     * and the no-more-data state are also restored here.
     */
    private void reloadAllData() {
        pageNum = 1;
        pageSize = 10;
        presenter.getHotGoodsList(pageNum, page);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setNoMoreData(false);//恢复上拉状态
        tvFootTip.setVisibility(View.GONE);
    }

    /**
     * Both indicators are ended because a response may answer either a refresh or a load-more.
     */
    public void finishRefresh() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
    }


    /**
     * banner数据
     */
    private void shoBannerImage() {
        MyImageLoader loader = new MyImageLoader();
        List<String> imageUrl = new ArrayList<>();
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.find_banner);
        images.add(R.mipmap.home_banner);
        banner.setImageLoader(loader);
        if (imageUrl.size() > 0) {
            banner.setImages(imageUrl);
        } else {
            banner.setImages(images);
        }
        // Slides change every 3000 ms. start runs only after the loader and images are set.
        banner.setDelayTime(3000);
        banner.start();
    }

    @Override
    public void refreshHotGoodsList(HotGoodsListBean bean) {
        // The indicators end before the null check, so even a null response stops them.
        finishRefresh();
        if (bean != null) {
            Log.i("duan==page", "当前加载条数== " + bean.getIotList().size());
            total = bean.getTotal();
            // pageNum alone decides between appending and replacing, so a refresh must reset it
            // before its response arrives.
            if (pageNum > 1) {
                // A later page is appended to the rows loaded before.
                hotGoodsAdapter.addData(bean.getIotList());
            } else if (bean.getIotList().size() > 0) {
                // Page 1 gets a new adapter holding this response's list.
                hotGoodsAdapter = new HotGoodsAdapter(R.layout.item_hot_goods, bean.getIotList());
                rvRecommend.setAdapter(hotGoodsAdapter);
                hotGoodsAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Intent intent = new Intent();
                        // position indexes the adapter's rows, later pages included.
                        intent.putExtra("goodsId", hotGoodsAdapter.getData().get(position).getId());
                        intent.setClass(getActivity(), ProductDetailActivity.class);
                        startActivity(intent);
                    }
                });
            } else {
                // An empty first page shows a one-row placeholder adapter instead of the goods
                // list.
                rvRecommend.setAdapter(new NoDataAdapter(Arrays.asList(
                        "暂无商品数据"), 1));
            }
            // Only the first notice's title is shown. With no notices, the title keeps whatever
            // text it had.
            if (bean.getNoticeList().size() > 0) {
                tvTitleContent.setText(bean.getNoticeList().get(0).getTitle());
            }
        }
    }
}
