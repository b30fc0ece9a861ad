/*
 * Submits goods deliveries and fetches the express company list for a DeliverGoodsView. The public
 * delier method checks the tracking number first, then picks one of two private requests by type.
 * Both requests send the current login token with the order number, tracking number and express
 * id. Each shows a loading dialog before it sends and hides it in both the success and error
 * callbacks. All requests go through addDisposable with a BaseObserver that is bound to the same
 * view.
 */
package com.selneno.business.mvp.delier.presenter;

import android.text.TextUtils;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.delier.view.DeliverGoodsView;
import com.selneno.business.mvp.supplier.bean.ExpressCompanyBean;
import com.selneno.business.utils.MyLoginInfo;

import java.util.List;

public class DeliverGoodsPresenter extends BasePresenter<DeliverGoodsView> {

    public DeliverGoodsPresenter(DeliverGoodsView baseView) {
        super(baseView);
    }


    /**
     * On success the company list inside the response goes straight to expressCompanyCallbackData.
     * The error callback takes no action.
     */
    public void getExpressCompany() {
        addDisposable(apiServer.getExpressCompany(),
                new BaseObserver<ApiResponse<List<ExpressCompanyBean>>>(baseView) {

                    @Override
                    public void onSuccess(ApiResponse<List<ExpressCompanyBean>> listApiResponse) {
                        baseView.expressCompanyCallbackData(listApiResponse.getData());
                    }

                    @Override
                    public void onError(String msg, int code) {

                    }
                });
    }

    /**
     * An empty tracking number stops here with an error, before any request. Type 1 posts a
     * supplier delivery with the order type, type 2 an alliance delivery without it, and any other
     * type does nothing.
     */
    public void delier(int type, String orderType,String orderNo ,String expressNumber,String expressId){
        if (TextUtils.isEmpty(expressNumber)){
            baseView.showError("请输入快递单号");
        }else if (type==1){
            supplierDelier( orderType, orderNo, expressNumber,expressId);
        } else if (type==2){
            allianceDelier(orderNo,expressNumber,expressId);
        }
    }

    /**
     * 供货商发货
     */
    private void supplierDelier(String orderType,String orderNo ,String expressNumber,String expressId){
        // The dialog opens before the request is sent. Both callbacks below close it, so it stays
        // up until the server answers either way.
        baseView.showLoadingInfos("提交数据", "提交数据中，请稍后...", false);
        // The token is read from MyLoginInfo when the request is built, so it is whatever login is
        // current at submit time.
        addDisposable(apiServer.supplierDeliver(
                MyLoginInfo.myInfo().getToken(),
                orderType,
                orderNo,
                expressNumber,
                expressId
        ), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                baseView.hideLoadingInfos();
                // The server message is passed to the view callback and then shown through
                // showSuccess, in that order.
                baseView.delierSuccessCallbackMsg(stringApiResponse.getMsg());
                baseView.showSuccess(stringApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int code) {
                // This only closes the dialog; msg and code are not used here.
                baseView.hideLoadingInfos();
            }
        });
    }
    /**
     * 联盟商发货
     */
    private void allianceDelier(String orderNo ,String expressNumber,String expressId){
        // Same flow as supplierDelier, except that the request carries no order type.
        baseView.showLoadingInfos("提交数据", "提交数据中，请稍后...", false);
        addDisposable(apiServer.allianceDeliver(
                MyLoginInfo.myInfo().getToken(),
                orderNo,
                expressNumber,
                expressId
        ), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                baseView.hideLoadingInfos();
                baseView.delierSuccessCallbackMsg(stringApiResponse.getMsg());
                baseView.showSuccess(stringApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();
            }
        });
    }

}
