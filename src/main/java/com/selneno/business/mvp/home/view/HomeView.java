package com.selneno.business.mvp.home.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.home.bean.HotGoodsListBean;

/**
 * HomePresenter calls refreshHotGoodsList on success only, after hiding loading, and finishRefresh
 * on failure.
 */
public interface HomeView extends BaseView {
    /**
     * 获取热销商品
     *
     * @param data
     */
    void refreshHotGoodsList(HotGoodsListBean data);

    /**
     * Ends the refresh and load-more indicators when the request fails.
     */
    void finishRefresh();
}
