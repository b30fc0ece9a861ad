package com.selneno.business.mvp.supplier.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.supplier.bean.SupplierMyOrderBean;

/**
 * Callbacks the supplier order screen implements to receive order data.
 */
public interface SupplierMyOrderView extends BaseView {

    void myOrderCallbackData(SupplierMyOrderBean bean);

    void deletOrdercallbakc(String msg);

    /**
     * Ends the refresh and load-more indicators when a request fails.
     */
    void finishRefresh();
}
