/*
 * Device details that the export tests expect to become one text row, column by column in field
 * order; devicePort is an Integer and can be null.
 */
package com.talberel.device.entity;

import lombok.Data;

@Data
public class Board {
    private String deviceId;
    private String deviceName;
    private String deviceStatus;
    private String deviceIP;
    private Integer devicePort;
    private String appVersion;
    private String osVersion;
    private String supportOnOff;
    private String deviceModel;
    private String deviceSn;
    private String firm;
}
