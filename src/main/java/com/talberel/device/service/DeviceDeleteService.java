/*
 * Contract for deleting a device's plans, returning the outcome as a ResultMessage.
 */
package com.talberel.device.service;

import com.talberel.device.entity.Device;
import com.talberel.wbs.http.ResultMessage;

public interface DeviceDeleteService {
    /**
     * 刪除预案
     * @param device
     * @return
     */
    ResultMessage delDevicePlan(Device device);
}
