/*
 * Carries the fields of one deployed device record through plain getters and setters, with no
 * validation or cross-field rules. Links to land, farm, tenant, company and groups are held only
 * as id strings. Coordinates, statuses and create and update times are also strings that callers
 * must parse themselves. Seven fields are typed Object and keep whatever runtime type was stored
 * in them. The only derived value is isSwitch, which reads deploySecondaryType.
 */
package com.selvelio.zszn.http.entitys;

public class CamInfo {

    /**
     * id, landId, farmId, tenantId, companyId, groupId and landGroupId are plain strings. Nothing
     * in this class checks that they refer to existing records.
     */
    private String id;
    private String deployCode;
    private String deployDes;
    private String deployPic;
    private String landId;
    /**
     * runStatus and powerStatus have no fixed set of allowed values here, so any caller that
     * compares them must match the exact text.
     */
    private String runStatus;
    private String powerStatus;
    private String izBaojing;
    /**
     * Typed Object, like updateBy, deviceName, companyName, farmName, zhibiaoList and landInfo.
     * Callers must check the runtime type before casting, or they risk a ClassCastException.
     */
    private Object lastsyncTime;
    private String deviceCode;
    private String tenantId;
    private String farmId;

    /**
     * sortNo, reVision and isDel are primitives, so when never set they read as 0, never null.
     */
    private int sortNo;
    private int reVision;
    private String createBy;
    private String createTime;
    private Object updateBy;
    private int isDel;
    private String updateTime;
    private Object deviceName;
    private Object companyName;
    private Object farmName;
    private Object zhibiaoList;
    private Object landInfo;
    private String modelCode;
    private String deviceUrl;
    private String deploySecondaryType;//二级类型

    /**
     * The coordinates are strings, so they must be parsed before any numeric use, and they may be
     * null.
     */
    private String deviceLatitude;//纬度
    private String deviceLongitude;//经度

    private String deployType;//摄像头类型
    /**
     * Defaults to false when never set.
     */
    private boolean isLandBind;//是否是地块绑定
    private String landGroupId;//地块组id
    private String companyId;
    private String groupId; //分组id
    /**
     * Stored and returned as given. No other method in this class reads it.
     */
    private String ysToken;

    public void setYsToken(String ysToken) {
        this.ysToken = ysToken;
    }
    public String getYsToken() {
        return ysToken;
    }

    /**
     * Returns true only when deploySecondaryType is exactly "ball" or "halfball", and the match is
     * case-sensitive. For example, "Ball" returns false, and so does null. The null check runs
     * first, so equals is never called on a null reference.
     */
    public boolean isSwitch() {
        return deploySecondaryType != null && (deploySecondaryType.equals("ball") || deploySecondaryType.equals("halfball"));
    }

    public void setDeploySecondaryType(String deploySecondaryType) {
        this.deploySecondaryType = deploySecondaryType;
    }

    public String getDeploySecondaryType() {
        return deploySecondaryType;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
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
     * Returns the raw Object. If a parser filled it, the runtime type can be a String, a number or
     * a nested structure, depending on the input.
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

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    /**
     * Returns 0 when the field was never set, which a caller cannot tell apart from an explicit 0.
     */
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
     * The getter is named isIsLandBind because the field name already begins with "is" and the
     * boolean prefix is added on top.
     */
    public boolean isIsLandBind() {
        return isLandBind;
    }

    public void setIsLandBind(boolean isLandBind) {
        this.isLandBind = isLandBind;
    }
}
