package com.selneno.business.mvp.find.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.find.bean.BusinessListBean;

public interface FindView extends BaseView {


    /**
     * Called by FindPresenter with the data of a successful list request.
     */
    void refreshBusinessList(BusinessListBean bean);

    /**
     * Called by FindPresenter when the list request fails, to end the refresh and load-more
     * indicators.
     */
    void finishRefresh();
}
