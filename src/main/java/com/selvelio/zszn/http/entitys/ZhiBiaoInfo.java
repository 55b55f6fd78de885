/*
 * Models a three-level tree of device data: a top record with a device type, its display name and
 * a group id holds a list of DeployListDTO entries, and each entry holds its own list of
 * ZhibiaoListDTO entries. Every level is a mutable bean whose fields are read and written only
 * through getters and setters, with no logic linking the levels. To reach an inner entry a caller
 * walks getDeployList(), then each entry's getZhibiaoList(), null-checking both lists because
 * neither has a default. Many fields are typed Object, so their contents carry no compile-time
 * type and need a check before use.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

/**
 * Top of the tree; its four fields start null, so a fresh instance has no deploy list to iterate.
 */
public class ZhiBiaoInfo {

    private String deviceType;
    /**
     * Independent of the groupId on each DeployListDTO; no code here copies or compares the two,
     * so they can disagree.
     */
    private String groupId;
    private String deviceTypeName;
    /**
     * Null until setDeployList runs; an empty list and null are different states for a caller that
     * only checks for null.
     */
    private List<DeployListDTO> deployList;

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    /**
     * Returns the live list, so adding or removing entries through it changes this object.
     */
    public List<DeployListDTO> getDeployList() {
        return deployList;
    }

    public void setDeployList(List<DeployListDTO> deployList) {
        this.deployList = deployList;
    }

    /**
     * Static nested, so instances are created without any outer ZhiBiaoInfo and can be placed in
     * any parent's deploy list.
     */
    public static class DeployListDTO {

        private String id;
        private String cateId;
        private String deployCode;
        /**
         * Object-typed fields such as this one accept any value; reading one as a number or string
         * needs an instanceof check, or a cast that throws ClassCastException on a mismatch.
         */
        private Object landGroupId;
        private String companyId;
        private String farmId;
        private String landId;
        /**
         * Status values are kept as text, so comparisons need equals rather than ==, which
         * compares references.
         */
        private String runStatus;
        private String powerStatus;
        /**
         * Typed Object rather than a date or string, so its format is whatever was stored; convert
         * it explicitly before comparing times.
         */
        private Object lastsyncTime;
        private String deviceCode;
        private String deployRemark;
        private String deployDes;
        private String deployPic;
        /**
         * Though named as an address, it is Object-typed, so it need not be a String when read.
         */
        private Object deviceUrl;
        private String deployType;
        /**
         * Coordinates are strings; Double.parseDouble turns "30.5" into 30.5 but throws
         * NumberFormatException on empty or non-numeric text, and NullPointerException on null.
         */
        private String deviceLatitude;
        private String deviceLongitude;
        private String groupId;
        /**
         * deployGroupId and landGroupId are Object while groupId is String, so equals between them
         * only succeeds when their runtime types match.
         */
        private Object deployGroupId;
        private Object izBaojing;
        private String tenantId;
        /**
         * sortNo, reVision and isDel are primitives, so an unset value reads as 0 and cannot be
         * told apart from an explicit 0; the Object- and String-typed fields read null instead.
         */
        private int sortNo;
        private int reVision;
        private Object createBy;
        /**
         * createTime and updateTime are text while lastsyncTime is Object; no conversion happens
         * between them here.
         */
        private String createTime;
        private String updateBy;
        private int isDel;
        private String updateTime;
        private Object modelCode;
        private Object deviceName;
        private Object deviceManufacturer;
        private Object companyName;
        private Object farmName;
        private Object landInfo;
        /**
         * Reads false when never set.
         */
        private boolean isLandBind;
        private Object variables;
        /**
         * Second level of nesting; null until setZhibiaoList runs, so walk it only after a null
         * check.
         */
        private List<ZhibiaoListDTO> zhibiaoList;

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

        public Object getLandGroupId() {
            return landGroupId;
        }

        public void setLandGroupId(Object landGroupId) {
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

        public Object getDeviceUrl() {
            return deviceUrl;
        }

        public void setDeviceUrl(Object deviceUrl) {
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

        public Object getIzBaojing() {
            return izBaojing;
        }

        public void setIzBaojing(Object izBaojing) {
            this.izBaojing = izBaojing;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        /**
         * Whole-number order key that compares numerically, unlike the String sortNo in
         * ZhibiaoListDTO.
         */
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

        public Object getCreateBy() {
            return createBy;
        }

        public void setCreateBy(Object createBy) {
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

        public Object getModelCode() {
            return modelCode;
        }

        public void setModelCode(Object modelCode) {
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

        /**
         * Returns the stored list reference, so changes made through it alter this entry directly.
         */
        public List<ZhibiaoListDTO> getZhibiaoList() {
            return zhibiaoList;
        }

        public void setZhibiaoList(List<ZhibiaoListDTO> zhibiaoList) {
            this.zhibiaoList = zhibiaoList;
        }

        public Object getLandInfo() {
            return landInfo;
        }

        public void setLandInfo(Object landInfo) {
            this.landInfo = landInfo;
        }

        /**
         * By JavaBeans naming, isIsLandBind with setIsLandBind maps to a property named
         * isLandBind; renaming either method changes that property name for reflection-based
         * tools.
         */
        public boolean isIsLandBind() {
            return isLandBind;
        }

        public void setIsLandBind(boolean isLandBind) {
            this.isLandBind = isLandBind;
        }

        public Object getVariables() {
            return variables;
        }

        public void setVariables(Object variables) {
            this.variables = variables;
        }

        /**
         * Innermost level; every field is a String or Object, so all start null and none has a
         * primitive default.
         */
        public static class ZhibiaoListDTO {

            private String id;
            private String createId;
            private String createTime;
            private String updateId;
            private String updateTime;
            /**
             * No code links equId to the id of the containing DeployListDTO; whatever is set is
             * kept as is.
             */
            private String equId;
            private String code;
            private String name;
            /**
             * valLow and valHeight are Object, so nothing here keeps valLow at or below valHeight
             * or even ensures both are numbers; convert them before comparing.
             */
            private Object valLow;
            private Object valHeight;
            private String nuit;
            private Object chemicalName;
            private String zhibiaoType;
            /**
             * Text, unlike the int sortNo one level up, so string comparison puts "10" before "9";
             * parse to int for numeric order.
             */
            private String sortNo;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCreateId() {
                return createId;
            }

            public void setCreateId(String createId) {
                this.createId = createId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getUpdateId() {
                return updateId;
            }

            public void setUpdateId(String updateId) {
                this.updateId = updateId;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }

            public String getEquId() {
                return equId;
            }

            public void setEquId(String equId) {
                this.equId = equId;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            /**
             * Returns whatever object was stored, possibly null; the caller chooses the
             * conversion.
             */
            public Object getValLow() {
                return valLow;
            }

            public void setValLow(Object valLow) {
                this.valLow = valLow;
            }

            public Object getValHeight() {
                return valHeight;
            }

            public void setValHeight(Object valHeight) {
                this.valHeight = valHeight;
            }

            public String getNuit() {
                return nuit;
            }

            public void setNuit(String nuit) {
                this.nuit = nuit;
            }

            public Object getChemicalName() {
                return chemicalName;
            }

            public void setChemicalName(Object chemicalName) {
                this.chemicalName = chemicalName;
            }

            public String getZhibiaoType() {
                return zhibiaoType;
            }

            public void setZhibiaoType(String zhibiaoType) {
                this.zhibiaoType = zhibiaoType;
            }

            public String getSortNo() {
                return sortNo;
            }

            public void setSortNo(String sortNo) {
                this.sortNo = sortNo;
            }
        }
    }

}
