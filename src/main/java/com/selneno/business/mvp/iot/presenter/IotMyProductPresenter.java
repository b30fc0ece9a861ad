/*
 * Backs the my-products screen with two requests that both carry the logged-in user's token. One
 * is a paged product listing whose data goes to refreshProductInfo. The other deletes a product by
 * id. Neither method checks its arguments, and these callbacks tell the view nothing when a
 * request fails.
 */
package com.selneno.business.mvp.iot.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.iot.bean.IotMyProductInfoBean;
import com.selneno.business.mvp.iot.view.IotMyProductView;
import com.selneno.business.utils.MyLoginInfo;

public class IotMyProductPresenter extends BasePresenter<IotMyProductView> {
    public IotMyProductPresenter(IotMyProductView baseView) {
        super(baseView);
    }

    public void getMyproductInfo(int pageNum, int pageSize) {
        addDisposable(apiServer.iotMyProductInfo(MyLoginInfo.myInfo().getToken(), pageNum, pageSize), new BaseObserver<ApiResponse<IotMyProductInfoBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<IotMyProductInfoBean> iotMyProductInfoBeanApiResponse) {
                baseView.refreshProductInfo(iotMyProductInfoBeanApiResponse.getData());
            }

            @Override
            public void onError(String msg, int retCode) {
            }
        });
    }

    /**
     * On success the view gets the server message twice, first through deleteProduct and then as a
     * success message. The callback does not pass productId back, so the view must already know
     * which product was removed.
     */
    public void deleteProduct(String productId) {
        addDisposable(apiServer.iotDeleteProduct(MyLoginInfo.myInfo().getToken(), productId), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                baseView.deleteProduct(stringApiResponse.getMsg());
                baseView.showSuccess(stringApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int retCode) {
            }
        });
    }
}
