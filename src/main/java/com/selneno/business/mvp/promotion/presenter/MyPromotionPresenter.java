/*
 * Backs the promotion screen by fetching ad categories through the shared apiServer and posting an
 * ad application as a multipart upload. getAdCate picks one of two category requests by type, and
 * both hand the list to the view through getAdCateData. submissionApply checks the name, then the
 * phone, then the file, and stops at the first gap with showError. Once those pass, it shows a
 * loading dialog and sends the form with OkGo. Both upload callbacks hide the dialog before they
 * report back to the view.
 */
package com.selneno.business.mvp.promotion.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selneno.business.R;
import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.promotion.bean.AdCateBean;
import com.selneno.business.mvp.promotion.view.MyPromotionView;
import com.selneno.business.utils.MyLoginInfo;

import java.io.File;
import java.util.List;

public class MyPromotionPresenter extends BasePresenter<MyPromotionView> {

    public MyPromotionPresenter(MyPromotionView baseView) {
        super(baseView);
    }

    /**
     * 获取分类
     */
    public void getAdCate(int type,int status) {
        // Only type 1 uses the status filter; any other type, for example 2 or 0, ignores status
        // and takes the alliance list.
        if (type == 1) {
            supplierGetAdCate(status);
        } else {
            allianceGetAdCate();
        }
    }

    private void supplierGetAdCate(int status) {
        // addDisposable registers the subscription with the base presenter so it can be released
        // with it; the list from getData goes to the view as it arrives.
        addDisposable(apiServer.supplierGetAdCateList(status), new BaseObserver<ApiResponse<List<AdCateBean>>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<List<AdCateBean>> response) {
                baseView.getAdCateData(response.getData());
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }

    private void allianceGetAdCate() {
        // Same flow as supplierGetAdCate but with no status argument, so both paths reach the view
        // through the one getAdCateData callback.
        addDisposable(apiServer.allianceGetAdCateList(), new BaseObserver<ApiResponse<List<AdCateBean>>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<List<AdCateBean>> response) {
                baseView.getAdCateData(response.getData());
            }

            @Override
            public void onError(String msg, int code) {
            }
        });
    }


    /**
     * 提交申请
     */
    public void submissionApply(Context context,int type,String userName, String phone, String adId, File file) {
        if (TextUtils.isEmpty(userName)) {
            baseView.showError("请输入用户名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            baseView.showError("请输入手机号");
            return;
        }
        if (file == null) {
            baseView.showError("请选择图片");
            return;
        }

        // The type decides both the endpoint path and the form field name the image travels under;
        // for example, type 2 posts to the business path with the file under photoFiles.
        String url="";
        String fileName="";
        if (type == 1){
            url="supplier/insertAdApplyOfSupplier";
            fileName="adUrlFile";
        }else if (type ==2){
            url="business/insertAdApplyOfBusiness";
            fileName="photoFiles";
        }

        // Shown before the request is built; both callbacks below hide it, so every finished
        // upload closes the dialog.
        baseView.showLoadingInfos(context.getString(R.string.picture_upload), context.getString(R.string.picture_upload_loading), true);
        // tag(this) marks the request with this presenter so OkGo can find it by that tag; the
        // token is read from MyLoginInfo when the request is built, and isMultipart(true) sends
        // the file and text fields in one multipart body.
        OkGo.<String>post("https://api.portal.example/" + url).tag(this)
                .params(fileName, file)
                .params("token", MyLoginInfo.myInfo().getToken())
                .params("username", userName)
                .params("phone", phone)
                .params("adId",adId)
                .isMultipart(true).execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                baseView.hideLoadingInfos();
                Log.i("duan==onSuccess", "上传成功" + response.body());
                // Gson parses into the raw ApiResponse class, so any nested data arrives as
                // generic maps rather than a typed bean; this branch runs on any HTTP success, so
                // the view receives the whole wrapper whatever status the server put inside it.
                ApiResponse<ApiResponse> tApiResponse = new Gson().fromJson(response.body().toString(), ApiResponse.class);
                baseView.applySuccessCallback(tApiResponse);
            }

            @Override
            public void onError(Response<String> response) {
                // On a failed upload the view shows a fixed failure text from resources; the
                // response message goes only to the log.
                baseView.hideLoadingInfos();
                baseView.showError(context.getString(R.string.picture_upload_fail));
                Log.e("duan==onSuccess", "上传失败" + response.message());
            }
        });
    }


}
