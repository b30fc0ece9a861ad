/*
 * Loads the goods detail of one business for the detail screen. getBusinessDetial sends page, size
 * and business id to the API and registers a BaseObserver through addDisposable. A successful
 * response hands its payload to the view, and a failure only ends the view's refresh indicators.
 */
package com.selneno.business.mvp.find.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.find.bean.BusinessGoodsDetailBean;
import com.selneno.business.mvp.find.view.BusinessDetialView;

public class BusinessDetialPresenter extends BasePresenter<BusinessDetialView> {


    public BusinessDetialPresenter(BusinessDetialView baseView) {
        super(baseView);
    }

    /**
     * businessId comes first here, but findBusinessGoodsDetail receives it last, after page and
     * size, so callers must keep this order.
     */
    public void getBusinessDetial(int businessId,int page,int size){
        addDisposable(apiServer.findBusinessGoodsDetail(page,size,businessId),new BaseObserver<ApiResponse<BusinessGoodsDetailBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<BusinessGoodsDetailBean> response) {
                // Only a successful response reaches the view with data; onError below only ends
                // the indicators.
                baseView.refreshBusinessDetail(response.getData());
            }

            @Override
            public void onError(String msg, int errorCode) {
                baseView.finishRefresh();
            }
        });
    }
}
