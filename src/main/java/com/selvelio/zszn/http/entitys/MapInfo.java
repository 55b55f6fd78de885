/*
 * Carries one land plot's data: identifiers, name and type, area with its unit, map drawing style,
 * center coordinates, GIS fields, status flags, audit fields and two ZyInfo crop lists. Most
 * members are plain field accessors, and three getters add behavior. getFillColor substitutes a
 * default color, adds a leading '#' and writes the result back into the field.
 * getLandAcreUnit_dictText falls back to landAcreUnit when its own text is empty, and getSaveCrops
 * creates its list on the first call. Because two of these getters change state, the first read
 * can change what a later read returns.
 */
package com.selvelio.zszn.http.entitys;

import java.util.ArrayList;
import java.util.List;

public class MapInfo {

    private String landId;
    private String companyId;
    private String farmId;
    /**
     * Declared as Object rather than a concrete type, so it holds whatever is assigned; a caller
     * must check the runtime type before casting it.
     */
    private Object land_pid;
    private String landGroupId;
    private String landName;
    private String landTypeId;
    private String landTypeName;
    /**
     * Area as a double, 0.0 until set; its unit text is kept separately in landAcreUnit and
     * landAcreUnit_dictText.
     */
    private double landAcre;
    private String landAcreUnit;
    private String path;
    /**
     * Stroke and fill style values are kept as Strings, so any numeric parsing is left to the
     * caller.
     */
    private String strokeColor;
    private String strokeOpacity;
    private String strokeWeight;
    /**
     * Raw stored color; read it through getFillColor, which may replace or prefix it and then
     * stores the changed value back here.
     */
    private String fillColor;
    private String fillOpacity;
    /**
     * Center coordinates are Strings, not numbers; nothing in this class parses or validates them.
     */
    private String landCenterLat;
    private String landCenterLng;
    private String landZoom;
    /**
     * Primitive int, so an absent value reads as 0 rather than null; the same holds for
     * shelfStatus, statisticsFlag and createMode.
     */
    private int landStatus;
    private String landTypeIdentifier;
    private String landTypeImgUrl;
    private String landStartTime;
    private String landEndTime;
    private String endBy;
    private int shelfStatus;
    private String shGisDkid;
    private String shGisPath;
    private String shGisLandCenterLat;
    private String shGisLandCenterLng;
    private String gisLandTypeId;
    private String gisLandTypeName;
    private int statisticsFlag;
    private int createMode;
    private String tenantId;
    private String createTime;
    private String updateTime;
    private String updateBy;
    private String createBy;
    private String companyId_dictText;
    private String farmId_dictText;
    private String landTypeId_dictText;
    /**
     * Paired with landAcreUnit through its getter, which uses landAcreUnit whenever this text is
     * null or empty.
     */
    private String landAcreUnit_dictText;
    private String gisLandTypeId_dictText;
    /**
     * Unlike saveCrops, this list has no lazy default, so getCrops returns null until setCrops
     * assigns a list.
     */
    private List<ZyInfo> crops;
    private String landImg;
    /**
     * Has no setter; within this class the list is only created by getSaveCrops, and content goes
     * in through the list that getter returns.
     */
    private List<ZyInfo> saveCrops;

    public void setLandImg(String landImg) {
        this.landImg = landImg;
    }

    public String getLandImg() {
        return landImg;
    }

    /**
     * Creates and stores an empty ArrayList on the first call when the field is null, then returns
     * that same instance each time, so additions made by a caller persist on this object and the
     * result is never null.
     */
    public List<ZyInfo> getSaveCrops() {
        if(saveCrops==null)
            saveCrops=new ArrayList<>();
        return saveCrops;
    }

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Object getLand_pid() {
        return land_pid;
    }

    public void setLand_pid(Object land_pid) {
        this.land_pid = land_pid;
    }

    public String getLandGroupId() {
        return landGroupId;
    }

