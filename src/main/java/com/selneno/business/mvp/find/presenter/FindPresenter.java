/*
 * Fetches one page of the business list for the find screen. getBusinessList passes page and size
 * straight to the API and registers a BaseObserver through addDisposable so the request is tracked
 * with the presenter's other disposables. The response then either refreshes the view with its
 * data or, on error, only ends the view's refresh indicators.
 */
package com.selneno.business.mvp.find.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.find.bean.BusinessListBean;
import com.selneno.business.mvp.find.view.FindView;

public class FindPresenter extends BasePresenter<FindView> {

    public FindPresenter(FindView baseView) {
        super(baseView);
    }

    public void getBusinessList(int page, int size) {
        addDisposable(apiServer.findBusinessList(page, size), new BaseObserver<ApiResponse<BusinessListBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<BusinessListBean> response) {
                // The view is refreshed only on success; a failed request (its message already
                // shown by BaseObserver) only ends the indicators.
                baseView.refreshBusinessList(response.getData());
            }

            @Override
            public void onError(String msg, int errorCode) {
                baseView.finishRefresh();
            }
        });
    }
}
