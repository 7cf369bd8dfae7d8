/*
 * Runnable that sends one command with flag "17" to a single device and then records the attempt
 * as a DeviceUpLog row. sendDataToDevice calls operateDevice when the device's type id equals
 * either of two DeviceTypeEnum ids, and operateOldDevice for any other id. The log row takes the
 * device id, the Long "versionId" from params and the current time. Lombok's constructor takes
 * params, terminalOperateCMD, upLogMapper, device and userName in that order.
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
 * description：os升级线程任务类
 *
 */ 
@Data
@AllArgsConstructor
@EqualsAndHashCode
public class OsUpgradeTask implements Runnable {
    private static final Logger log = LoggerFactory.getLogger(OsUpgradeTask.class);

    /**
     * Forwarded as is to the terminal command; a non-Long "versionId" makes the cast in run throw.
     */
    private Map<String, Object> params;
    private TerminalOperateCMD terminalOperateCMD;
    private DeviceUpLogMapper upLogMapper;
    private Device device;
    private String userName;

    @Override
    public void run() {
        // Sending comes first, so a failed send throws before any log row is inserted.
        sendDataToDevice(device.getWhichDevice(), "17", params);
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
