/*
 * Screen contract that receives the parsed result of a business-info submission.
 */
package com.selneno.business.mvp.alliance.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.bean.SubmissionCallbackBean;

public interface AllianceBusinessSubmitInfoView extends BaseView {

    void submissionCallback(SubmissionCallbackBean submissionCallbackBean);
}
