/*
 * Shows the detail of one goods item. initData reads goodsId from the launching Intent and asks
 * ProductDetailPresenter for that item. refreshGoodsDetail then fills the banner and the name,
 * description, price, model and function views from the returned bean. initView strikes through
 * the cost price text using a paint flag.
 */
package com.selneno.business.mvp.home;

import android.graphics.Paint;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.youth.banner.Banner;
import com.selneno.business.R;
import com.selneno.business.base.BaseActivity;
import com.selneno.business.mvp.home.bean.HotGoodsDetailBean;
import com.selneno.business.mvp.home.presenter.ProductDetailPresenter;
import com.selneno.business.mvp.home.view.ProductDetailView;
import com.selneno.business.utils.MyImageLoader;
import com.selneno.business.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 物联网商品详情
 */
public class ProductDetailActivity extends BaseActivity<ProductDetailPresenter> implements ProductDetailView {
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_product_dec)
    TextView tvProductDec;
    @BindView(R.id.tv_product_dec_2)
    TextView tvProductDec2;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_cost_price)
    TextView tvCostPrice;
    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_model)
    TextView tvModel;
    @BindView(R.id.tv_function)
    TextView tvFunction;
    @BindView(R.id.tv_power_supply)
    TextView tvPowerSupply;
    @BindView(R.id.tv_area)
    TextView tvArea;
    @BindView(R.id.tv_working_principle)
    TextView tvWorkingPrinciple;
    @BindView(R.id.tv_enterprise)
    TextView tvEnterprise;
    @BindView(R.id.tv_control_mode)
    TextView tvControlMode;
    @BindView(R.id.tv_application_object)
    TextView tvApplicationObject;
    @BindView(R.id.iv_detail)
    ImageView ivDetail;

    @Override
    protected ProductDetailPresenter createPresenter() {
        return new ProductDetailPresenter(this);
    }

    @Override
    protected void initView() {
        //设置中划线
        tvCostPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    protected void initData() {
        // When the Intent carries no goodsId extra, the id falls back to 1.
        int goodsId = getIntent().getIntExtra("goodsId", 1);
        presenter.getHotGoodsDetail(goodsId);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_product_detail;
    }

    @Override
    public void refreshGoodsDetail(HotGoodsDetailBean bean) {
        // A null bean leaves the screen exactly as it was.
        if (bean != null) {
            showBannerImage(bean.getTitleUrl());
            tvProductDec.setText(bean.getGoodsName());
            tvProductDec2.setText(bean.getTitleContent());
            // The price shows the first spec only; for example, price 5 and specs 2 give "5元/2小时".
            // With no specs, the price view keeps its layout text.
            if (bean.getGoodsSpecsList().size() > 0) {
                tvPrice.setText(bean.getGoodsSpecsList().get(0).getPrice() + "元/" + bean.getGoodsSpecsList().get(0).getGoodsSpecs()
                        + "小时");
            }
            tvBrand.setText(bean.getGoodsName());
            tvModel.setText(bean.getProductParameters());
            tvFunction.setText(bean.getTitleContent());
        }
    }

    /**
     * banner数据
     */
    private void showBannerImage(String imageUrl) {
        // The cast requires the banner's parent to be a LinearLayout. Setting the height to the
        // screen width makes the banner square.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) banner.getLayoutParams();
        layoutParams.height = ScreenUtils.getScreenWidth(this);
        banner.setLayoutParams(layoutParams);

        MyImageLoader loader = new MyImageLoader();
        List<String> imageList = new ArrayList<>();
        List<Integer> images = new ArrayList<>();
        images.add(R.mipmap.find_banner);
        images.add(R.mipmap.home_banner);
        // imageList always holds this one detail URL, so the carousel shows that single image.
        imageList.add(imageUrl);
        banner.setImageLoader(loader);
        if (imageList.size() > 0) {
            banner.setImages(imageList);
        } else {
            banner.setImages(images);
        }
        banner.setDelayTime(3000);
        banner.start();
    }
}
