package com.selneno.business.mvp.iot.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.iot.bean.IotDeviceSetBean;
import com.selneno.business.mvp.iot.view.IotDeviceSetView;
import com.selneno.business.utils.MyLoginInfo;

public class IotDeviceSetPresenter extends BasePresenter<IotDeviceSetView> {
    public IotDeviceSetPresenter(IotDeviceSetView baseView) {
        super(baseView);
    }

    /**
     * goodsId goes into the request unchanged. refreshData is called only from onSuccess, so
     * after a failure the view keeps whatever it showed before.
     */
    public void getDeviceSetInfo(int goodsId) {
        addDisposable(apiServer.iotDeviceSetInfo(MyLoginInfo.myInfo().getToken(), goodsId), new BaseObserver<ApiResponse<IotDeviceSetBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<IotDeviceSetBean> iotDeviceSetBeanApiResponse) {
                baseView.refreshData(iotDeviceSetBeanApiResponse.getData());
            }

            @Override
            public void onError(String msg, int retCode) {
            }
        });
    }


}
