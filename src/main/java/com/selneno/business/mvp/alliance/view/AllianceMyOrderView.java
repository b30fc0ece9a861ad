/*
 * Screen contract for orders: receives goods, store and takeout order beans, and refresh calls
 * after a takeout receive or delivery and after a goods order delete.
 */
package com.selneno.business.mvp.alliance.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.alliance.bean.AllianceGoodsOrderBean;
import com.selneno.business.mvp.alliance.bean.AllianceStoreOrderBean;
import com.selneno.business.mvp.alliance.bean.AllianceTakeOutFoodBean;

public interface AllianceMyOrderView extends BaseView {

    void takeoutFoodReceiveOrDeliveryRefresh();

    void deletGoodsOrderRefresh();

    void goodsOrderInfo(AllianceGoodsOrderBean allianceGoodsOrderBean);

    void storeOrderInfo(AllianceStoreOrderBean storeOrderBean);

    void takeOutFoodInfo(AllianceTakeOutFoodBean allianceTakeOutFoodBean);
}
