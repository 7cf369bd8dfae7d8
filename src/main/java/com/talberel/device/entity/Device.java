/*
 * Device id with type, on/off support and rotation, all kept as strings.
 */
package com.talberel.device.entity;

import lombok.Data;

@Data
public class Device {
    private String deviceId;
    private String whichDevice;
    private String supportOnoff;
    private String deviceRoration;
}
