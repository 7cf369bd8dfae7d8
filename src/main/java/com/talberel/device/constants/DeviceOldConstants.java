/*
 * String constants naming the keys of device report data; DeviceHelper reads the KEY_WORD key from
 * a device's JSON payload to decide which field that report updates.
 */
package com.talberel.device.constants;

public class DeviceOldConstants {
    /**
     * 设备ID
     */
    public static final String DEVICE_ID = "deviceId";
    /**
     * 下载进度
     */
    public static final String PROGRESS = "progress";
    /**
     * 素材地址
     */
    public static final String MATERICAL_URL = "matericalUrl";
    /**
     * 素材下载时间
     */
    public static final String DOWNLOAD_DATE_STR = "downloadDateStr";
    /**
     * 设备信息类型
     */
    public static final String KEY_WORD = "keyWord";
    /**
     * 素材统计
     */
    public static final String MATERIAL_CENSUS = "materialCensusBeanList";
    public static final String STAT = "stat";
    public static final String DEVICE_EXTINFO = "deviceExtInfo";
}
