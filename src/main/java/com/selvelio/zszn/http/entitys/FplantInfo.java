/*
 * Holds one planting record for a land plot: farm and plot names, the crop and its breed, an
 * image, the start date, pickup and output amounts, and the planted area with its unit. All
 * members are plain accessors that store or return a field unchanged.
 */
package com.selvelio.zszn.http.entitys;

/**
 * 种植信息
 */

public class FplantInfo {

    private String farmId;   //园区ID
    private String plantId;
    private String landName;
    private String landGroupName;
    private String cropId;
    private String cropName;
    private String cropBreed;
    /**
     * The image address is stored as given, with no base URL prefixing.
     */
    private String imgUrl;
    /**
     * The start date is text and is not parsed or checked here.
     */
    private String plantStartDate;
    /**
     * pickup and output are primitive doubles, so they read 0.0 if never set.
     */
    private double pickup; //采摘
    private double output; //产值
    /**
     * The area is text while pickup and output are doubles, so any arithmetic on the area needs
     * parsing first.
     */
    private String plantAcre;//种植面积
    /**
     * The unit id and unit name are set independently, and nothing keeps them consistent.
     */
    private String plantAcreUnit;//单位ID
    private String plantAcreUnitName;//单位名称

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getLandName() {
        return landName;
    }

    public void setLandName(String landName) {
        this.landName = landName;
    }

    public String getLandGroupName() {
        return landGroupName;
    }

    public void setLandGroupName(String landGroupName) {
        this.landGroupName = landGroupName;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getCropBreed() {
        return cropBreed;
    }

    public void setCropBreed(String cropBreed) {
        this.cropBreed = cropBreed;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getPlantStartDate() {
        return plantStartDate;
    }

    public void setPlantStartDate(String plantStartDate) {
        this.plantStartDate = plantStartDate;
    }

    public double getPickup() {
        return pickup;
    }

    public void setPickup(double pickup) {
        this.pickup = pickup;
    }

    public double getOutput() {
        return output;
    }

    public void setOutput(double output) {
        this.output = output;
    }

    public String getPlantAcre() {
        return plantAcre;
    }

    public void setPlantAcre(String plantAcre) {
        this.plantAcre = plantAcre;
    }

    public String getPlantAcreUnit() {
        return plantAcreUnit;
    }

    public void setPlantAcreUnit(String plantAcreUnit) {
        this.plantAcreUnit = plantAcreUnit;
    }

    public String getPlantAcreUnitName() {
        return plantAcreUnitName;
    }

    public void setPlantAcreUnitName(String plantAcreUnitName) {
        this.plantAcreUnitName = plantAcreUnitName;
    }
}
