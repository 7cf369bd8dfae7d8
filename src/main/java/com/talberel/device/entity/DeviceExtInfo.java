/*
 * ROM info plus screen and device on/off strategies; any of the three may be null.
 */
package com.talberel.device.entity;

import lombok.Data;

@Data
public class DeviceExtInfo {
    private RomInfo romInfo;
    private OnoffScreenStrategyInfo onOffScreenstrategy;
    private OnoffDeviceStrategyInfo onOffDevicestrategy;
}
