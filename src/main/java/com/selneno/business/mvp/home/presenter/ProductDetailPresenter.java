/*
 * Fetches one product's detail by id and hands the HotGoodsDetailBean to ProductDetailView through
 * a BaseObserver registered with addDisposable. Unlike HomePresenter, it shows no loading
 * indicator around the request.
 */
package com.selneno.business.mvp.home.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.home.bean.HotGoodsDetailBean;
import com.selneno.business.mvp.home.view.ProductDetailView;

/**
 * Description: 商品详情
 */

public class ProductDetailPresenter extends BasePresenter<ProductDetailView> {


    public ProductDetailPresenter(ProductDetailView productDetailView) {
        super(productDetailView);
    }


    public void getHotGoodsDetail(int goodsId) {
        addDisposable(apiServer.homeHotGoodsDetail(goodsId), new BaseObserver<ApiResponse<HotGoodsDetailBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<HotGoodsDetailBean> response) {
                // The response payload is passed on without checks, so null handling is up to the
                // view.
                baseView.refreshGoodsDetail(response.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }

}
