/*
 * Upgrade progress for one device: its id, a status string and a nullable Double progress.
 */
package com.talberel.device.dto;

import lombok.Data;

@Data
public class UpgradeProgressDTO {
    private String deviceId;
    private String status;
    private Double progress;
}
