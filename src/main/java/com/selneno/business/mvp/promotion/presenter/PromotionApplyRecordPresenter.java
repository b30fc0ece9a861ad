/*
 * Loads the user's promotion application records and passes them to the view. getRecorde sends a
 * supplier request for type 1 and an alliance request for type 2, each carrying the login token
 * read from MyLoginInfo at call time. Both paths deliver the list through refreshRecord, so the
 * view gets the same callback whichever source answered. Any other type sends no request at all.
 */
package com.selneno.business.mvp.promotion.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.promotion.bean.PromotionApplyRecordBean;
import com.selneno.business.mvp.promotion.view.PromotionApplyRecordView;
import com.selneno.business.utils.MyLoginInfo;

import java.util.List;

public class PromotionApplyRecordPresenter  extends BasePresenter<PromotionApplyRecordView> {

    public PromotionApplyRecordPresenter(PromotionApplyRecordView baseView) {
        super(baseView);
    }

    public void getRecorde(int type) {
        if (type == 1) {
            supplierRecode();
        }else if (type == 2){
            allianceRecode();
        }
    }

    private void supplierRecode() {
        // The token is taken when the request is built, so the records follow whoever is logged in
        // at that moment; addDisposable lets the base presenter release the subscription.
        addDisposable(apiServer.supplierAdApplyRecord(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<List<PromotionApplyRecordBean>>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<List<PromotionApplyRecordBean>> response) {
                baseView.refreshRecord(response.getData());
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    private void allianceRecode() {
        // Mirrors supplierRecode against the alliance request; the two results are
        // indistinguishable once they reach refreshRecord.
        addDisposable(apiServer.AllianceAdApplyRecord(MyLoginInfo.myInfo().getToken()), new BaseObserver< ApiResponse<List<PromotionApplyRecordBean>>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<List<PromotionApplyRecordBean>> response) {
                baseView.refreshRecord(response.getData());
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

}
