/*
 * Sends IoT product data from a view to the server and reports the outcome back to that view.
 * uploadPicture and uploadProductInfo post multipart forms with OkGo and parse the reply by hand,
 * while changeProductInfo goes through apiServer and a BaseObserver. Each call shows a loading
 * dialog once its checks pass, and each result path closes it again. The picture upload returns
 * the reply's data field as a string through uploadPictureCallback. The other two calls end in
 * uploadSuccessTip or changeSuccessTip.
 */
package com.selneno.business.mvp.iot.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.iot.view.IotUploadProductView;
import com.selneno.business.utils.MyLoginInfo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class IotUploadProductPresenter extends BasePresenter<IotUploadProductView> {


    public IotUploadProductPresenter(IotUploadProductView baseView) {
        super(baseView);
    }

    /**
     * Uploads one image file together with the login token. After a successful reply the view
     * receives the reply's data field as a string.
     */
    public void uploadPicture(File file){
        baseView.showLoadingInfos("物联网产品图", "图片上传中，请稍后...", true);

        // Tagging the request with this presenter lets OkGo cancel it by tag.
        OkGo.<String>post("https://business.vendor.example/iotBusinessList/goods/uploadImg")
                .tag(this)//
                .params("token", MyLoginInfo.myInfo().getToken())//
                .params("picFile", file)
                .isMultipart(true)       // 强制使用multipart/form-data表单上传
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        baseView.hideLoadingInfos();
                        Log.i("upload==onSuccess", "上传成功" + response.body());
                        String jsonData = response.body().toString();
                        try {
                            // The body is read as a plain JSON object first, so retCode can be
                            // checked before Gson builds the full ApiResponse. optInt gives 0 when
                            // retCode is missing, so such a reply counts as a failure and shows
                            // msg, or an empty string when msg is also absent. For example,
                            // {"retCode":1,"data":"x"} reaches uploadPictureCallback with "x".
                            JSONObject object = new JSONObject(jsonData);
                            int retCode = object.optInt("retCode");
                            String result = object.optString("msg", "");
                            if (retCode==1){
                                ApiResponse response1 = new Gson().fromJson(jsonData, ApiResponse.class);
                                baseView.uploadPictureCallback((String) response1.getData());
                            }else{
                                baseView.showError(result);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            baseView.showError("上传失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        baseView.hideLoadingInfos();
                        baseView.showError("上传失败，请稍后重试");
                        Log.e("upload==onSuccess", "上传失败" + response.message());
                    }
                });
    }

    /**
     * Checks the inputs in a fixed order (file, name, parameters, introduction) and stops at the
     * first missing one with its own message. goodsSpecs is sent as given, without a check. Only
     * when all four checks pass does the loading dialog appear.
     */
    public void uploadProductInfo(File file,String goodsName,String goodsSpecs,String productParameters,String titleContent){
        if (file==null){
            baseView.showError("请选择图片");
            return;
        }
        if (TextUtils.isEmpty(goodsName)){
            baseView.showError("请填写产品名称");
            return;
        }

        if (TextUtils.isEmpty(productParameters)){
            baseView.showError("请填写产品参数");
            return;
        }

        if (TextUtils.isEmpty(titleContent)){
            baseView.showError("请填写产品介绍");
            return;
        }

        baseView.showLoadingInfos("上传产品", "产品上传中，请稍后...", true);

        // Uses the same multipart form as uploadPicture, but the image goes under goodsImageFile
        // and the text fields are sent beside it.
        OkGo.<String>post("https://business.vendor.example/iotBusinessList/goods/insertIotGoods")
                .tag(this)//
                .params("token", MyLoginInfo.myInfo().getToken())//
                .params("goodsImageFile", file)
                .params("goodsName", goodsName)
                .params("goodsSpecs", goodsSpecs)
                .params("productParameters", productParameters)
                .params("titleContent", titleContent)
                .isMultipart(true)       // 强制使用multipart/form-data表单上传
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        baseView.hideLoadingInfos();
                        Log.i("upload==onSuccess", "上传成功" + response.body());
                        String jsonData = response.body().toString();
                        try {
                            JSONObject object = new JSONObject(jsonData);
                            int retCode = object.optInt("retCode");
                            String result = object.optString("msg", "");
                            // On retCode 1 the server's msg, read again through Gson, becomes the
                            // success tip shown by the view.
                            if (retCode==1){
                                ApiResponse response1 = new Gson().fromJson(jsonData, ApiResponse.class);
                                baseView.uploadSuccessTip(response1.getMsg());
                            }else{
                                baseView.showError(result);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            baseView.showError("上传失败，请稍后重试");
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        baseView.hideLoadingInfos();
                        baseView.showError("上传失败，请稍后重试");
                        Log.e("upload==onSuccess", "上传失败" + response.message());
                    }
                });
    }

    /**
     * Edits an existing product. The image arrives as a string rather than a File, so it is tested
     * with isEmpty instead of a null check, and no file is sent.
     */
    public void changeProductInfo(String goodsId,String goodsImage,String goodsName,String titleContent,String goodsSpecs,String productParameters){

        if (TextUtils.isEmpty(goodsImage)){
            baseView.showError("请选择图片");
            return;
        }
        if (TextUtils.isEmpty(goodsName)){
            baseView.showError("请填写产品名称");
            return;
        }

        if (TextUtils.isEmpty(productParameters)){
            baseView.showError("请填写产品参数");
            return;
        }

        if (TextUtils.isEmpty(titleContent)){
            baseView.showError("请填写产品介绍");
            return;
        }

        baseView.showLoadingInfos("修改产品信息", "产品信息上传修改中，请稍后...", true);

        // The arguments go in the order token, id, image, name, specs, parameters, introduction.
        // This differs from this method's own parameter order, so match them by name when changing
        // either side.
        addDisposable(apiServer.iotChangeProductInfo(MyLoginInfo.myInfo().getToken(),goodsId,goodsImage,goodsName,goodsSpecs,productParameters,titleContent), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> response) {
                // On success the view receives the message twice, first as the change tip and then
                // through showSuccess, and only then is the dialog closed.
                baseView.changeSuccessTip(response.getMsg());
                baseView.showSuccess(response.getMsg());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String errorMsg, int code) {
                // This method only closes the dialog here; it does not show errorMsg or code
                // itself.
                baseView.hideLoadingInfos();
            }
        });
    }
}
