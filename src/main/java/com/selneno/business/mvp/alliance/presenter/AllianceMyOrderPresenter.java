/*
 * Fetches the merchant's orders of three kinds and runs actions on single orders, all through
 * apiServer with the token from MyLoginInfo.myInfo(). Each list query adds a fixed kind string to
 * page and pageSize: "localStore", "takeaway" or "directsales". The takeaway and goods queries
 * open a loading dialog before the request and close it in both onSuccess and onError. The two
 * order actions show the server message and ask the view to refresh.
 */
package com.selneno.business.mvp.alliance.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.alliance.bean.AllianceGoodsOrderBean;
import com.selneno.business.mvp.alliance.bean.AllianceStoreOrderBean;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutFoodBean;
import com.selneno.business.mvp.alliance.view.AllianceMyOrderView;
import com.selneno.business.utils.MyLoginInfo;

public class AllianceMyOrderPresenter extends BasePresenter<AllianceMyOrderView> {

    public AllianceMyOrderPresenter(AllianceMyOrderView baseView) {
        super(baseView);
    }

    /**
     * Unlike the other two list queries, this one shows no loading dialog, and its empty onError
     * makes no view call on failure.
     */
    public void storeOrderInfo(int page, int pageSize) {
        addDisposable(apiServer.allianceStoreOrder(MyLoginInfo.myInfo().getToken(), page, pageSize, "localStore"), new BaseObserver<ApiResponse<AllianceStoreOrderBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<AllianceStoreOrderBean> allianceStoreOrderBeanApiResponse) {
                baseView.storeOrderInfo(allianceStoreOrderBeanApiResponse.getData());
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    public void takeOutFoodOrderInfo(int page, int pageSize) {
        baseView.showLoadingInfos("数据加载","加载中...",false);
        addDisposable(apiServer.allianceTakeOutFoodOrder(MyLoginInfo.myInfo().getToken(), page, pageSize, "takeaway"), new BaseObserver<ApiResponse<AllianceTakeOutFoodBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<AllianceTakeOutFoodBean> allianceTakeOutFoodBeanApiResponse) {
                // The data is handed to the view before the dialog is closed.
                baseView.takeOutFoodInfo(allianceTakeOutFoodBeanApiResponse.getData());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();
            }
        });
    }

    /**
     * status picks the action sent for orderNo and is passed on unchecked. The message is shown
     * before the view is told to refresh.
     */
    public void takeoutFoodReceiveOrDelivery(String orderNo, String status) {
        addDisposable(apiServer.allianceTakeoutFoodReceiveOrDelivery(MyLoginInfo.myInfo().getToken(), orderNo, status), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
               baseView.showSuccess(stringApiResponse.getMsg());
                baseView.takeoutFoodReceiveOrDeliveryRefresh();
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    public void goodsOrder(int page, int pageSize, int orderStatus) {
        baseView.showLoadingInfos("数据加载","加载中...",false);
        // orderStatus is sent to allianceGoodsOrder along with the fixed kind "directsales" and
        // the paging values.
        addDisposable(apiServer.allianceGoodsOrder(MyLoginInfo.myInfo().getToken(), page, pageSize, "directsales", orderStatus), new BaseObserver<ApiResponse<AllianceGoodsOrderBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<AllianceGoodsOrderBean> allianceGoodsOrderBeanApiResponse) {
                baseView.goodsOrderInfo(allianceGoodsOrderBeanApiResponse.getData());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();
            }
        });
    }

    public void deleteGoodsOrder(String orderNo){
        addDisposable(apiServer.allianceDeleteMyOrderGoods(MyLoginInfo.myInfo().getToken(), orderNo), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                // The view refreshes through deletGoodsOrderRefresh before the server message is
                // shown. On failure this presenter makes no view call.
                baseView.deletGoodsOrderRefresh();
                baseView.showSuccess(stringApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
