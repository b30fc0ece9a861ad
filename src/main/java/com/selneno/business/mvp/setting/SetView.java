/*
 * Single callback that SetPresenter calls after a successful server logout.
 */
package com.selneno.business.mvp.setting;

import com.selneno.business.base.BaseView;

public interface SetView extends BaseView{


    void refreshUserInfo(String msg);
}
