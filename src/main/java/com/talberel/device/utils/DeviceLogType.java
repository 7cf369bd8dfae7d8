/*
 * Ties each log category to a type string, a log type name and a web type, and offers two lookups:
 * type to log type, and log type to web type.
 */
package com.talberel.device.utils;

public enum DeviceLogType {
    APP("1","apklog","APP"),
    Android("2","systemlog","Android"),
     Sonia("3","sonialog","Sonia");

    DeviceLogType(String type, String logType, String webType) {
        this.type = type;
        this.logType = logType;
        this.webType = webType;
    }

    private String type;
    private String logType;
    private String webType;

    /**
     * An unknown or null type gives an empty string, not null; for example "3" gives "sonialog".
     */
    public static String getLogType(String type){
        for (DeviceLogType deviceLogType : DeviceLogType.values()) {
            if(deviceLogType.type.equals(type))return deviceLogType.logType;
        }
        return "";
    }
    /**
     * Matches on logType rather than type, so the output of getLogType can feed it: "2" gives
     * "systemlog", which then gives "Android".
     */
    public static String getWebType(String logType){
        for (DeviceLogType deviceLogType : DeviceLogType.values()) {
            if(deviceLogType.logType.equals(logType))return deviceLogType.webType;
        }
        return "";
    }
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLogType() {
        return logType;
    }

    public void setLogType(String logType) {
        this.logType = logType;
    }

    public String getWebType() {
        return webType;
    }

    public void setWebType(String webType) {
        this.webType = webType;
    }
}
