/*
 * Holds one reading of a deployed sensor: deploy id, item, name, value, unit, mobile icon address
 * and read status, all as Strings.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A reading of a deployed sensor.
 */
public class WlwjcdInfo {
    private String deployId;
    private String item;
    private String name;
    /**
     * The value is text rather than a number, so any threshold check must parse it first.
     */
    private String value;
    private String unit;
    private String mobileIcon;
    private String readStatus;

    public String getDeployId() {
        return deployId;
    }

    public String getItem() {
        return item;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getUnit() {
        return unit;
    }

    public String getMobileIcon() {
        return mobileIcon;
    }

    public String getReadStatus() {
        return readStatus;
    }
}
