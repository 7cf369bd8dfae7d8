package com.talberel.device.service;

import com.alibaba.fastjson.JSONObject;
import com.talberel.base.dto.PageQueryDTO;
import com.talberel.device.bo.DeviceAPPDetailBO;
import com.talberel.device.bo.DeviceAPPPageBO;
import com.talberel.device.bo.DeviceStatusInfoBO;
import com.talberel.device.dto.DeviceAPPDTO;
import com.talberel.device.dto.DeviceCancelDTO;
import com.talberel.device.dto.DeviceDTO;
import com.talberel.device.dto.DeviceListDTO;
import com.talberel.device.dto.DeviceLogDTO;
import com.talberel.device.dto.DeviceMaterialDeleteDTO;
import com.talberel.device.dto.DeviceMaterialViewDTO;
import com.talberel.device.dto.DeviceMoveDTO;
import com.talberel.device.dto.DevicePageListDTO;
import com.talberel.device.dto.DeviceRegistDTO;
import com.talberel.device.dto.DeviceReportInfoDTO;
import com.talberel.device.dto.DeviceStatusDTO;
import com.talberel.device.dto.DeviceUpDTO;
import com.talberel.device.dto.DviceBatchOperate;
import com.talberel.device.dto.ExchangeStatusDTO;
import com.talberel.device.dto.MaterialAddressDTO;
import com.talberel.device.dto.OperateAPPDTO;
import com.talberel.device.dto.OperateDeviceDTO;
import com.talberel.device.dto.PageDeviceShotDTO;
import com.talberel.device.dto.UpgradeProgressDTO;
import com.talberel.device.entity.Device;
import com.talberel.device.entity.DeviceLog;
import com.talberel.wbs.bean.MyPageInfo;
import com.talberel.wbs.http.ResultMessage;

import java.net.URISyntaxException;
import java.util.List;
import java.util.Map;

/**
 * Device records, commands, logs, upgrades and reports.
 */
public interface DeviceService {
    /**
     * 设备注册/设备信息修改
     * @param registDTO 注册信息
     * @return
     */
    ResultMessage upsertDevice(DeviceRegistDTO registDTO);

    /**
     *
     * @param updateDTO 更新信息
     * @return
     */
    Device updateDevice(DeviceDTO updateDTO);

    /**
     *
     * @param updateDTO 更新信息
     */
    void updateDeviceExtInfo(JSONObject updateDTO);

    /**
     * 修改设备状态信息
     * @param statusDTO
     */
    void updateDeviceStatus(DeviceStatusDTO statusDTO);

    /**
     * 修改设备换新信息
     * @param statusDTO
     */
    void updateDeviceExchangeStatus(ExchangeStatusDTO statusDTO);

    /**
     * 设备信息查询
     * @param deviceId 设备IDD
     * @return
     */
    Device getDeviceInfoByDeviceId(String deviceId);

    /**
     * 设备信息查询
     * @param id 设备ID
     * @return
     */
    Device getDeviceInfoById(Long id);

    /**
     * 删除设备信息
     * @param Ids
     * @return
     */
    ResultMessage<String> deleteDevice(List<Long> Ids);

    /**
     * Moves devices according to moveDTO.
     */
    String deviceMove(DeviceMoveDTO moveDTO);

    /**
     *
     * @param operateDTO 操作设备参数
     * @return
     */
    String operateDevice(OperateDeviceDTO operateDTO);

    /**
     * 分页列表查询
     * @param deviceListDTO
     * @return
     */
    MyPageInfo<Device> pageDevices(DeviceListDTO deviceListDTO);

    /**
     * 大屏人员接口-设备列表查询
     * @param pageListDTO
     * @return
     */
    MyPageInfo<DeviceAPPPageBO> pageDeviceList(DevicePageListDTO pageListDTO);

    /**
     * 大屏人员接口-设备详情查询
     * @param deviceId
     * @return
     */
    DeviceAPPDetailBO queryDeviceDetailInfo(Integer deviceId);

