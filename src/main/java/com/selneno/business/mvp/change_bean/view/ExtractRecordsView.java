package com.selneno.business.mvp.change_bean.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.supplier.bean.ExtractRecordsBean;

/**
 * Implemented by the screen that shows withdrawal records page by page.
 */
public interface ExtractRecordsView extends BaseView {

    /**
     * 刷新提现记录
     */
    void refershExtractRecords(ExtractRecordsBean extractRecordsBean);

    /**
     * Ends the refresh and load-more indicators when a request fails.
     */
    void finishRefresh();
}
