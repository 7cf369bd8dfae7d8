/*
 * Maps an integer batch-operation code to a label and to a new and an old string constant; each
 * static lookup scans the constants in declaration order and falls back to DEFAULT, whose strings
 * are all empty, when nothing matches.
 */
package com.talberel.device.utils;

public enum DeviceBatchType {
    DEFAULT(0,"","",""),
     ONOFF_SCREEN(1,"定时开关屏","45","6"),
     ONOFF_DEVICE(2,"定时开关机","46","3"),
     VOLUME(3,"音量控制","29","29"),
    BROADBAND(4,"下载宽带","47","");

    DeviceBatchType(Integer type,String value,String newConstants,String oldConstants) {
        this.type = type;
        this.value = value;
        this.newConstants = newConstants;
        this.oldConstants = oldConstants;
    }
    /**
     * Integer.equals makes a null or unknown code return DEFAULT instead of null or an exception;
     * code 0 also lands on DEFAULT.
     */
    public static DeviceBatchType getDevcieBatch (Integer type){
        for (DeviceBatchType deviceBatchType : DeviceBatchType.values()) {
            if(deviceBatchType.type.equals(type))return deviceBatchType;
        }
        return DEFAULT;
    }

    /**
     * Example: 2 matches ONOFF_DEVICE and returns "46".
     */
    public static String getBatchNewConstants(Integer type){
        for (DeviceBatchType deviceBatchType : DeviceBatchType.values()) {
            if(deviceBatchType.type.equals(type))return deviceBatchType.newConstants;
        }
        return DEFAULT.newConstants;
    }
    /**
     * BROADBAND's old constant is empty, so "" here cannot tell BROADBAND apart from an unknown
     * code.
     */
    public static String getBatchOldConstants(Integer type){
        for (DeviceBatchType deviceBatchType : DeviceBatchType.values()) {
            if(deviceBatchType.type.equals(type))return deviceBatchType.oldConstants;
        }
        return DEFAULT.oldConstants;
    }
    private Integer type;
    private String value;
    private String newConstants;
    private String oldConstants;

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
