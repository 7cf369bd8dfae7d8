/*
 * Registration payload with ROM info and the screen and device on/off strategies; the tests expect
 * DeviceHelper to reuse these same objects in a DeviceExtInfo.
 */
package com.talberel.device.dto;

import com.talberel.device.entity.OnoffDeviceStrategyInfo;
import com.talberel.device.entity.OnoffScreenStrategyInfo;
import com.talberel.device.entity.RomInfo;

import lombok.Data;

@Data
public class DeviceRegistDTO {
    private RomInfo romInfo;
    private OnoffScreenStrategyInfo onOffScreenstrategy;
    private OnoffDeviceStrategyInfo onOffDevicestrategy;
}
