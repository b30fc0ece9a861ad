/*
 * View contract through which supplier statistics data reaches the screen so it can refresh.
 */
package com.selneno.business.mvp.supplier.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.supplier.bean.UserStatisticsBean;

/*
供应商统计信息
 */
public interface UserStatisticsView extends BaseView {
    void refreshUserStatisticsInfo(UserStatisticsBean bean);

}
