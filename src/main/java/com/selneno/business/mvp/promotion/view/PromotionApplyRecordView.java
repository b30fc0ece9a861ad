/*
 * Single callback through which PromotionApplyRecordPresenter delivers the application record
 * list, whichever of its two requests supplied it.
 */
package com.selneno.business.mvp.promotion.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.promotion.bean.PromotionApplyRecordBean;

import java.util.List;

public interface PromotionApplyRecordView extends BaseView {
    void  refreshRecord(List<PromotionApplyRecordBean> bean);

}
