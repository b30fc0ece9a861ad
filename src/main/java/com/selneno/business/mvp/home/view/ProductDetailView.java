/*
 * Callback contract through which ProductDetailPresenter delivers a loaded product detail to its
 * screen.
 */
package com.selneno.business.mvp.home.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.home.bean.HotGoodsDetailBean;

public interface ProductDetailView extends BaseView {
    void refreshGoodsDetail(HotGoodsDetailBean data);
}
