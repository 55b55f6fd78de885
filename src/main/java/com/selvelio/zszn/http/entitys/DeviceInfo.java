/*
 * Holds a device group's id, name and two counts. The counts are Strings, so any sum or comparison
 * needs parsing first.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A device group.
 */
public class DeviceInfo {
    private String id;
    private String groupName;
    private String zhibiaoCount;
    private String controlCount;

    public String getId() {
        return id;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getZhibiaoCount() {
        return zhibiaoCount;
    }

    public String getControlCount() {
        return controlCount;
    }
}
