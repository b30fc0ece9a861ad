/*
 * Requests the app version from the API server and passes the data part of the response to the
 * main view's refreshAppVersionInfo. The call is registered through addDisposable together with a
 * BaseObserver built on the same view. Only the success path reaches the view.
 */
package com.selneno.business.mvp.main.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.main.bean.AppVersionBean;
import com.selneno.business.mvp.main.view.MainView;

public class MainPresenter extends BasePresenter<MainView> {
    public MainPresenter(MainView view) {
        super(view);
    }

    /**
     * 获取APP版本信息
     */
    public void getAppVersionInfo() {
        addDisposable(apiServer.getAppVersion(), new BaseObserver<ApiResponse<AppVersionBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<AppVersionBean> response) {
                baseView.refreshAppVersionInfo(response.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });
    }
}
