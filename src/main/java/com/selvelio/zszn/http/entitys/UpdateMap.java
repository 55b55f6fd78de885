/*
 * Carries the values for one land plot: farm and land ids, name, type id, area with its unit, fill
 * colour, image, a path, and separate GIS centre coordinates and path. All fields are Strings,
 * stored and returned unchanged. Only shGisPath has a preset value; every other field starts null.
 */
package com.selvelio.zszn.http.entitys;

public class UpdateMap {

    private String fillColor;
    private String landImg;
    private String farmId;
    /**
     * The area and its unit are independent strings. Changing landAcre never touches landAcreUnit,
     * so a conversion must update both.
     */
    private String landAcre;
    private String landAcreUnit;
    private String landId;
    private String landName;
    private String landTypeId;
    private String path;
    /**
     * Latitude and longitude are kept as text, so any numeric use needs parsing. A null or
     * non-numeric value only shows up as a problem at that point.
     */
    private String shGisLandCenterLat;
    private String shGisLandCenterLng;
    /**
     * Starts as "[]" rather than null, so a plot with no GIS path still yields text that reads as
     * an empty JSON array. The plain path field has no such preset and stays null until set.
     */
    private String shGisPath="[]";

    public void setLandImg(String landImg) {
        this.landImg = landImg;
    }

    public String getLandImg() {
        return landImg;
    }

    public void setFillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    public String getFillColor() {
        return fillColor;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getLandAcre() {
        return landAcre;
    }

    public void setLandAcre(String landAcre) {
        this.landAcre = landAcre;
    }

    public String getLandAcreUnit() {
        return landAcreUnit;
    }

    public void setLandAcreUnit(String landAcreUnit) {
        this.landAcreUnit = landAcreUnit;
    }

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public String getLandTypeId() {
        return landTypeId;
    }

    public void setLandTypeId(String landTypeId) {
        this.landTypeId = landTypeId;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getShGisLandCenterLat() {
        return shGisLandCenterLat;
    }

    public void setShGisLandCenterLat(String shGisLandCenterLat) {
        this.shGisLandCenterLat = shGisLandCenterLat;
    }

    public String getShGisLandCenterLng() {
        return shGisLandCenterLng;
    }

    public void setShGisLandCenterLng(String shGisLandCenterLng) {
        this.shGisLandCenterLng = shGisLandCenterLng;
    }

    public String getShGisPath() {
        return shGisPath;
    }

    public void setShGisPath(String shGisPath) {
        this.shGisPath = shGisPath;
    }
}
