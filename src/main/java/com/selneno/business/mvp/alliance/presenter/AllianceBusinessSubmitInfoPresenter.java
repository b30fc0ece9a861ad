/*
 * Validates a merchant application form and posts it, with four image files and the text fields,
 * as one multipart request through OkGo. submission checks each input in a fixed order and stops
 * at the first missing one, so the view gets one error message per attempt. Once every check
 * passes, a loading dialog is opened, and the anonymous StringCallback closes it in both onSuccess
 * and onError. A body whose retCode is 1 is parsed into SubmissionCallbackBean and handed to
 * submissionCallback; any other retCode shows the server's msg.
 */
package com.selneno.business.mvp.alliance.presenter;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selneno.business.R;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.bean.SubmissionCallbackBean;
import com.selneno.business.mvp.alliance.view.AllianceBusinessSubmitInfoView;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class AllianceBusinessSubmitInfoPresenter extends BasePresenter<AllianceBusinessSubmitInfoView> {

    public AllianceBusinessSubmitInfoPresenter(AllianceBusinessSubmitInfoView baseView) {
        super(baseView);
    }

    /**
     * The Context is used only to read string resources, both before the request and inside the
     * callbacks. token, companyname and city have no checks and are sent as given.
     */
    public void submission(final Context context, File businessLicenseFile, File idcardOnFile, File idcardOutFile, File shopImagesFile, String token, String companyname,
                           String idcard, String username, String alipayacount, String shopname, String businesshours,
                           String address, String content, String phone, String province,
                           String city) {

        // Files are checked before the text fields. Each check only tests for null, not whether
        // the file exists or can be read.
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
        if (shopImagesFile == null){
            baseView.showError("请上传店铺图片");
            return;
        }
        // Only province is checked for the address choice; city goes out unchecked.
        if (TextUtils.isEmpty(province)) {
            baseView.showError("请选择公司地址");
            return;
        }
        if (TextUtils.isEmpty(address)) {
            baseView.showError("请填写详细地址");
            return;
        }
        if (TextUtils.isEmpty(content)) {
            baseView.showError("请填写经营范围");
            return;
        }

        if (TextUtils.isEmpty(username)) {
            baseView.showError("请填写法人名字");
            return;
        }
        if (TextUtils.isEmpty(idcard)) {
            baseView.showError("请填写法人身份证号");
            return;
        }
        if (TextUtils.isEmpty(phone) ) {
            baseView.showError("请填写法人手机号");
            return;
        }

        if (TextUtils.isEmpty(businesshours)) {
            baseView.showError("请选择营业时间");
            return;
        }

        if (TextUtils.isEmpty(alipayacount)) {
            baseView.showError("请填写支付宝账号");
            return;
        }

        if (TextUtils.isEmpty(shopname)) {
            baseView.showError("请填写店铺名称");
            return;
        }
        // Opened only after every check has passed, so a rejected form never opens the dialog.
        // Both callbacks below close it.
        baseView.showLoadingInfos(context.getString(R.string.picture_upload),context.getString(R.string.picture_upload_loading), true);
        // tag(this) labels the request with this presenter, which OkGo uses to find requests to
        // cancel by tag. isMultipart(true) puts the files and text fields into one multipart body.
        // Some server names differ from the Java names: content is sent as otherContent and phone
        // as contactNumber.
        OkGo.<String>post("https://business.example/business/addBusinessInfo")
                .tag(this)
                .params("businessLicenseFile", businessLicenseFile)
                .params("idcardOnFile", idcardOnFile)
                .params("idcardOutFile", idcardOutFile)
                .params("shopImagesFile", shopImagesFile)
                .params("token", token)
                .params("companyName", companyname)
                .params("province", province)
                .params("city", city)
                .params("address", address)
                .params("otherContent", content)
                .params("userName", username)
                .params("idcard", idcard)
                .params("contactNumber", phone)
                .params("businessHours", businesshours)
                .params("alipayAccount", alipayacount)
                .params("shopName", shopname)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closed first, so the dialog goes away whatever the body holds.
                        baseView.hideLoadingInfos();

                        Log.i("tester==onSuccess", "上传成功" + response.body());
                        String strResult = response.body().toString();
                        try {
                            JSONObject obj = new JSONObject(strResult);
                            // optInt gives 0 when retCode is missing or not a number, so that body
                            // falls to the error branch. optString gives an empty message when msg
                            // is absent. Example: {"retCode":0,"msg":"x"} shows x.
                            int retCode = obj.optInt("retCode");
                            String msg = obj.optString("msg", "");
                            if (retCode == 1) {
                                Gson gson = new Gson();
                                // The same text is parsed a second time, now by Gson into the
                                // typed bean, only after retCode equals 1.
                                SubmissionCallbackBean submissionCallbackBean = gson.fromJson(strResult, SubmissionCallbackBean.class);
                                baseView.submissionCallback(submissionCallbackBean);
                            } else {
                                baseView.showError(msg);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A body that is not a JSON object shows the generic upload-failure
                            // string instead of a server message.
                            baseView.showError(context.getString(R.string.picture_upload_fail));
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // On a network or HTTP failure the user sees only the generic failure
                        // string. The response message goes to the log.
                        baseView.hideLoadingInfos();
                        baseView.showError(context.getString(R.string.picture_upload_fail));
                        Log.e("tester==onSuccess", "上传失败" + response.message());
                    }
                });

    }
}
