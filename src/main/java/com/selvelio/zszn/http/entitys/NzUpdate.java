/*
 * Holds sixteen string values for one in/out entry of the resource named by agriResId, with no
 * checks, conversion or derived fields. Callers fill it through the setters and read the values
 * back through the getters. Each getter returns exactly what its setter last stored. Two fields
 * start with preset values; the rest start null.
 */
package com.selvelio.zszn.http.entitys;

public class NzUpdate {
    private String agriProductor;
    private String agriResId;
    private String agriResInOutCategoryId;
    /**
     * The unit id and unit name are stored separately, and so are the pack unit id and name.
     * Setting one never updates its partner, so callers must keep each pair consistent.
     */
    private String agriResMeterUnitId;
    private String agriResMeterUnitName;
    private String agriResName;
    private String agriResPackUnitId;
    private String agriResPackUnitName;
    private String credentialImgurl;
    private String farmId;
    /**
     * This flag is a String here, while UpdateNcp keeps its inOutFlag as an int, so a value moving
     * between the two needs an explicit conversion.
     */
    private String inOutFlag;
    private String inOutRemark;
    private String inOutTime;
    /**
     * Starts as "1" rather than null, so getInOutUnitType returns "1" for an instance whose setter
     * was never called. Passing null to the setter replaces the preset.
     */
    private String inOutUnitType="1";
    /**
     * Starts as the empty string, so getInOutValue returns "" rather than null until a value is
     * set. As a String, any numeric content stays unparsed.
     */
    private String inOutValue="";
    private String skuSpecValue;

    public String getAgriResId() {
        return agriResId;
    }

    public void setAgriResId(String agriResId) {
        this.agriResId = agriResId;
    }

    public String getAgriProductor() {
        return agriProductor;
    }

    public void setAgriProductor(String agriProductor) {
        this.agriProductor = agriProductor;
    }

    public String getAgriResMeterUnitId() {
        return agriResMeterUnitId;
    }

    public void setAgriResMeterUnitId(String agriResMeterUnitId) {
        this.agriResMeterUnitId = agriResMeterUnitId;
    }

    public String getAgriResMeterUnitName() {
        return agriResMeterUnitName;
    }

    public void setAgriResMeterUnitName(String agriResMeterUnitName) {
        this.agriResMeterUnitName = agriResMeterUnitName;
    }

    public String getAgriResName() {
        return agriResName;
    }

    public void setAgriResName(String agriResName) {
        this.agriResName = agriResName;
    }

    public String getAgriResPackUnitId() {
        return agriResPackUnitId;
    }

    public void setAgriResPackUnitId(String agriResPackUnitId) {
        this.agriResPackUnitId = agriResPackUnitId;
    }

    public String getAgriResPackUnitName() {
        return agriResPackUnitName;
    }

    public void setAgriResPackUnitName(String agriResPackUnitName) {
        this.agriResPackUnitName = agriResPackUnitName;
    }

    public String getCredentialImgurl() {
        return credentialImgurl;
    }

    public void setCredentialImgurl(String credentialImgurl) {
        this.credentialImgurl = credentialImgurl;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getInOutFlag() {
        return inOutFlag;
    }

    public void setInOutFlag(String inOutFlag) {
        this.inOutFlag = inOutFlag;
    }

    public String getInOutRemark() {
        return inOutRemark;
    }

    public void setInOutRemark(String inOutRemark) {
        this.inOutRemark = inOutRemark;
    }

    /**
     * The accessor pair spells the name "Inout" while the field is inOutTime. Tools that derive
     * property names from getters and setters therefore see inoutTime, and changing either
     * spelling changes that name.
     */
    public String getInoutTime() {
        return inOutTime;
    }

    public void setInoutTime(String inOutTime) {
        this.inOutTime = inOutTime;
    }

    public String getSkuSpecValue() {
        return skuSpecValue;
    }

    public void setSkuSpecValue(String skuSpecValue) {
        this.skuSpecValue = skuSpecValue;
    }

    public void setAgriResInOutCategoryId(String agriResInOutCategoryId) {
        this.agriResInOutCategoryId = agriResInOutCategoryId;
    }

    public String getAgriResInOutCategoryId() {
        return agriResInOutCategoryId;
    }

    public String getInOutValue() {
        return inOutValue;
    }

    public void setInOutValue(String inOutValue) {
        this.inOutValue = inOutValue;
    }

    public void setInOutUnitType(String inOutUnitType) {
        this.inOutUnitType = inOutUnitType;
    }

    public String getInOutUnitType() {
        return inOutUnitType;
    }
}