    public void setLandGroupId(String landGroupId) {
        this.landGroupId = landGroupId;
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

    public String getLandTypeName() {
        return landTypeName;
    }

    public void setLandTypeName(String landTypeName) {
        this.landTypeName = landTypeName;
    }

    public double getLandAcre() {
        return landAcre;
    }

    public void setLandAcre(double landAcre) {
        this.landAcre = landAcre;
    }

    public String getLandAcreUnit() {
        return landAcreUnit;
    }

    public void setLandAcreUnit(String landAcreUnit) {
        this.landAcreUnit = landAcreUnit;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public String getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(String strokeColor) {
        this.strokeColor = strokeColor;
    }

    public String getStrokeOpacity() {
        return strokeOpacity;
    }

    public void setStrokeOpacity(String strokeOpacity) {
        this.strokeOpacity = strokeOpacity;
    }

    public String getStrokeWeight() {
        return strokeWeight;
    }

    public void setStrokeWeight(String strokeWeight) {
        this.strokeWeight = strokeWeight;
    }

    /**
     * Normalizes the color on read and stores the result. Example: null or "" becomes "#EDAB68";
     * "3A7F2C" becomes "#3A7F2C"; "#3A7F2C" is returned unchanged.
     */
    public String getFillColor() {
        // Runs first so the '#' check below never sees null.
        if(fillColor==null||fillColor.equals(""))
                fillColor="#EDAB68";

        // Tests for '#' anywhere in the string, not only at the start, so any value already
        // holding a '#' is left as it is.
        if(!fillColor.contains("#"))
            fillColor="#"+fillColor;
        return fillColor;
    }

    public void setFillColor(String fillColor) {
        this.fillColor = fillColor;
    }

    public String getFillOpacity() {
        return fillOpacity;
    }

    public void setFillOpacity(String fillOpacity) {
        this.fillOpacity = fillOpacity;
    }

    public String getLandCenterLat() {
        return landCenterLat;
    }

    public void setLandCenterLat(String landCenterLat) {
        this.landCenterLat = landCenterLat;
    }

    public String getLandCenterLng() {
        return landCenterLng;
    }

    public void setLandCenterLng(String landCenterLng) {
        this.landCenterLng = landCenterLng;
    }

    public String getLandZoom() {
        return landZoom;
    }

    public void setLandZoom(String landZoom) {
        this.landZoom = landZoom;
    }

    public int getLandStatus() {
        return landStatus;
    }

    public void setLandStatus(int landStatus) {
        this.landStatus = landStatus;
    }

    public String getLandTypeIdentifier() {
        return landTypeIdentifier;
    }

    public void setLandTypeIdentifier(String landTypeIdentifier) {
        this.landTypeIdentifier = landTypeIdentifier;
    }

    public String getLandTypeImgUrl() {
        return landTypeImgUrl;
    }

    public void setLandTypeImgUrl(String landTypeImgUrl) {
        this.landTypeImgUrl = landTypeImgUrl;
    }

    public String getLandStartTime() {
        return landStartTime;
    }

    public void setLandStartTime(String landStartTime) {
        this.landStartTime = landStartTime;
    }

    public String getLandEndTime() {
        return landEndTime;
    }

    public void setLandEndTime(String landEndTime) {
        this.landEndTime = landEndTime;
    }

    public String getEndBy() {
        return endBy;
    }

    public void setEndBy(String endBy) {
        this.endBy = endBy;
    }

    public int getShelfStatus() {
        return shelfStatus;
    }

    public void setShelfStatus(int shelfStatus) {
        this.shelfStatus = shelfStatus;
    }

    public String getShGisDkid() {
        return shGisDkid;
    }

    public void setShGisDkid(String shGisDkid) {
        this.shGisDkid = shGisDkid;
    }

    public String getShGisPath() {
        return shGisPath;
    }

    public void setShGisPath(String shGisPath) {
        this.shGisPath = shGisPath;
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

    public String getGisLandTypeId() {
        return gisLandTypeId;
    }

    public void setGisLandTypeId(String gisLandTypeId) {
        this.gisLandTypeId = gisLandTypeId;
    }

    public String getGisLandTypeName() {
        return gisLandTypeName;
    }

    public void setGisLandTypeName(String gisLandTypeName) {
        this.gisLandTypeName = gisLandTypeName;
    }

    public int getStatisticsFlag() {
        return statisticsFlag;
    }

    public void setStatisticsFlag(int statisticsFlag) {
        this.statisticsFlag = statisticsFlag;
    }

    public int getCreateMode() {
        return createMode;
    }

    public void setCreateMode(int createMode) {
        this.createMode = createMode;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public List<ZyInfo> getCrops() {
        return crops;
    }

    public void setCrops(List<ZyInfo> crops) {
        this.crops = crops;
    }

    public String getCompanyId_dictText() {
        return companyId_dictText;
    }

    public void setCompanyId_dictText(String companyId_dictText) {
        this.companyId_dictText = companyId_dictText;
    }

    public String getFarmId_dictText() {
        return farmId_dictText;
    }

    public void setFarmId_dictText(String farmId_dictText) {
        this.farmId_dictText = farmId_dictText;
    }

    public String getLandTypeId_dictText() {
        return landTypeId_dictText;
    }

    public void setLandTypeId_dictText(String landTypeId_dictText) {
        this.landTypeId_dictText = landTypeId_dictText;
    }

    /**
     * Falls back to the raw landAcreUnit when this text is null or empty, without storing the
     * fallback. Example: dictText "" and landAcreUnit "A" returns "A"; if both are null the result
     * is null.
     */
    public String getLandAcreUnit_dictText() {
        if(landAcreUnit_dictText==null||landAcreUnit_dictText.equals(""))
            return landAcreUnit;
        return landAcreUnit_dictText;
    }

    /**
     * Setting this to null or "" brings back the landAcreUnit fallback on the next read.
     */
    public void setLandAcreUnit_dictText(String landAcreUnit_dictText) {
        this.landAcreUnit_dictText = landAcreUnit_dictText;
    }

    public String getGisLandTypeId_dictText() {
        return gisLandTypeId_dictText;
    }

    public void setGisLandTypeId_dictText(String gisLandTypeId_dictText) {
        this.gisLandTypeId_dictText = gisLandTypeId_dictText;
    }
}
