/*
 * Validates and uploads a merchant application made of five image files plus contact, address,
 * identity, payment-account, product and shop text. submission checks the inputs in a fixed order
 * and stops at the first gap with a prompt. It then shows a loading dialog and posts everything as
 * one multipart form through OkGo rather than the apiServer the other presenters use. The reply is
 * parsed as JSON: a retCode of 1 yields a SubmissionCallbackBean for the view, and anything else
 * shows the server's message or a generic upload-failure string. Both callbacks hide the loading
 * dialog before they report.
 */
package com.selneno.business.mvp.iot.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.PostRequest;
import com.selneno.business.R;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.bean.SubmissionCallbackBean;
import com.selneno.business.mvp.iot.view.IotSubmissionView;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class IotSubmissionPresenter extends BasePresenter<IotSubmissionView> {
    public IotSubmissionPresenter(IotSubmissionView baseView) {
        super(baseView);
    }
    public void submission(final Context context,
                           final File businessLicenseFile,
                           final File idcardOnFile,
                           final File idcardOutFile,
                           final File productImageFile,
                           final File shopImageFile,
                           final String token,
                           final String companyName,
                           final String contactNumber,
                           final String province,
                           final String city,
                           final String address,
                           final String otherContent,
                           final String userName,
                           final String idcard,
                           final String alipayRealname,
                           final String alipayAccount,
                           final String productName,
                           final String functionIntroduction,
                           final String shopName){
        // Files are checked before text fields, so a form missing both an image and some text
        // reports the image first; the order of these checks decides which single prompt the user
        // sees.
        if (businessLicenseFile == null){
            baseView.showError("请上传营业执照");
            return;
        }
        if (idcardOnFile == null){
            baseView.showError("请上传身份证正面图片");
            return;
        }
        if (idcardOutFile == null){
            baseView.showError("请上传身份证反面图片");
            return;
        }
        if (productImageFile == null){
            baseView.showError("请上传产品图片");
            return;
        }
        if (shopImageFile == null){
            baseView.showError("请上传店铺标志");
            return;
        }
        // Of province and city, only province is checked; city is sent even when it is empty.
        if (TextUtils.isEmpty(province)){
            baseView.showError("请选择公司地址");
            return;
        }
        if (TextUtils.isEmpty(address)){
            baseView.showError("请填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(otherContent)){
            baseView.showError("请填写经营范围");
            return;
        }
        if (TextUtils.isEmpty(userName)){
            baseView.showError("请填写法人名字");
            return;
        }
        if (TextUtils.isEmpty(idcard)){
            baseView.showError("请填写法人身份证号");
            return;
        }
        // contactNumber is checked here, after the identity fields, although it comes earlier in
        // the parameter list. token and companyName have no check and are sent as given.
        if (TextUtils.isEmpty(contactNumber)){
            baseView.showError("请填写法人手机号");
            return;
        }
        if (TextUtils.isEmpty(alipayRealname)){
            baseView.showError("请输入支付宝姓名");
            return;
        }
        if (TextUtils.isEmpty(alipayAccount)){
            baseView.showError("请填写支付宝账号");
            return;
        }
        if (TextUtils.isEmpty(productName)){
            baseView.showError("请填写产品名称");
            return;
        }
        if (TextUtils.isEmpty(functionIntroduction)){
            baseView.showError("请填写产品功能");
            return;
        }
        if (TextUtils.isEmpty(shopName)){
            baseView.showError("请填写店铺名称");
            return;
        }
        // The dialog appears only after every check has passed, so a rejected form never leaves it
        // showing.
        baseView.showLoadingInfos(context.getString(R.string.picture_upload), context.getString(R.string.picture_upload_loading), true);

        // tag(this) marks the request with this presenter, which lets OkGo cancel it by that tag.
        // isMultipart(true) makes each text param a form part alongside the file parts.
        PostRequest<String> request = OkGo.<String>post("https://business.example/iotBusinessList/addIotBusinessListInfo")
                .tag(this)
                .params("businessLicenseFile", businessLicenseFile)
                .params("idcardOnFile", idcardOnFile)
                .params("idcardOutFile", idcardOutFile)
                .params("productImageFile", productImageFile)
                .params("shopImageFile", shopImageFile)
                .params("token",token)
                .params("companyName",companyName)
                .params("province",province)
                .params("city",city)
                .params("address",address)
                .params("otherContent",otherContent)
                .params("userName",userName)
                .params("idcard",idcard)
                .params("contactNumber",contactNumber)
                .params("productName",productName)
                .params("alipayRealname",alipayRealname)
                .params("alipayAccount",alipayAccount)
                .params("functionIntroduction",functionIntroduction)
                .params("shopName",shopName)
                .isMultipart(true);
        // execute runs the upload asynchronously, so submission returns at once and the result
        // arrives in one of the callbacks below.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                // The dialog is hidden before parsing so it closes whatever the body contains.
                baseView.hideLoadingInfos();
                Log.i("dev==onSuccess",  "上传成功" + response.body());
                String body = response.body().toString();

                try {
                    JSONObject json = new JSONObject(body);
                    // optInt and optString do not throw on absent keys. A body such as {"msg":"x"}
                    // reads as retCode 0 and takes the error branch with message "x", while
                    // {"retCode":1} takes the success branch.
                    int retCode = json.optInt("retCode");
                    String msg = json.optString("msg", "");
                    if (retCode == 1) { //请求成功
                        // Gson parses the body a second time into the full bean, and only after
                        // the JSONObject pass has confirmed retCode 1.
                        SubmissionCallbackBean submissionCallbackBean = new Gson().fromJson(body, SubmissionCallbackBean.class);
                        baseView.submissionCallback(submissionCallbackBean);
                    } else {
                        // msg is an empty string when the server omits it.
                        baseView.showError(msg);
                    }
                } catch (JSONException e) {
                    // A body that is not JSON gets the same message as a transport failure.
                    e.printStackTrace();
                    baseView.showError(context.getString(R.string.picture_upload_fail));
                }
            }
            @Override
            public void onError(Response<String> response) {
                baseView.hideLoadingInfos();
                // Transport and HTTP failures show the same generic text as an unparseable body;
                // the response's own message is only logged.
                baseView.showError(context.getString(R.string.picture_upload_fail));
                Log.e("dev==onSuccess", "上传失败" + response.message());
            }
        });
    }
}
