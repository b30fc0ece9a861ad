package com.selneno.business.mvp.supplier.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.supplier.bean.SupplierMyProductBean;
import com.selneno.business.mvp.supplier.view.SupplierMyProductView;
import com.selneno.business.utils.MyLoginInfo;

/**
 * Loads the supplier's products one page at a time, filtered by goods type.
 */
public class SupplierMyProductPresenter extends BasePresenter<SupplierMyProductView> {

    public SupplierMyProductPresenter(SupplierMyProductView baseView) {
        super(baseView);
    }

    /**
     * The token is read fresh on each call. goodsType, page and rows are passed through unchanged,
     * and the data is handed to the view as received.
     */
    public void getMyProductData(String goodsType, int page, int rows){
        String token = MyLoginInfo.myInfo().getToken();
        addDisposable(apiServer.supplierMyProduct(token,goodsType,page,rows),
                new BaseObserver<ApiResponse<SupplierMyProductBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<SupplierMyProductBean> response) {
                baseView.myProductCallbackData(response.getData());
            }

            @Override
            public void onError(String msg, int code) {
                baseView.finishRefresh();
            }
        });
    }
}
