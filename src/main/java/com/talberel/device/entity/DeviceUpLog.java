/*
 * One upgrade log entry: its id, device id, version id and creation time.
 */
package com.talberel.device.entity;

import java.util.Date;

import lombok.Data;

@Data
public class DeviceUpLog {
    private Long id;
    private String deviceId;
    private Long versionId;
    private Date createTime;
}
