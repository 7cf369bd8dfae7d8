/*
 * A device status with its count and place name; CountHelper folds lists of these.
 */
package com.talberel.device.entity;

import lombok.Data;

@Data
public class BoardStatusDetail {
    private String deviceStatus;
    private int size;
    private String placeName;
}
