/*
 * Screen for uploading a new item or editing an existing one, with a dish form and a goods form
 * that take turns in the fl_layout container. initData reads the upload-or-edit mode from
 * CacheData and the item kind from the intent, then shows the matching form. In upload mode the
 * tab row stays visible, starts on dishes and lets the user switch forms. In edit mode the tab row
 * is hidden and the form is fixed by changeType. selectType restyles the two tabs and places a new
 * form fragment in the container.
 */
package com.selneno.business.mvp.alliance;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.OnClick;

import com.selneno.business.R;
import com.selneno.business.adapter.FragmentTabAdapter;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.constant.CacheData;

import java.util.ArrayList;

/**
 * 商品信息编辑
 */
public class AllianceUploadCommodityInfoActivity extends BaseActivity {


    @BindView(R.id.tv_upload_foods)
    TextView tvUploadFoods;
    @BindView(R.id.tv_upload_goods)
    TextView tvUploadGoods;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_commodity_type)
    LinearLayout llCommodityType;

    private ArrayList<Fragment> fragments;
    private FragmentTabAdapter tabAdapter;

    /**
     * 0 selects the dish form and 1 selects the goods form.
     */
    private int mIndex = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_alliance_upload_food_info;
    }

    /**
     * This screen has no presenter.
     */
    @Override
    protected BasePresenter createPresenter() {
        return null;
    }


    @Override
    protected void initView() {
        // Builds a two-entry list with dishes at index 0 and goods at index 1, and gives it to
        // FragmentTabAdapter along with the same container id.
        fragments = new ArrayList<>();
        fragments.add(AllianceUploadFoodInfoFragment.newInstance());//菜品
        fragments.add(AllianceUploadGoodsInfoFragment.newInstance());//商品
        tabAdapter = new FragmentTabAdapter(this, fragments, R.id.fl_layout);

    }

    @Override
    protected void initData() {
        // Only the value 1 means upload, and every other value is treated as edit.
        int type = CacheData.shared().allianceUploadOrChange;//1 上传，2 修改
        int changeType = getIntent().getIntExtra("changeType", 1); //1 外卖菜品，2 商城商品

        if (type == 1) {//上传
            tvTitle.setText("上传商品");
            mIndex = 0;
        } else {//修改
            llCommodityType.setVisibility(View.GONE);
            // A missing extra defaults to 1, which selects the dish form. Any value other than 1
            // selects the goods form.
            if (changeType == 1) {mIndex = 0;} else {mIndex = 1;}
            tvTitle.setText("修改商品");
        }


        // The first form is shown only after the mode and the item kind are known.
        selectType(mIndex);
    }

    @OnClick({R.id.iv_back, R.id.tv_upload_goods, R.id.tv_upload_foods})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_upload_foods:
                // Tapping a tab that is already selected still replaces the form with a new
                // instance.
                mIndex = 0;
                selectType(mIndex);
                break;
            case R.id.tv_upload_goods:
                mIndex = 1;
                selectType(mIndex);
                break;
        }
    }

    /**
     * 选择菜品、商品
     */
    private void selectType(int index) {
        // replace removes whatever fragment currently fills fl_layout and puts the new one there.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (index == 0) {
            // The selected tab gets the highlight text colour and the underline drawable. The
            // other tab gets a white background and dark text.
            tvUploadFoods.setTextColor(getResources().getColor(R.color.businss_3dabff));
            tvUploadFoods.setBackground(getResources().getDrawable(R.drawable.my_order_bottom_line));
            tvUploadGoods.setBackground(getResources().getDrawable(R.color.white));
            tvUploadGoods.setTextColor(getResources().getColor(R.color.text_333333));
            transaction.replace(R.id.fl_layout, AllianceUploadFoodInfoFragment.newInstance());
        } else {
            tvUploadGoods.setTextColor(getResources().getColor(R.color.businss_3dabff));
            tvUploadGoods.setBackground(getResources().getDrawable(R.drawable.my_order_bottom_line));
            tvUploadFoods.setBackground(getResources().getDrawable(R.color.white));
            tvUploadFoods.setTextColor(getResources().getColor(R.color.text_333333));
            transaction.replace(R.id.fl_layout, AllianceUploadGoodsInfoFragment.newInstance());
        }
        // commit schedules the transaction, so the new fragment is attached afterwards rather than
        // during this call.
        transaction.commit();

    }

}
