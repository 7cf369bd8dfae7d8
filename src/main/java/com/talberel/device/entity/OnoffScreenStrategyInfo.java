/*
 * A keyword with open and close times, all kept as plain strings.
 */
package com.talberel.device.entity;

import lombok.Data;

@Data
public class OnoffScreenStrategyInfo {
    private String keyWord;
    private String openTime;
    private String closeTime;
}
