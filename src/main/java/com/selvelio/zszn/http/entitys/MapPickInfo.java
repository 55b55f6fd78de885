/*
 * Carries one plant record's pick data: land and group names, crop name and breed, start date, and
 * two double amounts. The crops list is built lazily: when no list was set, getCrops creates a
 * one-entry list whose ZyInfo takes the current cropName, so setCropName must run before the first
 * getCrops call for the name to appear there.
 */
package com.selvelio.zszn.http.entitys;

import java.util.ArrayList;
import java.util.List;

public class MapPickInfo {

    private String farmId;
    private String plantId;
    private String landName;
    private String landGroupName;
    private String cropName;
    private String cropBreed;
    private String plantStartDate;
    private double pickup;
    private double output;
    /**
     * Null until setCrops or the first getCrops call; setCrops(null) makes the next getCrops
     * rebuild the default list.
     */
    private List<ZyInfo> crops;

    public void setCrops(List<ZyInfo> crops) {
        this.crops = crops;
    }

    /**
     * Never returns null. Example: with cropName "corn" and no list set, the first call returns a
     * list holding one ZyInfo named "corn"; a later setCropName leaves that entry unchanged
     * because the list is stored and reused.
     */
    public List<ZyInfo> getCrops() {
        if(crops==null){
            crops=new ArrayList<>();
            ZyInfo info=new ZyInfo();
            info.setCropName(cropName);
            crops.add(info);
        }
        return crops;
    }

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

}
