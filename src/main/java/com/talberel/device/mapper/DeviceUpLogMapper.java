/*
 * Declares data-access calls for DeviceUpLog records: insert one, read them back by device id or
 * by version id, and delete them by device id.
 */
package com.talberel.device.mapper;

import com.talberel.device.bo.DeviceUpLogBO;
import com.talberel.device.entity.DeviceUpLog;

import java.util.List;

public interface DeviceUpLogMapper {
    void insertDeviceUpLog(DeviceUpLog deviceUpLog);


    DeviceUpLogBO getDeviceUpLogByDevice(String deviceId);

    List<DeviceUpLogBO> getDeviceUpLogByVersion(Long VersionId);

    void deleteDeviceUpLog(String deviceId);
}
