/*
 * Holds one record of crop and plant identifiers, names, an image address and a start date, plus a
 * selection flag; every field is reached through its own getter and setter.
 */
package com.selvelio.zszn.http.entitys;

//作业数据
public class ZyInfo {
    private String cropBreed;//品种
    private String cropId;
    private String cropName;
    private String imgUrl;//图片地址
    private String landId;
    private String plantId;
    /**
     * The date stays as raw text, so compare dates only after parsing, since text order matches
     * date order only for fixed-width formats.
     */
    private String plantStartDate;
    /**
     * The only field with a default, so a new instance starts unselected; the accessor pair
     * isSelect/setSelect exposes it by JavaBeans naming as a property named select rather than
     * isSelect.
     */
    private boolean isSelect = false;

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

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }
}
