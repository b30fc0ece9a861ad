/*
 * Hosts the supplier order screen: a title, a back button and a ViewPager of order pages linked to
 * a TabLayout. initView fills four tab titles and attaches SupplierMyOrderTabAdapter. It then ties
 * the tabs to the pager and hands the titles to the adapter last.
 */
package com.selneno.business.mvp.supplier;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.selneno.business.R;
import com.selneno.business.adapter.SupplierMyOrderTabAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.base.BasePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 供应商 我的订单页面
 *
 */
public class SupplieMyOrderActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_title)
    ConstraintLayout llTitle;
    @BindView(R.id.tab_my_order)
    TabLayout tabMyOrder;
    @BindView(R.id.vp_my_order_info)
    ViewPager vpMyOrderInfo;

    SupplierMyOrderTabAdapter adapter;
    List<String> mList;

    @Override
    protected BasePresenter createPresenter() {
        // The screen sends no requests of its own, so it returns no presenter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supplie_my_order;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        tvTitle.setText("我的订单");
        mList = new ArrayList<>();
        // Each title is one of the four strings that SupplierMyOrderFragment maps to an order type
        // from its tab argument.
        mList.add("热销");
        mList.add("抢购");
        mList.add("换商超市");
        mList.add("换票商城");

        adapter = new SupplierMyOrderTabAdapter(getSupportFragmentManager());
        vpMyOrderInfo.setAdapter(adapter);
        // The limit equals the tab count, four, so all pages stay alive instead of being rebuilt
        // on swipes.
        vpMyOrderInfo.setOffscreenPageLimit(mList.size());//viewpager关联tabLayout
        tabMyOrder.setupWithViewPager(vpMyOrderInfo);
        // Places the tab indicator on the first tab with no offset.
        tabMyOrder.setScrollPosition(0, 0f, false);
        adapter.setList(mList);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
        }
    }

}
