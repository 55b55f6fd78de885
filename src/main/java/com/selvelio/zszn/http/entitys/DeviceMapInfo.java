/*
 * Describes one device placed on the farm map: its position, icon address, deployment texts and
 * link, plus a list of its latest metric values. Only two fields have setters, the marker bitmap
 * and each metric entry's history series. Both are transient, so Java serialization skips them.
 */
package com.selvelio.zszn.http.entitys;

import android.graphics.Bitmap;

import java.util.List;

/**
 * A device deployed on the farm map, with its latest data.
 */
public class DeviceMapInfo {
    private String id;
    private String mapIcon;
    /**
     * Latitude and longitude arrive as Strings. Map code must parse them and cope with null or
     * malformed text before it places a marker.
     */
    private String deviceLatitude;
    private String deviceLongitude;
    private String deployDes;
    private String deployType;
    private String deviceUrl;
    private List<DataTransListDTO> dataTransList;
    /**
     * The marker icon, loaded by the map screen; never sent or logged.
     */
    private transient Bitmap bitmap;

    public String getId() {
        return id;
    }

    public String getMapIcon() {
        return mapIcon;
    }

    public String getDeviceLatitude() {
        return deviceLatitude;
    }

    public String getDeviceLongitude() {
        return deviceLongitude;
    }

    public String getDeployDes() {
        return deployDes;
    }

    public String getDeployType() {
        return deployType;
    }

    public String getDeviceUrl() {
        return deviceUrl;
    }

    public List<DataTransListDTO> getDataTransList() {
        return dataTransList;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static class DataTransListDTO {
        private String deployId;
        private String item;
        private String icon;
        private String name;
        private String unit;
        private String value;
        private transient TjList tjList;

        public String getDeployId() {
            return deployId;
        }

        public String getItem() {
            return item;
        }

        public String getIcon() {
            return icon;
        }

        public String getName() {
            return name;
        }

        public String getUnit() {
            return unit;
        }

        public String getValue() {
            return value;
        }

        /**
         * Attaches a history series to this metric entry. The field is transient, so like the
         * bitmap it stays out of Java serialization.
         */
        public void setTjList(TjList tjList) {
            this.tjList = tjList;
        }
    }
}
