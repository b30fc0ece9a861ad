package com.selneno.business.mvp.supplier.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.supplier.bean.SupplierMyProductBean;

public interface SupplierMyProductView extends BaseView {

    /**
     * Receives the supplier's product data as a single bean.
     */
    void myProductCallbackData(SupplierMyProductBean bean);

    /**
     * Ends the refresh and load-more indicators when a request fails.
     */
    void finishRefresh();
}
