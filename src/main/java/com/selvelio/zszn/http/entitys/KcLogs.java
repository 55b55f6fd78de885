/*
 * Holds one stock movement record: ids for the record, farm, inbound record and stocked crop, the
 * inOutFlag, time, type and source fields, the responsible user, crop details, amounts and audit
 * fields. Every member is a plain getter or setter that stores or returns a field with no checks
 * or conversion. Object-typed fields accept any value, so readers must test and cast them.
 */
package com.selvelio.zszn.http.entitys;

public class KcLogs {

    private String stockRecordId;
    private String farmId;
    private String inRecordId;
    private String stockCropId;
    /**
     * inOutFlag is a primitive int, so it reads 0 when never set.
     */
    private int inOutFlag;
    /**
     * The movement time is text with no parsing or format check.
     */
    private String inOutTime;
    private String inStockType;
    /**
     * spoilageType and stockType are Object-typed, unlike inStockType, which is a String, so the
     * three cannot be compared directly.
     */
    private Object spoilageType;
    private Object stockType;
    private String stockSource;
    /**
     * The user name and avatar are separate strings that are set independently.
     */
    private String chargeUserName;
    private String chargeUserAvatar;
    /**
     * The note text is stored as given and may be null.
     */
    private String inOutNote;
    /**
     * The range bounds are Object-typed and null until set; convert them before comparing them
     * with inOutTime.
     */
    private Object beginTime;
    private Object endTime;
    private String cropId;
    private String cropName;
    /**
     * The crop image address is stored as given, without prefixing.
     */
    private String cropImg;
    /**
     * The unit text is kept apart from the numeric amounts, and formatting the two together is
     * left to callers.
     */
    private String cropCategoryUnit;
    private String createBy;
    private String updateBy;
    /**
     * residue and stock are primitive doubles that read 0.0 when never set; nothing here keeps
     * residue within stock or derives one from the other.
     */
    private double residue;
    private double stock;
    /**
     * tenantId is a String here, unlike the Object-typed tenantId in DeviceMsgInfo.
     */
    private String tenantId;
    private String createTime;
    private String updateTime;
    /**
     * A primitive int, so it reads 0 when never set.
     */
    private int cropPropertyType;
    /**
     * The image address is stored as given, and no base URL is prefixed.
     */
    private String certimgUrl;

    public String getStockRecordId() {
        return stockRecordId;
    }

    public void setStockRecordId(String stockRecordId) {
        this.stockRecordId = stockRecordId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    /**
     * The accessors below are in a different order from the fields, but each maps one-to-one to a
     * field.
     */
    public double getStock() {
        return stock;
    }

    public void setStock(double stock) {
        this.stock = stock;
    }

    public String getInRecordId() {
        return inRecordId;
    }

    public void setInRecordId(String inRecordId) {
        this.inRecordId = inRecordId;
    }

    public double getResidue() {
        return residue;
    }

    public void setResidue(double residue) {
        this.residue = residue;
    }

    public String getCertimgUrl() {
        return certimgUrl;
    }

    public void setCertimgUrl(String certimgUrl) {
        this.certimgUrl = certimgUrl;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getCropImg() {
        return cropImg;
    }

    public void setCropImg(String cropImg) {
        this.cropImg = cropImg;
    }

    public String getCropCategoryUnit() {
        return cropCategoryUnit;
    }

    public void setCropCategoryUnit(String cropCategoryUnit) {
        this.cropCategoryUnit = cropCategoryUnit;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public int getCropPropertyType() {
        return cropPropertyType;
    }

    public void setCropPropertyType(int cropPropertyType) {
        this.cropPropertyType = cropPropertyType;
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public String getInOutTime() {
        return inOutTime;
    }

    public void setInOutTime(String inOutTime) {
        this.inOutTime = inOutTime;
    }

    public String getInStockType() {
        return inStockType;
    }

    public void setInStockType(String inStockType) {
        this.inStockType = inStockType;
    }

    public Object getSpoilageType() {
        return spoilageType;
    }

    public void setSpoilageType(Object spoilageType) {
        this.spoilageType = spoilageType;
    }

    public String getInOutNote() {
        return inOutNote;
    }

    public void setInOutNote(String inOutNote) {
        this.inOutNote = inOutNote;
    }

    public String getStockCropId() {
        return stockCropId;
    }

    public void setStockCropId(String stockCropId) {
        this.stockCropId = stockCropId;
    }

    public String getStockSource() {
        return stockSource;
    }

    public void setStockSource(String stockSource) {
        this.stockSource = stockSource;
    }

    public int getInOutFlag() {
        return inOutFlag;
    }

    public void setInOutFlag(int inOutFlag) {
        this.inOutFlag = inOutFlag;
    }

    public String getChargeUserName() {
        return chargeUserName;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }

    public String getChargeUserAvatar() {
        return chargeUserAvatar;
    }

    public void setChargeUserAvatar(String chargeUserAvatar) {
        this.chargeUserAvatar = chargeUserAvatar;
    }

    public Object getStockType() {
        return stockType;
    }

    public void setStockType(Object stockType) {
        this.stockType = stockType;
    }

    public Object getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }
}
