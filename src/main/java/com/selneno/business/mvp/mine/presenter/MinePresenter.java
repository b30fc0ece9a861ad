/*
 * Fetches account data for the mine screen and passes it to a MineView. Each public entry takes a
 * role code (1, 2 or 3, as the Javadoc lists) and picks the matching endpoint on the shared
 * apiServer. Every request sends the login token that MyLoginInfo holds at the moment of the call.
 * Results come back through a BaseObserver bound to the same view, and its onSuccess hands the
 * response data to the matching view method. Audit-status requests show no loading indicator,
 * while user-info requests are wrapped in showLoading and hideLoading.
 */
package com.selneno.business.mvp.mine.presenter;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.mine.bean.AllianceUserInfoBean;
import com.selneno.business.mvp.mine.bean.AuditStatusBean;
import com.selneno.business.mvp.mine.bean.IotUserInfoBean;
import com.selneno.business.mvp.mine.bean.SupplierUserInfoBean;
import com.selneno.business.mvp.mine.view.MineView;
import com.selneno.business.utils.MyLoginInfo;

public class MinePresenter extends BasePresenter<MineView> {

    public MinePresenter(MineView baseView) {
        super(baseView);
    }

    /**
     * 获取审核状态 type 1 供应商 2 联盟商 3 物联网
     *
     * @param type
     */
    public void auditStatus(int type) {
        // Any type other than 1, 2 or 3 sends no request, and the view gets no callback.
        if (type == 1) {
            getSupplierAuditStatus();
        } else if (type == 2) {
            getAllianceAuditStatus();
        } else if (type == 3) {
            getIotAuditStatus();
        }
    }

    private void getSupplierAuditStatus() {
        // The request and its observer go to addDisposable from the base presenter. The token is
        // read again on each call, so a changed login is used by the next request.
        addDisposable(apiServer.getSupplierAuditStatus(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<AuditStatusBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<AuditStatusBean> auditStatusBeanApiResponse) {
                // getData() is passed on as it is, so the view receives null if the response
                // carries no data.
                baseView.refreshAuditStatus(auditStatusBeanApiResponse.getData());
            }

            // This observer adds no failure handling of its own, so refreshAuditStatus is not
            // called and the screen keeps its earlier audit state.
            @Override
            public void onError(String msg, int code) {

            }
        });

    }

    /**
     * Same flow as the supplier request, against the type 2 endpoint.
     */
    private void getAllianceAuditStatus() {
        addDisposable(apiServer.getAllianceAuditStatus(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<AuditStatusBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<AuditStatusBean> auditStatusBeanApiResponse) {
                baseView.refreshAuditStatus(auditStatusBeanApiResponse.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });

    }

    /**
     * Same flow for type 3. All three requests report through refreshAuditStatus, and that
     * callback does not say which type it answers.
     */
    private void getIotAuditStatus() {
        addDisposable(apiServer.getIotAuditStatus(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<AuditStatusBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<AuditStatusBean> auditStatusBeanApiResponse) {
                baseView.refreshAuditStatus(auditStatusBeanApiResponse.getData());
            }

            @Override
            public void onError(String msg, int code) {

            }
        });

    }

    /**
     * 获取我的信息 type 1 供应商 2 联盟商 3 物联网
     * @param type
     */
    public void getUserInfo(int type){
        // As in auditStatus, an unknown type does nothing, and here it also shows no loading
        // indicator.
        if (type==1){
            getSupplierUserInfo();
        }else if (type==2){
            getAllianceUserInfo();
        }else if (type==3){
            getIotUserInfo();
        }

    }

    private void getSupplierUserInfo() {
        // The indicator is shown before the request starts. Both onSuccess and onError hide it, so
        // each path must keep its hideLoading call or the indicator stays on screen.
        baseView.showLoading();
        addDisposable(apiServer.supplierUserInfo(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<SupplierUserInfoBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<SupplierUserInfoBean> supplierUserInfoBeanApiResponse) {
                // The view receives the data first, and the indicator is hidden afterwards.
                baseView.getSupplierUserInfo(supplierUserInfoBeanApiResponse.getData());
                baseView.hideLoading();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoading();
            }
        });
    }

    /**
     * Type 2 variant with the same show/hide pairing, delivering to getAllianceUserInfo.
     */
    private void getAllianceUserInfo() {
        baseView.showLoading();
        addDisposable(apiServer.allianceUserInfo(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<AllianceUserInfoBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<AllianceUserInfoBean> allianceUserInfoBeanApiResponse) {
                baseView.getAllianceUserInfo(allianceUserInfoBeanApiResponse.getData());
                baseView.hideLoading();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoading();
            }
        });
    }

    /**
     * Type 3 variant with the same show/hide pairing, delivering to getIotUserInfo.
     */
    private void getIotUserInfo() {
        baseView.showLoading();
        addDisposable(apiServer.iotUserInfo(MyLoginInfo.myInfo().getToken()), new BaseObserver<ApiResponse<IotUserInfoBean>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<IotUserInfoBean> iotUserInfoBeanApiResponse) {
                baseView.getIotUserInfo(iotUserInfoBeanApiResponse.getData());
                baseView.hideLoading();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoading();
            }
        });
    }
}
