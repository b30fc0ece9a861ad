/*
 * Checks a supplier's registration form and, when everything required is present, uploads seven
 * image files and the text fields in one multipart POST, reporting the outcome to the view.
 * supplierSubmission stops at the first missing input with a view error. Otherwise it shows a
 * loading dialog, builds the request tagged with this presenter and runs it asynchronously. Both
 * callbacks hide the dialog. On success the JSON body's retCode decides between handing a
 * SubmissionCallbackBean to the view, when it is 1, and showing the server's msg.
 */
package com.selneno.business.mvp.supplier.presenter;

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
import com.selneno.business.mvp.supplier.view.SupplierSubmitInfoView;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class SupplierSubmitInfoPresenter extends BasePresenter<SupplierSubmitInfoView> {

    public SupplierSubmitInfoPresenter(SupplierSubmitInfoView baseView) {
        super(baseView);
    }

    /**
     * Checks run in a fixed order: the files first (license, authorization, contract, ID front, ID
     * back, shop, sample), then the text fields. For example, if both the license and the province
     * are missing, only the license message appears. token, companyName and city are not checked
     * and are sent as given.
     */
    public  void supplierSubmission(final Context context, File businessLicenseFile, File idcardOnFile, File idcardOutFile, File shopImagesFile,
                                    File sampleImageFile, File empowerFile, File agreementFile, String token, String companyName,
                                    String province, String city, String address, String otherContent, String userName, String idcard,
                                    String contactNumber, String bankUser, String bankCard, String bankName, String shopName,
                                    String sampleName, String payPassword){
        if (businessLicenseFile==null){
            baseView.showError("请上传营业执照");
            return;
        }
        if (empowerFile==null){
            baseView.showError("请上传授权书");
            return;
        }
        if (agreementFile==null){
            baseView.showError("请上传合同");
            return;
        }
        if (idcardOnFile==null){
            baseView.showError("请上传身份证正面图片");
            return;
        }
        if (idcardOutFile==null){
            baseView.showError("请上传身份证反面图片");
            return;
        }
        if (shopImagesFile==null){
            baseView.showError("请上传店铺标志图片");
            return;
        }
        if (sampleImageFile==null){
            baseView.showError("请上传商品样图");
            return;
        }
        // TextUtils.isEmpty treats null and "" as missing, but a whitespace-only value passes.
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
        if (TextUtils.isEmpty(contactNumber)){
            baseView.showError("请填写法人手机号");
            return;
        }
        if (TextUtils.isEmpty(bankUser)){
            baseView.showError("请填写公账户名");
            return;
        }
        if (TextUtils.isEmpty(bankCard)){
            baseView.showError("请填写银行卡号");
            return;
        }
        if (TextUtils.isEmpty(bankName)){
            baseView.showError("请填写开户行");
            return;
        }
        if (TextUtils.isEmpty(shopName)){
            baseView.showError("请填写店铺名称");
            return;
        }
        if (TextUtils.isEmpty(sampleName)){
            baseView.showError("请填写商品名称");
            return;
        }
        if (TextUtils.isEmpty(payPassword)){
            baseView.showError("请填设置支付密码");
            return;
        }

        // 加载对话框显示
        baseView.showLoadingInfos(context.getString(R.string.picture_upload), context.getString(R.string.picture_upload_loading), true);


        // Tagging with this presenter groups the request under it so OkGo can cancel it by tag.
        // isMultipart(true) sends multipart/form-data, with the files as file parts and the
        // strings as form fields.
        PostRequest<String> request = OkGo.<String>post("https://api.example/supplier/addSupplierInfo")
                .tag(this)
                .params("businessLicenseFile",businessLicenseFile)
                .params("idcardOnFile", idcardOnFile)
                .params("idcardOutFile",idcardOutFile)
                .params("shopImagesFile",shopImagesFile)
                .params("sampleImageFile",sampleImageFile)
                .params("empowerFile",empowerFile)
                .params("agreementFile",agreementFile)
                .params("token",token)
                .params("companyName",companyName)
                .params("province",province)
                .params("city",city)
                .params("address",address)
                .params("otherContent",otherContent)
                .params("userName",userName)
                .params("idcard",idcard)
                .params("contactNumber",contactNumber)
                .params("bankUser",bankUser)
                .params("bankCard",bankCard)
                .params("bankName",bankName)
                .params("shopName",shopName)
                .params("sampleName",sampleName)
                .params("payPassword",payPassword)
                .isMultipart(true);

        // execute returns at once. The dialog shown above stays up until one of the two callbacks
        // hides it.
        request.execute(new StringCallback() {
            @Override
            public void onSuccess(Response<String> response) {
                baseView.hideLoadingInfos();
                Log.i("duan==onSuccess","上传成功"+response.body());
                String body = response.body().toString();
                try {
                // optInt yields 0 when retCode is absent, so a body without it counts as a
                // failure. For example, {"retCode":0,"msg":"x"} shows "x", and optString makes a
                // missing msg an empty string.
                JSONObject json = new JSONObject(body);
                int retCode = json.optInt("retCode");
                String msg = json.optString("msg", "");
                if (retCode==1) {
                    // The same body string is parsed again by Gson to fill the whole bean.
                    SubmissionCallbackBean bean = new Gson().fromJson(body, SubmissionCallbackBean.class);
                    baseView.submissionCallback(bean);
                }else {
                    baseView.showError(msg);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            }

            @Override
            public void onError(Response<String> response) {
                // Network and HTTP failures show a fixed string resource rather than any server
                // message.
                baseView.hideLoadingInfos();
                baseView.showError(context.getString(R.string.picture_upload_fail));
                Log.e("duan==onSuccess","上传失败"+response.message());
            }
        });

    }
}
