/*
 * Shows the supplier's product screen. initData builds four tab titles and hands them to a pager
 * adapter whose pages become the tabs of a TabLayout, and the back arrow closes the activity. It
 * has no presenter.
 */
package com.selneno.business.mvp.supplier;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.selneno.business.R;
import com.selneno.business.adapter.SupplierMyProductTabAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

public class SupplierMyProductActivity extends BaseActivity {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tab_my_product)
    TabLayout tabMyProduct;
    @BindView(R.id.vp_my_product_info)
    ViewPager vpMyProductInfo;
    List<String> mList;
    SupplierMyProductTabAdapter adapter;
    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplier_my_product;
    }

    @Override
    protected void initView() {
        tvTitle.setText("我的产品");
    }

    @Override
    protected void initData() {
        mList = new ArrayList<>();
        mList.add("热销");
        mList.add("抢购");
        mList.add("换商超市");
        mList.add("换票商城");
        adapter=new SupplierMyProductTabAdapter(getSupportFragmentManager());
        vpMyProductInfo.setAdapter(adapter);
        // With a limit of 4 and only four tabs, the pager keeps every page alive, so each tab's
        // page is created up front and is not rebuilt when switching tabs.
        vpMyProductInfo.setOffscreenPageLimit(mList.size());
        tabMyProduct.setupWithViewPager(vpMyProductInfo);
        // Moves the indicator to the first tab without animation.
        tabMyProduct.setScrollPosition(0, 0f, false);
        adapter.setList(mList);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
