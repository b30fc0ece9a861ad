/*
 * Drives the product-code input screen: it fetches the code list for an item and submits a new
 * code, then passes the results back to the view. Both requests carry the logged-in user's token
 * and go through addDisposable with a BaseObserver bound to the view. Only the onSuccess paths
 * call the view, and the onError overrides here add nothing of their own.
 */
package com.selneno.business.mvp.iot.presenter;

import android.text.TextUtils;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.iot.bean.IotProductCodeBean;
import com.selneno.business.mvp.iot.view.IotInputProductCodeView;
import com.selneno.business.utils.MyLoginInfo;

import java.util.List;

public class IotInputProductCodePresenter extends BasePresenter<IotInputProductCodeView> {
    public IotInputProductCodePresenter(IotInputProductCodeView baseView) {
        super(baseView);
    }

    /**
     * itemId is sent unchecked, and the list from getData goes straight to refreshCodeList without
     * filtering.
     */
    public void getCodeList(String itemId) {
        addDisposable(apiServer.iotGetProductCodeList(MyLoginInfo.myInfo().getToken(), itemId), new BaseObserver<ApiResponse<List<IotProductCodeBean>>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<List<IotProductCodeBean>> listApiResponse) {
                baseView.refreshCodeList(listApiResponse.getData());
            }

            @Override
            public void onError(String msg, int retCode) {
            }
        });
    }

    public void addCode(String id, String productCode) {
        // A null or empty code is rejected locally with a prompt and no request is sent; id is not
        // checked.
        if (TextUtils.isEmpty(productCode)) {
            baseView.showError("请输入产品编码");
            return;
        }
        addDisposable(apiServer.iotInputCode(MyLoginInfo.myInfo().getToken(), id, productCode), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                // The view gets the server's message twice, first through inputTipe and then as a
                // success message.
                baseView.inputTipe(stringApiResponse.getMsg());
                baseView.showSuccess(stringApiResponse.getMsg());
            }

            @Override
            public void onError(String msg, int retCode) {
            }
        });
    }

}
