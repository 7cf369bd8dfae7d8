/*
 * A keyword with the remaining ROM amount, kept as text such as "2G".
 */
package com.talberel.device.entity;

import lombok.Data;

@Data
public class RomInfo {
    private String keyWord;
    private String romRemain;
}
