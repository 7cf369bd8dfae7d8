/*
 * Declares data-access calls for devices, their logs and their reported status. Devices are found
 * either by their string device id or by a numeric Long id, so callers must choose the method that
 * matches the key they hold.
 */
package com.talberel.device.mapper;

import com.talberel.device.bo.DeviceStatusInfoBO;
import com.talberel.device.dto.DeviceListDTO;
import com.talberel.device.dto.DeviceMoveDTO;
import com.talberel.device.dto.DevicePageListDTO;
import com.talberel.device.dto.PageDeviceShotDTO;
import com.talberel.device.entity.Device;
import com.talberel.device.entity.DeviceLog;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.ibatis.annotations.Param;

@Resource
public interface DeviceMapper {
    void insertDevice(Device device);

    List<Device> getDeviceListByDeviceIds(List<String> deviceIds);

    void updateDevice(Device device);

    void updateDeviceNameAndExInfo(Device device);

    Device getDeviceInfoByDeviceId(String deviceId);

    Device getDeviceInfoById(Long id);

    /**
     * Takes a list of numeric ids for bulk deletion, while deleteDeviceById removes a single row.
     */
    void deleteDevice(List<Long> ids);

    void deleteDeviceById(@Param("id") Long id);

    void deviceMove(DeviceMoveDTO deviceMoveDTO);

    List<Device> pageDevices(DeviceListDTO deviceListDTO);

    Integer selectCount();

    Integer selectOnlineDev(@Param("id") Long id);

    Integer checkDeviceInfo(Device device);

    List<Device> getDeviceList(List<Long> deviceIdList);

    /**
     * Log entries are keyed by a numeric id and listed per device through the device's Long id.
     */
    void addDevcieLog(DeviceLog devlog);

    DeviceLog selectDevcieLogInfo(DeviceLog devlog);

    DeviceLog getDeviceLogById(Long id);

    void updateDeviceLog(DeviceLog devlog);

    List<DeviceLog> getDevLogInfoByDevId(Long deviceId);

    List<PageDeviceShotDTO> pageDeviceShot(PageDeviceShotDTO pageDeviceShotDTO);

    void deleteDeviceLog(@Param("id") Long id);

    Integer selectIdByDeviceId(String deviceId);

    /**
     * Status fields arrive as a loosely typed map rather than a bean, so its keys must match the
     * names the mapping statement reads.
     */
    void insertDeviceStatus(Map<String, Object> deviceStatusExtInfo);

    List<Device> queryPageDeviceList(DevicePageListDTO devicePageListDTO);

    List<String> queryDeviceResolutionList(String deviceModel);

    List<Device> getAllDeviceList();

    List<DeviceStatusInfoBO> queryDeviceStatusInfoList();

    /**
     * Works with selectUnreadDeviceStatusInfoCount to track which status records have been read.
     */
    void updateDeviceReadStatus(Long id);

    Integer selectUnreadDeviceStatusInfoCount();
}
