/*
 * Loads one page of the user's orders and hands the response data to the view's myOrderData.
 * pageNum and pageSize are sent unchanged, so their starting value and limits are whatever the
 * server accepts. When the request fails, myOrderData is not called and the view keeps its earlier
 * data.
 */
package com.selneno.business.mvp.iot.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.iot.bean.IotMyOrderBean;
import com.selneno.business.mvp.iot.view.IotMyOrderView;
import com.selneno.business.utils.MyLoginInfo;

public class IotMyOrderPresenter extends BasePresenter<IotMyOrderView> {
    public IotMyOrderPresenter(IotMyOrderView baseView) {
        super(baseView);
    }

    public void myOrderData(int pageNum, int pageSize) {
        addDisposable(apiServer.iotMyOrder(MyLoginInfo.myInfo().getToken(), pageNum, pageSize), new BaseObserver<ApiResponse<IotMyOrderBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<IotMyOrderBean> iotMyOrderBeanApiResponse) {
                baseView.myOrderData(iotMyOrderBeanApiResponse.getData());
            }

            @Override
            public void onError(String msg, int retCode) {
            }
        });
    }
}
