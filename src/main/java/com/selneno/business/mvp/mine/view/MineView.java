/*
 * Callbacks through which MinePresenter hands the screen the audit status and the supplier,
 * alliance or IoT user info. The showLoading and hideLoading calls the presenter also uses come
 * from BaseView.
 */
package com.selneno.business.mvp.mine.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.mine.bean.AllianceUserInfoBean;
import com.selneno.business.mvp.mine.bean.AuditStatusBean;
import com.selneno.business.mvp.mine.bean.IotUserInfoBean;
import com.selneno.business.mvp.mine.bean.SupplierUserInfoBean;

public interface MineView extends BaseView {


    void refreshAuditStatus(AuditStatusBean bean);

    void getSupplierUserInfo(SupplierUserInfoBean bean);

    void getAllianceUserInfo(AllianceUserInfoBean bean);

    void getIotUserInfo(IotUserInfoBean bean);
}
