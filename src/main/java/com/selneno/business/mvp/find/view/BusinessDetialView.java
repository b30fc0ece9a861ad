package com.selneno.business.mvp.find.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.find.bean.BusinessGoodsDetailBean;

public interface BusinessDetialView extends BaseView {


    /**
     * Called by BusinessDetialPresenter with the data of a successful detail request.
     */
    void refreshBusinessDetail(BusinessGoodsDetailBean bean);

    /**
     * Ends the refresh and load-more indicators when a request fails.
     */
    void finishRefresh();
}
