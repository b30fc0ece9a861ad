/*
 * Loads one page of withdrawal records for a supplier account (flag 1) or an alliance account
 * (flag 2) and hands the page to the view. Each request reads the login token and sends page and
 * page_size unchanged. On success, the response data goes to refershExtractRecords. On error, only
 * finishRefresh is called, so the list's indicators stop. A flag other than 1 or 2 sends no
 * request and calls nothing on the view.
 */
package com.selneno.business.mvp.change_bean.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.change_bean.view.ExtractRecordsView;
import com.selneno.business.mvp.supplier.bean.ExtractRecordsBean;
import com.selneno.business.utils.MyLoginInfo;

public class ExtractRecordsPresenter extends BasePresenter<ExtractRecordsView> {

    public ExtractRecordsPresenter(ExtractRecordsView baseView) {
        super(baseView);
    }

    /**
     * 判断商家/联盟提现
     */
    public void extractRecorde(int flag,int page,int page_size){
        // Unlike the withdrawal presenter, a flag such as 0 or 3 falls through here, so the view
        // gets neither refershExtractRecords nor finishRefresh.
        if (flag==1){
            supplierExtractRecorde(page,page_size);
        }else if (flag==2){
            allianceExtractRecorde(page,page_size);
        }
    }

    /**
     * 获取商家提现记录
     */
    private void supplierExtractRecorde(int page,int page_size){
        String token = MyLoginInfo.myInfo().getToken();
        addDisposable(apiServer.supplierWithdrawalRecorde(token,page,page_size),new BaseObserver<ApiResponse<ExtractRecordsBean>>(baseView){
            @Override
            public void onSuccess(ApiResponse<ExtractRecordsBean> response) {
                // getData is passed on without a null check; the view receives whatever the
                // response holds.
                baseView.refershExtractRecords(response.getData());
            }

            @Override
            public void onError(String msg, int code) {
                // The error message and code are not used, and refershExtractRecords is not called
                // on failure.
                baseView.finishRefresh();
            }
        });
    }

    /**
     * 获取联盟提现记录
     */
    private void allianceExtractRecorde(int page,int page_size){
        String token = MyLoginInfo.myInfo().getToken();
        addDisposable(apiServer.allianceWithdrawalRecorde(token,page,page_size),new BaseObserver<ApiResponse<ExtractRecordsBean>>(baseView){
            @Override
            public void onSuccess(ApiResponse<ExtractRecordsBean> response) {
                baseView.refershExtractRecords(response.getData());
            }

            @Override
            public void onError(String msg, int code) {
                baseView.finishRefresh();
            }
        });
    }
}
