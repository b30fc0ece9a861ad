package com.selneno.business.mvp.supplier.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.supplier.bean.SupplierMyOrderBean;
import com.selneno.business.mvp.supplier.view.SupplierMyOrderView;
import com.selneno.business.utils.MyLoginInfo;

/**
 * Loads the supplier's orders and deletes orders, and reports results to SupplierMyOrderView.
 */
public class SupplierMyOrderPresenter extends BasePresenter<SupplierMyOrderView> {

    public SupplierMyOrderPresenter(SupplierMyOrderView baseView) {
        super(baseView);
    }

    /**
     * The token is read from the login info on every call, so a new login takes effect on the next
     * request. orderType, status, page and rows are passed through unchanged.
     */
    public void getMyOrderData(String orderType, String status,int page, int rows){
        String token = MyLoginInfo.myInfo().getToken();
        addDisposable(apiServer.supplierMyOrder(token,orderType, status, page, rows),
                new BaseObserver<ApiResponse<SupplierMyOrderBean>>(baseView) {
                    @Override
                    public void onSuccess(ApiResponse<SupplierMyOrderBean> response) {
                        baseView.myOrderCallbackData(response.getData());
                    }

                    @Override
                    public void onError(String msg, int code) {
                        baseView.finishRefresh();
                    }
                });
    }

    /**
     * Sends the order id and goods type together with the current token.
     */
    public void deleteOrder(int orderId,String goodsType){
        addDisposable(apiServer.supplierDeleteOrder(MyLoginInfo.myInfo().getToken(),orderId,goodsType),
                new BaseObserver<ApiResponse<String>>(baseView) {
                    @Override
                    public void onSuccess(ApiResponse<String> response) {
                        // The server's message goes to the view twice: first to the delete
                        // callback, then to showError, which here only displays it after a
                        // successful delete.
                        baseView.deletOrdercallbakc(response.getMsg());
                        baseView.showError(response.getMsg());
                    }

                    @Override
                    public void onError(String msg, int code) {

                    }
                });

    }
}
