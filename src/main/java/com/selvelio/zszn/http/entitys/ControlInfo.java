/*
 * Holds one record of named values as a mutable bean and does nothing else with them. Every field
 * is private, and each getter or setter only returns or stores its value unchanged, with no
 * validation, conversion or side effects. Reference fields start as null and primitive fields as 0
 * or false until their setters run. No call order is required, and no field depends on another, so
 * values can be filled in any sequence.
 */
package com.selvelio.zszn.http.entitys;

/**
 * Has only the default no-argument constructor and does not override equals, hashCode or toString,
 * so two instances holding identical values are still unequal and hash by identity.
 */
public class ControlInfo {

    /**
     * Identifier strings, including the links to land group, company, farm and land, are kept as
     * plain text; nothing here checks their format or that they match anything, and each stays
     * null until set.
     */
    private String id;
    private String cateId;
    private String deployCode;
    private String landGroupId;
    private String companyId;
    private String farmId;
    private String landId;
    /**
     * Run and power status are free strings, not enums, so any text a caller supplies is kept, and
     * readers must compare against the exact text they expect.
     */
    private String runStatus;
    private String powerStatus;
    /**
     * Fields declared as Object accept a value of any type; their getters hand it back untyped, so
     * readers must test and cast it themselves, and null is the starting value.
     */
    private Object lastsyncTime;
    private String deviceCode;
    private Object commonName;
    private String deployRemark;
    private String deployDes;
    private String deployPic;
    private Object mapIcon;
    private String deviceUrl;
    private String deployType;
    /**
     * Latitude and longitude are stored as strings, so any arithmetic needs a parse first, and
     * that parse fails on null or on text that is not a number.
     */
    private String deviceLatitude;
    private String deviceLongitude;
    private String groupId;
    private Object deployGroupId;
    /**
     * Kept as a String rather than a boolean; no conversion or check is applied, so its meaning
     * rests entirely on the text callers store.
     */
    private String izBaojing;
    private String tenantId;
    /**
     * sortNo, reVision, isDel and controlCounts are primitive ints, so an unset value reads as 0
     * rather than null and cannot be told apart from an explicit 0.
     */
    private int sortNo;
    private int reVision;
    private String createBy;
    /**
     * Creation and update times are stored as text exactly as given; no parsing, time zone or
     * ordering rule is applied, so comparing them means comparing strings.
     */
    private String createTime;
    private String updateBy;
    private String updateTime;
    private int isDel;
    private String modelCode;
    private Object deviceName;
    private Object deviceManufacturer;
    private Object companyName;
    private Object farmName;
    private Object zhibiaoList;
    private Object landInfo;
    private boolean isLandBind;
    private Object variables;
    private int controlCounts;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getDeployCode() {
        return deployCode;
    }

    public void setDeployCode(String deployCode) {
        this.deployCode = deployCode;
    }

    public String getLandGroupId() {
        return landGroupId;
    }

    public void setLandGroupId(String landGroupId) {
        this.landGroupId = landGroupId;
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

    public String getLandId() {
        return landId;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getRunStatus() {
        return runStatus;
    }

    public void setRunStatus(String runStatus) {
        this.runStatus = runStatus;
    }

    public String getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(String powerStatus) {
        this.powerStatus = powerStatus;
    }

    /**
     * Returns the stored Object as is; its runtime type is whatever the last setter call supplied,
     * or null if none did.
     */
    public Object getLastsyncTime() {
        return lastsyncTime;
    }

    public void setLastsyncTime(Object lastsyncTime) {
        this.lastsyncTime = lastsyncTime;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public Object getCommonName() {
        return commonName;
    }

    public void setCommonName(Object commonName) {
        this.commonName = commonName;
    }

    public String getDeployRemark() {
        return deployRemark;
    }

    public void setDeployRemark(String deployRemark) {
        this.deployRemark = deployRemark;
    }

    public String getDeployDes() {
        return deployDes;
    }

    public void setDeployDes(String deployDes) {
        this.deployDes = deployDes;
    }

    public String getDeployPic() {
        return deployPic;
    }

    public void setDeployPic(String deployPic) {
        this.deployPic = deployPic;
    }

    public Object getMapIcon() {
        return mapIcon;
    }

    public void setMapIcon(Object mapIcon) {
        this.mapIcon = mapIcon;
    }

    public String getDeviceUrl() {
        return deviceUrl;
    }

    public void setDeviceUrl(String deviceUrl) {
        this.deviceUrl = deviceUrl;
    }

    public String getDeployType() {
        return deployType;
    }

    public void setDeployType(String deployType) {
        this.deployType = deployType;
    }

    public String getDeviceLatitude() {
        return deviceLatitude;
    }

    public void setDeviceLatitude(String deviceLatitude) {
        this.deviceLatitude = deviceLatitude;
    }

    public String getDeviceLongitude() {
        return deviceLongitude;
    }

    public void setDeviceLongitude(String deviceLongitude) {
        this.deviceLongitude = deviceLongitude;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public Object getDeployGroupId() {
        return deployGroupId;
    }

    public void setDeployGroupId(Object deployGroupId) {
        this.deployGroupId = deployGroupId;
    }

    public String getIzBaojing() {
        return izBaojing;
    }

    public void setIzBaojing(String izBaojing) {
        this.izBaojing = izBaojing;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public int getSortNo() {
        return sortNo;
    }

    /**
     * Accepts any int, negatives included; no range or uniqueness check is made here.
     */
    public void setSortNo(int sortNo) {
        this.sortNo = sortNo;
    }

    public int getReVision() {
        return reVision;
    }

    public void setReVision(int reVision) {
        this.reVision = reVision;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getModelCode() {
        return modelCode;
    }

    public void setModelCode(String modelCode) {
        this.modelCode = modelCode;
    }

    public Object getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(Object deviceName) {
        this.deviceName = deviceName;
    }

    public Object getDeviceManufacturer() {
        return deviceManufacturer;
    }

    public void setDeviceManufacturer(Object deviceManufacturer) {
        this.deviceManufacturer = deviceManufacturer;
    }

    public Object getCompanyName() {
        return companyName;
    }

    public void setCompanyName(Object companyName) {
        this.companyName = companyName;
    }

    public Object getFarmName() {
        return farmName;
    }

    public void setFarmName(Object farmName) {
        this.farmName = farmName;
    }

    public Object getZhibiaoList() {
        return zhibiaoList;
    }

    public void setZhibiaoList(Object zhibiaoList) {
        this.zhibiaoList = zhibiaoList;
    }

    public Object getLandInfo() {
        return landInfo;
    }

    public void setLandInfo(Object landInfo) {
        this.landInfo = landInfo;
    }

    /**
     * The accessors use the IsLandBind stem, giving isIsLandBind and setIsLandBind, so
     * JavaBeans-style introspection reports the property as isLandBind, the same name as the
     * field.
     */
    public boolean isIsLandBind() {
        return isLandBind;
    }

    public void setIsLandBind(boolean isLandBind) {
        this.isLandBind = isLandBind;
    }

    /**
     * Returns the same reference that was set, so changes made through it to a mutable object are
     * seen by every holder of this instance.
     */
    public Object getVariables() {
        return variables;
    }

    public void setVariables(Object variables) {
        this.variables = variables;
    }

    public int getControlCounts() {
        return controlCounts;
    }

    /**
     * Accepts any int, including negatives; no range check is applied.
     */
    public void setControlCounts(int controlCounts) {
        this.controlCounts = controlCounts;
    }
}
