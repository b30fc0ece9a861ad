/*
 * Callbacks that IotUploadProductPresenter uses for the uploaded image string, the upload tip and
 * the change tip.
 */
package com.selneno.business.mvp.iot.view;

import com.selneno.business.base.BaseView;

public interface IotUploadProductView extends BaseView {
    void uploadPictureCallback(String iamgeUrl);
    void uploadSuccessTip(String tip);
    void changeSuccessTip(String msg);
}
