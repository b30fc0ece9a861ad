/*
 * Receives the server message after a withdrawal request succeeds.
 */
package com.selneno.business.mvp.change_bean.view;

import com.selneno.business.base.BaseView;

public interface ChangeBeanExtractView extends BaseView {

    void extractChangeBeanCallbackInfo(String msg);
}
