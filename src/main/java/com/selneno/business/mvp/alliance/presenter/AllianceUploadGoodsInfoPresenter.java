/*
 * Builds the alliance-side goods listing form's network calls. uploadPicture posts image files as
 * a multipart request and sends the returned list of strings to the intro or detail callback,
 * depending on uploadType. uploadOrChangeFoodInfo checks each field in a fixed order and joins
 * both image lists into comma-separated strings. It then calls uploadGoodsInfo or changeGoodsInfo,
 * which wrap an apiServer request with addDisposable. Each request shows the loading dialog first
 * and hides it in its success and error callbacks.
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
import com.selneno.business.mvp.alliance.view.AllianceUploadGoodsInfoView;
import com.selneno.business.utils.MyLoginInfo;

import java.io.File;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联盟端-上架商品
 */
public class AllianceUploadGoodsInfoPresenter extends BasePresenter<AllianceUploadGoodsInfoView> {

    public AllianceUploadGoodsInfoPresenter(AllianceUploadGoodsInfoView baseView) {
        super(baseView);
    }

    /**
     * 图片上传
     */
    public void uploadPicture(List<File> fileList, int uploadType) {//uploadType 介绍图=1 详情图=2
        // The dialog opened here is closed in both onSuccess and onError, so the two paths must
        // keep their hideLoadingInfos calls.
        baseView.showLoadingInfos("上传图片", "图片上传中...", true);
        // The token goes as a form field and every file goes under the one key "photoFiles". The
        // request is tagged with this presenter so OkGo can find it by that tag.
        OkGo.<String>post("https://shop.example/business/goods/uploadImg")
                .tag(this)
                .params("token", MyLoginInfo.myInfo().getToken())
                .addFileParams("photoFiles", fileList)
                .isMultipart(true)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The dialog is hidden before parsing, so it also closes when the body is
                        // not JSON.
                        baseView.hideLoadingInfos();
                        String json = response.body().toString();
                        Log.i("zhao==onSuccess", "上传成功" + json);
                        JSONObject all = null;
                        try {
                            all = new JSONObject(json);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Not JSON (e.g. an error page): shown as a failed upload.
                            baseView.showError("上传失败，请重新上传");
                            return;
                        }
                        // optInt returns 0 when "retCode" is missing, so such a body takes the
                        // error branch. There, msg falls back to "" and an empty error is shown.
                        int code = all.optInt("retCode");
                        String msg = all.optString("msg", "");

                        if (code == 1) {
                            // The body is parsed a second time, into the bean. If its data list is
                            // empty, neither callback runs and no error is shown.
                            AlliancePictureBean alliancePictureBean = new Gson().fromJson(response.body().toString(), AlliancePictureBean.class);
                            if (alliancePictureBean.getData().size() > 0) {
                                // Only 1 selects the intro callback; any other uploadType, such as
                                // 2, goes to the detail callback.
                                if (uploadType == 1) {
                                    baseView.uploadPictureCallback(alliancePictureBean.getData());
                                } else {
                                    baseView.uploadDetailPictureCallback(alliancePictureBean.getData());
                                }

                            }
                        } else {
                            baseView.showError(msg);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        baseView.hideLoadingInfos();
                        baseView.showError("上传失败，请重新上传");
                        Log.e("zhao==onSuccess", "上传失败" + response.message());
                    }
                });
    }

    /**
     * 上传/修改商品信息
     */
    public void uploadOrChangeFoodInfo(int goodsId,
                                      int type,
                                      List<String> introImages,
                                      String goodsName,
                                      String realPrice,
                                      String description,
                                      int categoryId,
                                      List<String> detailImages) {
        // The checks run in the order the form is shown, and only the first failing one reports
        // and returns. Both lists must be non-null. A categoryId of 0 counts as no category
        // chosen.
        if (introImages.size() == 0) {
            baseView.showError("请上传商品介绍图");
            return;
        }
        if (TextUtils.isEmpty(goodsName)) {
            baseView.showError("请填写商品名称");
            return;
        }
        if (TextUtils.isEmpty(realPrice)) {
            baseView.showError("请填写商品价格");
            return;
        }
        if (TextUtils.isEmpty(description)) {
            baseView.showError("请填写商品描述");
            return;
        }
        if (categoryId == 0) {
            baseView.showError("请选择商品类型");
            return;
        }
        if (detailImages.size() == 0) {
            baseView.showError("请上传商品详情图");
            return;
        }

        // Each item except the last gets a trailing comma. For example, ["a.jpg","b.jpg","c.jpg"]
        // becomes "a.jpg,b.jpg,c.jpg" and a single item stays as it is.
        StringBuffer stringBuffer1 = new StringBuffer();//接收介绍图
        for (int i = 0; i < introImages.size(); i++) {
            if ((i + 1) != introImages.size()) {
                stringBuffer1.append(introImages.get(i) + ",");
            } else {
                stringBuffer1.append(introImages.get(i));
            }
        }
        String goodsImages = stringBuffer1.toString();

        StringBuffer stringBuffer2 = new StringBuffer();//接收详情图
        for (int i = 0; i < detailImages.size(); i++) {
            if ((i + 1) != detailImages.size()) {
                stringBuffer2.append(detailImages.get(i) + ",");
            } else {
                stringBuffer2.append(detailImages.get(i));
            }
        }
        String detailsImages = stringBuffer2.toString();
        // Only type 1 creates new goods; any other type updates goodsId. Float.valueOf turns
        // "12.5" into 12.5f but throws NumberFormatException on text that is not a number, such as
        // "12元".
        if (type == 1) {
            uploadGoodsInfo(goodsImages, goodsName, Float.valueOf(realPrice), description,
                     categoryId, detailsImages);
        } else {
            changeGoodsInfo(goodsId, goodsImages, goodsName, categoryId, Float.valueOf(realPrice),
                    description, detailsImages);
        }


    }

    /**
     * Argument order here puts categoryId before realPrice, which matches the
     * allianceUploadGoodsInfo call below.
     */
    private void uploadGoodsInfo(String goodsImages, String goodsName, float realPrice, String description,
                               int categoryId, String detailsImages) {
        baseView.showLoadingInfos("商品信息","上传商品信息中，请稍后...",true);
        addDisposable(apiServer.allianceUploadGoodsInfo(
                MyLoginInfo.myInfo().getToken(),
                goodsImages,
                goodsName,
                categoryId,
                realPrice,
                description,
                detailsImages), new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> o) {
                // successRefresh runs before the dialog is hidden, and only the create path skips
                // showSuccess.
                baseView.successRefresh(o.getMsg());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                // Only the dialog is hidden here.
                baseView.hideLoadingInfos();
            }
        });
    }

    /**
     * The parameters are in a different order from uploadGoodsInfo, with goodsId first and name
     * rather than goodsName. Callers must pass categoryId before realPrice.
     */
    private void changeGoodsInfo(int goodsId, String goodsImages, String name, int categoryId,
                                 float realPrice, String description, String detailsImages) {
        baseView.showLoadingInfos("修改商品信息","上传商品信息修改中，请稍后...",true);
        addDisposable(apiServer.allianceChangeGoodsInfo(
                MyLoginInfo.myInfo().getToken(),
                goodsId,
                goodsImages,
                name,
                categoryId,
                realPrice,
                description,
                detailsImages)
                , new BaseObserver<ApiResponse<String>>(baseView) {
            @Override
            public void onSuccess(ApiResponse<String> o) {
                // On update the server message is shown twice over: first through showSuccess,
                // then handed to successRefresh.
                baseView.showSuccess(o.getMsg());
                baseView.successRefresh(o.getMsg());
                baseView.hideLoadingInfos();
            }

            @Override
            public void onError(String msg, int code) {
                baseView.hideLoadingInfos();

            }
        });
    }
}
