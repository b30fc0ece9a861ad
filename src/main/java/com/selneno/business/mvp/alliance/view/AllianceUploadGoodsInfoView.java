/*
 * Screen contract for the goods form: gets intro and detail picture string lists and a success
 * message.
 */
package com.selneno.business.mvp.alliance.view;

import com.selneno.business.base.BaseView;

import java.util.List;

public interface AllianceUploadGoodsInfoView extends BaseView {

    void uploadPictureCallback(List<String> fileList);

    void successRefresh(String msg);

    void uploadDetailPictureCallback(List<String> fileList);

}
