/*
 * Lets a submission screen receive the SubmissionCallbackBean returned after it submits.
 */
package com.selneno.business.mvp.iot.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.bean.SubmissionCallbackBean;

public interface IotSubmissionView extends BaseView {
    void submissionCallback(SubmissionCallbackBean bean);
}
