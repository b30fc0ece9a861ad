/*
 * Callbacks for a product screen: fresh product info, and the message returned after a product is
 * deleted.
 */
package com.selneno.business.mvp.iot.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.iot.bean.IotMyProductInfoBean;

public interface IotMyProductView extends BaseView {
    void refreshProductInfo(IotMyProductInfoBean myProductInfoBean);
    void deleteProduct(String message);
}
