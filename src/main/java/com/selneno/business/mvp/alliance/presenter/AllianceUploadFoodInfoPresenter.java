/*
 * Uploads a food photo, then adds or edits a takeaway food item. uploadPicture posts the file as
 * multipart through OkGo and passes the data part of AlliancePictureBean to the view's
 * uploadPictureCallback. uploadOrChangeFoodInfo rejects an empty goodsImage, so an item cannot be
 * sent until some image value is set. It then checks the text fields, converts both prices to
 * float and calls one of two private senders, which go through apiServer and BaseObserver. Every
 * network step opens a loading dialog and closes it in both its success and error handlers.
 */
package com.selneno.business.mvp.alliance.presenter;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseObserver;
import com.selneno.business.base.BasePresenter;
import com.selneno.business.mvp.alliance.bean.AlliancePictureBean;
import com.selneno.business.mvp.alliance.view.AllianceUploadFoodInfoView;
import com.selneno.business.utils.MyLoginInfo;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class AllianceUploadFoodInfoPresenter extends BasePresenter<AllianceUploadFoodInfoView> {

    public AllianceUploadFoodInfoPresenter(AllianceUploadFoodInfoView baseView) {
        super(baseView);
    }

    /**
     * The token is read from MyLoginInfo at call time and sent with the file under photoFiles. The
     * file itself is not checked here.
     */
    public void uploadPicture(File file) {
        baseView.showLoadingInfos("上传图片","图片上传中...",true);
        OkGo.<String>post("https://business.example/business/goods/uploadImg")
                .tag(this)
                .params("token", MyLoginInfo.myInfo().getToken())
                .params("photoFiles", file)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Closed before parsing, so a bad body still closes the dialog.
                        baseView.hideLoadingInfos();
                        Log.i("tester==onSuccess", "上传成功" + response.body());
                        String strResult = response.body().toString();
                        Log.i("tester==onSuccess", "上传成功" + strResult);
                        // obj starts as null. A JSONException therefore leaves it null, and the
                        // check below turns that into an error message instead of continuing with
                        // a missing object.
                        JSONObject obj = null;
                        try {
                            obj = new JSONObject(strResult);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Response was not valid JSON: shown as a failed upload
                        if (obj == null) {
                            baseView.showError("上传失败，请重新上传");
                            return;
                        }
                        // A missing or non-numeric retCode reads as 0, so the else branch shows
                        // the server msg, or an empty string when msg is absent.
                        int retCode = obj.optInt("retCode");
                        String msg = obj.optString("msg", "");
                        if (retCode == 1) {
                            Gson gson = new Gson();
                            // Gson parses the raw body again, and only the bean's data part
                            // reaches the view.
                            AlliancePictureBean alliancePictureBean = gson.fromJson(response.body().toString(), AlliancePictureBean.class);
                            baseView.uploadPictureCallback(alliancePictureBean.getData());
                        }else {
                            baseView.showError(msg);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        baseView.hideLoadingInfos();
                        // A transport failure shows the same text as a body that is not JSON.
                        baseView.showError("上传失败，请重新上传");
                        Log.e("tester==onSuccess", "上传失败" + response.message());
                    }
                });

    }

    /**
     * type 1 adds a new item. Any other value edits the item identified by sellerStoreId, which
     * is ignored for new items. Checks stop at the first empty field, and goodsSpec is not
     * checked.
     */
    public void uploadOrChangeFoodInfo(int sellerStoreId, int type, String goodsImage, String goodsName, String goodsSpec, String goodsPrice,
                                       String goodsDescription, String packPrice) {
        if (TextUtils.isEmpty(goodsImage)) {
            baseView.showError("请上传餐品图片");
            return;
        }
        if (TextUtils.isEmpty(goodsName)) {
            baseView.showError("请填写餐品名称");
            return;
        }
        if (TextUtils.isEmpty(goodsPrice)) {
            baseView.showError("请填写餐品价格");
            return;
        }
        if (TextUtils.isEmpty(goodsDescription)) {
            baseView.showError("请填写餐品描述");
            return;
        }
        if (TextUtils.isEmpty(packPrice)) {
            baseView.showError("请填写打包费用");
            return;
        }
        // Only emptiness is checked above. Example: goodsPrice "12.5" and packPrice "1" become
        // 12.5f and 1.0f. A text that is not a number makes Float.valueOf throw
        // NumberFormatException before any request is made.
        if (type == 1) {
            uploadFoodInfo(goodsImage, goodsName, goodsSpec, Float.valueOf(goodsPrice), goodsDescription, Float.valueOf(packPrice));
        } else {
            changeFoodInfo(sellerStoreId, goodsImage, goodsName, goodsSpec, Float.valueOf(goodsPrice), goodsDescription, Float.valueOf(packPrice));
        }
    }

    /**
     * On success only successRefresh gets the server message; unlike changeFoodInfo, there is no
     * showSuccess call.
     */
    private void uploadFoodInfo(String goodsImage, String goodsName, String goodsSpec, float goodsPrice, String goodsDescription, float packPrice) {
        baseView.showLoadingInfos("上传餐品","餐品信息上传中，请稍后...",true);
        addDisposable(apiServer.allianceUploadFoodInfo(MyLoginInfo.myInfo().getToken(), goodsImage, goodsName, goodsSpec, goodsPrice, goodsDescription, packPrice), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                baseView.successRefresh(stringApiResponse.getMsg());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();
            }
        });
    }

    /**
     * Same flow as uploadFoodInfo, but sellerStoreId is also sent, to allianceChangeFoodInfo.
     * Success shows the message and then passes it to successRefresh.
     */
    private void changeFoodInfo(int sellerStoreId, String goodsImage, String goodsName, String goodsSpec, float goodsPrice, String goodsDescription, float packPrice) {
        baseView.showLoadingInfos("修改餐品信息","餐品信息上传修改中，请稍后...",true);
        addDisposable(apiServer.allianceChangeFoodInfo(MyLoginInfo.myInfo().getToken(), sellerStoreId, goodsImage, goodsName, goodsSpec, goodsPrice, goodsDescription, packPrice), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> stringApiResponse) {
                baseView.showSuccess(stringApiResponse.getMsg());
                baseView.successRefresh(stringApiResponse.getMsg());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();
            }
        });
    }
}
