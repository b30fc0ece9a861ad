/*
 * Contract the main screen implements to receive app version data from its presenter.
 */
package com.selneno.business.mvp.main.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.main.bean.AppVersionBean;

public interface MainView extends BaseView {
    /**
     * 更新APP版本信息
     */
    void refreshAppVersionInfo(AppVersionBean appVersionBean);

}
