// Stand-in for the platform's device type table: the two new-architecture types with their ids.
package com.talberel.wbs.constant;

public enum DeviceTypeEnum {
    AdverNewDevice("3"),
    AdverNewPlayBox("4");

    private final String id;

    DeviceTypeEnum(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
