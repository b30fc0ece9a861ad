/*
 * Screen contract that receives uploaded picture strings and a success message for a refresh.
 */
package com.selneno.business.mvp.alliance.view;

import com.selneno.business.base.BaseView;

import java.util.List;

public interface AllianceUploadFoodInfoView extends BaseView {
    void uploadPictureCallback(List<String> fileList);

    void successRefresh(String msg);


}