    /**
     * 查询设备分辨率列表
     * @return
     * @param deviceId
     */
    List<String> queryDeviceResolutionList(String deviceId);

    /**
     * 抓拍(截屏)
     * @return
     */
    String shotPicture(MaterialAddressDTO resolutionDTO) throws URISyntaxException;

    /**
     * APP-操作日志
     * @param logInfo
     * @return
     */
    String addDevcieLog(MaterialAddressDTO logInfo);

    /**
     * APP-日志上传
     * @param addDTO
     * @return
     */
    String deviceLogUpload(DeviceLogDTO addDTO);

    /**
     * 刷新资源统计（根据设备ID列表）
     * @param deviceIds 设备Id集合
     * @return
     */
    String deviceRefreshMaterialCensus(List<String> deviceIds);

    /**
     * 设备日志文件地址获取
     * @param id 日志id
     * @return
     */
    Map<String,String> deviceLogDownload(Long id);

    /**
     * APP-日志列表
     * @return
     */
    List<DeviceLog> getDevLogInfo(Long deviceId);

    /**
     * 设备升级
     */
    String deviceUp(DeviceUpDTO deviceUpDTO);

    /**
     * Cancels an upgrade that was started with deviceUp.
     */
    String cancelDeviceUp(DeviceCancelDTO deviceCancelDTO);

    void deviceMaterial(DeviceMaterialViewDTO deviceMaterialViewDTO);

    /**
     * Returns the updated device inside the result message.
     */
    ResultMessage<Device> deleteDeviceMaterial(DeviceMaterialDeleteDTO deviceMaterialViewDTO);

    void updateExtInfoByDevice(JSONObject extInfo);

    /**
     * 上报升级进度
     * @param upgradeProgressDTO 升级进度，升级状态，设备ID
     */
    void upgradeProgress(UpgradeProgressDTO upgradeProgressDTO);

    /**
     * Rotation, volume, on/off support and name each have their own report call.
     */
    void reportDeviceRoration(DeviceReportInfoDTO reportInfoDTO);
    void reportCurrentVolume(DeviceReportInfoDTO reportInfoDTO);

    void reportSupportOnoff(DeviceReportInfoDTO reportInfoDTO);

    /**
     * Extended-info reporting for older devices, kept apart from updateExtInfoByDevice.
     */
    void reportExtInfoByOldDevice(JSONObject extInfo);


    void reportDeviceName(DeviceReportInfoDTO reportInfoDTO);

    /**
     * 设备截屏列表
     * @param reportInfoDTO
     * @return
     */
    MyPageInfo<PageDeviceShotDTO> pageDeviceShot(PageDeviceShotDTO reportInfoDTO);

    /**
     * 查询ID
     * @param deviceId
     * @return
     */
    Integer selectIdByDeviceId(String deviceId);

    /**
     * 修改设备配置
     * @param AppDeviceConfigDTO
     * @return
     */
    Device updateDeviceConfig(DeviceAPPDTO AppDeviceConfigDTO);

    /**
     * 设备命令调用
     * @param operateAPPdto
     * @return
     */
    String sendDeviceCommand(OperateAPPDTO operateAPPdto);

    /**
     * 刷新单台设备信息
     * @param device
     */
    void sendCmdRefreshCensus(Device device);

    /**
     * 通过设备ID集合批量查询设备信息
     * @param deviceIds
     * @return
     */
    List<Device> getDeviceListByDeviceIds(List<Long> deviceIds);

    /**
     * 获取设备启动时间
     * @param boradId
     * @return
     */
    String getDeviceRebootTime(String boradId);

    /**
     * 设备批量操作
     * @param batchOperate
     * @return
     */
    String batchOperate(DviceBatchOperate batchOperate);
    /**
     * 设备状态信息
     * @param pageQueryParamBO
     * @return
     */
    MyPageInfo<DeviceStatusInfoBO> queryDeviceStatusInfoList(PageQueryDTO pageQueryParamBO);

    /**
     * 设备状态未读信息数量
     * @return
     */
    Integer getUnreadDeviceStatusInfoCount();
}
