/*
 * Pairs a monitoring device's name with one nested reading, which carries a value, unit, metric
 * name, last update time, read status and a limit text.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A monitoring device with the reading of one metric.
 */
public class DeviceSurvInfo {
    private String deviceName;
    private ItemSurvInfo itemSurvInfo;

    public String getDeviceName() {
        return deviceName;
    }

    public ItemSurvInfo getItemSurvInfo() {
        return itemSurvInfo;
    }

    /**
     * Every reading field, value included, is a String. Comparing a value with limitStr therefore
     * needs parsing by the caller, with care for null or non-numeric text.
     */
    public static class ItemSurvInfo {
        private String unit;
        private String value;
        private String name;
        private String lastUpdate;
        private String readStatus;
        private String limitStr;

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }

        public String getName() {
            return name;
        }

        public String getLastUpdate() {
            return lastUpdate;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public String getLimitStr() {
            return limitStr;
        }
    }
}
