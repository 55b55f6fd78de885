/*
 * Holds one device alert message as plain fields, each with a getter and a setter, plus a list of
 * per-item readings in AlertContentDTO. Nothing is computed or checked: every setter stores its
 * argument as given, and every getter returns the stored value. A list returned by getAlertContent
 * is therefore the same list object that was set, and changes to it show through. Fields typed
 * Object accept any value, so callers must test and cast them before use, and String fields stay
 * null until set.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class DeviceMsgInfo {

    /**
     * Record identifier, null until setId is called; no setter in this class rejects null or empty
     * values.
     */
    private String id;
    /**
     * Object-typed, like several fields below: whatever was set comes back unchanged, so readers
     * need an instanceof check before casting.
     */
    private Object tenantId;
    private Object reVision;
    private String createBy;
    private String createTime;
    private Object updateBy;
    private Object isDel;
    private String updateTime;
    private String corpId;
    private String farmId;
    private Object alertDtataType;
    private Object alertDataId;
    private String pushStatus;
    private String deviceCode;
    private Object stationCode;
    private String deployCode;
    private String deployId;
    /**
     * Alert time is kept as text with no parsing or format check, so any comparison or sort by
     * time must parse it first.
     */
    private String alertTime;
    private String itemName;
    private String deviceName;
    private Object corpName;
    private String survUnit;//单位
    private Object orgMessage;
    private Object facilityName;
    /**
     * The normal value and the surveyed value below are both text, so comparing them numerically
     * needs parsing, and Double.parseDouble throws on non-numeric text.
     */
    private String normalValue;
    private String survValue;
    /**
     * Message-level read status; each AlertContentDTO also carries its own readStatus, and nothing
     * here keeps the two in step.
     */
    private String readStatus;
    /**
     * Null until set; callers must handle both a missing list and an empty list.
     */
    private List<AlertContentDTO> alertContent;

    public void setSurvUnit(String survUnit) {
        this.survUnit = survUnit;
    }

    public String getSurvUnit() {
        return survUnit;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getTenantId() {
        return tenantId;
    }

    public void setTenantId(Object tenantId) {
        this.tenantId = tenantId;
    }

    public Object getReVision() {
        return reVision;
    }

    public void setReVision(Object reVision) {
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

    public Object getIsDel() {
        return isDel;
    }

    public void setIsDel(Object isDel) {
        this.isDel = isDel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Returns the stored list reference itself, not a copy, so edits made by the caller change
     * this object's contents.
     */
    public List<AlertContentDTO> getAlertContent() {
        return alertContent;
    }

    /**
     * Stores the caller's list reference directly, so later changes to that list are visible
     * through getAlertContent.
     */
    public void setAlertContent(List<AlertContentDTO> alertContent) {
        this.alertContent = alertContent;
    }

    public String getCorpId() {
        return corpId;
    }

    public void setCorpId(String corpId) {
        this.corpId = corpId;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Object getAlertDtataType() {
        return alertDtataType;
    }

    public void setAlertDtataType(Object alertDtataType) {
        this.alertDtataType = alertDtataType;
    }

    public Object getAlertDataId() {
        return alertDataId;
    }

    public void setAlertDataId(Object alertDataId) {
        this.alertDataId = alertDataId;
    }

    public String getPushStatus() {
        return pushStatus;
    }

    public void setPushStatus(String pushStatus) {
        this.pushStatus = pushStatus;
    }

    public String getDeviceCode() {
        return deviceCode;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public Object getStationCode() {
        return stationCode;
    }

    public void setStationCode(Object stationCode) {
        this.stationCode = stationCode;
    }

    public String getDeployCode() {
        return deployCode;
    }

    public void setDeployCode(String deployCode) {
        this.deployCode = deployCode;
    }

    public String getDeployId() {
        return deployId;
    }

    public void setDeployId(String deployId) {
        this.deployId = deployId;
    }

    public String getAlertTime() {
        return alertTime;
    }

    public void setAlertTime(String alertTime) {
        this.alertTime = alertTime;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public Object getCorpName() {
        return corpName;
    }

    public void setCorpName(Object corpName) {
        this.corpName = corpName;
    }

    public Object getOrgMessage() {
        return orgMessage;
    }

    public void setOrgMessage(Object orgMessage) {
        this.orgMessage = orgMessage;
    }

    public Object getFacilityName() {
        return facilityName;
    }

    public void setFacilityName(Object facilityName) {
        this.facilityName = facilityName;
    }

    public String getNormalValue() {
        return normalValue;
    }

    public void setNormalValue(String normalValue) {
        this.normalValue = normalValue;
    }

    public String getSurvValue() {
        return survValue;
    }

    public void setSurvValue(String survValue) {
        this.survValue = survValue;
    }

    public String getReadStatus() {
        return readStatus;
    }

    public void setReadStatus(String readStatus) {
        this.readStatus = readStatus;
    }

    /**
     * One reading inside an alert: value, unit, bounds, name and read status. Being static, it can
     * be created without an outer DeviceMsgInfo instance.
     */
    public static class AlertContentDTO {

        private String val;
        private String readStatus;
        private String deployId;
        private String unit;
        /**
         * The upper bound is text while the lower bound below is a double, so valHeight must be
         * parsed before the two can be compared.
         */
        private String valHeight;
        /**
         * A primitive double reads 0.0 when never set, so an unset lower bound looks the same as a
         * real bound of zero.
         */
        private double valLow;
        private String name;

        /**
         * The value is text; parse it before comparing with valLow. For example, "12.5" parses to
         * 12.5, which is above a valLow of 10.0.
         */
        public String getVal() {
            return val;
        }

        public void setVal(String val) {
            this.val = val;
        }

        public String getReadStatus() {
            return readStatus;
        }

        public void setReadStatus(String readStatus) {
            this.readStatus = readStatus;
        }

        public String getDeployId() {
            return deployId;
        }

        public void setDeployId(String deployId) {
            this.deployId = deployId;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getValHeight() {
            return valHeight;
        }

        public void setValHeight(String valHeight) {
            this.valHeight = valHeight;
        }

        public double getValLow() {
            return valLow;
        }

        public void setValLow(double valLow) {
            this.valLow = valLow;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
