/*
 * Runnable that sends one command with flag "16" to a single device and then stores an upgrade log
 * row for it. run routes the command through sendDataToDevice, which picks the new or old terminal
 * command by comparing the device's type id with two DeviceTypeEnum ids. It then inserts a
 * DeviceUpLog holding the device id, the "versionId" entry of params and the current time. Lombok
 * builds the constructor from the five instance fields in declared order.
 */
package com.talberel.device.task;

import com.talberel.device.entity.Device;
import com.talberel.device.entity.DeviceUpLog;
import com.talberel.device.mapper.DeviceUpLogMapper;
import com.talberel.terminal.api.TerminalOperateCMD;
import com.talberel.wbs.constant.DeviceTypeEnum;

import java.util.Date;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * description：apk 升级线程任务类
 *
 */
@Data
@AllArgsConstructor
@EqualsAndHashCode
public class ApkUpgradeTask implements Runnable {

    private static final Logger log = LoggerFactory.getLogger(ApkUpgradeTask.class);
    /**
     * Passed unchanged to the terminal command; its "versionId" entry must be a Long or the cast
     * in run throws.
     */
    private Map<String, Object> params;
    private TerminalOperateCMD terminalOperateCMD;
    private DeviceUpLogMapper upLogMapper;
    private Device device;
    private String userName;

    @Override
    public void run() {
        // The log row is inserted only after the send returns, so an exception from sending ends
        // run with nothing recorded.
        sendDataToDevice(device.getWhichDevice(), "16", params);
        DeviceUpLog deviceUpLog = new DeviceUpLog();
        deviceUpLog.setDeviceId(device.getDeviceId());
        deviceUpLog.setVersionId((Long) params.get("versionId"));
        deviceUpLog.setCreateTime(new Date());
        upLogMapper.insertDeviceUpLog(deviceUpLog);
    }

    /**
     * 发送命令
     *
     * @param whichDevice
     * @param flag
     * @param deviceParam
     */
    private void sendDataToDevice(String whichDevice, String flag, Map<String, Object> deviceParam) {
        if (whichDevice.equals(DeviceTypeEnum.AdverNewDevice.getId()) || whichDevice.equals(DeviceTypeEnum.AdverNewPlayBox.getId())) {
            terminalOperateCMD.operateDevice(deviceParam, userName, flag);
        } else {
            //非新架构设备调旧命令
            terminalOperateCMD.operateOldDevice(deviceParam, userName, flag);
        }
    }
}
