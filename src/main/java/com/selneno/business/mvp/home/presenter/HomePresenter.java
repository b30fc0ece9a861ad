/*
 * Loads a page of hot-selling goods for the home screen and drives HomeView around the request.
 * Loading is shown before the call and hidden on either outcome. The result goes to
 * refreshHotGoodsList on success and to finishRefresh on failure. The subscription is registered
 * through addDisposable from BasePresenter.
 */
package com.selneno.business.mvp.home.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.home.bean.HotGoodsListBean;
import com.selneno.business.mvp.home.view.HomeView;

/**
 * Description: 首页
 */

public class HomePresenter extends BasePresenter<HomeView> {

    public HomePresenter(HomeView homeView) {
        super(homeView);
    }


    /**
     * 获取商品
     *
     * @param pageNum
     * @param pageSize
     */
    public void getHotGoodsList(int pageNum, int pageSize) {
        // Shown before subscribing so that each of the two callbacks has a matching hideLoading.
        baseView.showLoading();
        addDisposable(apiServer.homeHotGoodsList(pageNum,pageSize), new BaseObserver<ApiResponse<HotGoodsListBean>>(baseView) {

            @Override
            public void onSuccess(ApiResponse<HotGoodsListBean> response) {
                baseView.hideLoading();
                baseView.refreshHotGoodsList(response.getData());
            }

            @Override
            public void onError(String msg, int code) {
                // BaseObserver has shown msg; the loading and refresh indicators end here.
                baseView.hideLoading();
                baseView.finishRefresh();
            }
        });
    }

}
