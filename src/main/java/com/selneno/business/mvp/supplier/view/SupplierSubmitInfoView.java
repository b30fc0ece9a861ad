/*
 * View contract that receives the callback bean after supplier information is submitted.
 */
package com.selneno.business.mvp.supplier.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.bean.SubmissionCallbackBean;

public interface SupplierSubmitInfoView extends BaseView {

    void submissionCallback(SubmissionCallbackBean bean);



}
