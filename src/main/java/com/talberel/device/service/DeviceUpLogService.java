package com.talberel.device.service;

import com.talberel.device.bo.DeviceUpLogBO;
import com.talberel.device.entity.DeviceUpLog;

/**
 * Creates and reads the serial records for device upgrades.
 */
public interface DeviceUpLogService {
    /**
     * 创建设备升级流水号
     * @param deviceUpLog
     * @return
     */
    DeviceUpLog insertDeviceUpLog(DeviceUpLog deviceUpLog);
    /**
     * 获取设备升级流水号
     * @param boardId
     * @return
     */
    DeviceUpLogBO getDeviceUpLog(String boardId);

}
