/*
 * Callbacks through which MyPromotionPresenter hands the promotion screen its ad category list and
 * the parsed reply to an application submit.
 */
package com.selneno.business.mvp.promotion.view;

import com.selneno.business.api.ApiResponse;
import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.promotion.bean.AdCateBean;

import java.util.List;

public interface MyPromotionView extends BaseView {

    void getAdCateData(List<AdCateBean> adCateBean);

    /**
     * Receives the Gson-parsed wrapper on any HTTP success, whatever status the server put inside
     * it.
     */
    void applySuccessCallback(ApiResponse response);
}
