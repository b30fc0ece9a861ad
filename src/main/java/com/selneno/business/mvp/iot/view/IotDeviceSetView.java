/*
 * Lets the device-settings screen receive a loaded IotDeviceSetBean to display.
 */
package com.selneno.business.mvp.iot.view;

import com.selneno.business.base.BaseView;
import com.selneno.business.mvp.iot.bean.IotDeviceSetBean;

public interface IotDeviceSetView extends BaseView {
    void refreshData(IotDeviceSetBean iotDeviceSetBean);
}
