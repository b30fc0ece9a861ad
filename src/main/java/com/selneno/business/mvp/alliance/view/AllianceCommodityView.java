/*
 * Screen contract for the goods screen: receives sale-food and goods list beans and is notified
 * after a delete and during food loading.
 */
package com.selneno.business.mvp.alliance.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.alliance.bean.AllianceMyGoodsListBean;
import com.selneno.business.mvp.alliance.bean.AllianceMySaleFoodsBean;

public interface AllianceCommodityView extends BaseView {

    void refreshTakeawayFoodsData(AllianceMySaleFoodsBean allianceMySaleFoodsBean);

    void refreshSaleGoodsData(AllianceMyGoodsListBean allianceMyGoodsListBean);

    void deleteCommodity();

    void isloadingFood();
}
