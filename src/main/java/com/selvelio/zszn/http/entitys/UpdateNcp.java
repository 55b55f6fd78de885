/*
 * Holds one stock record for a crop. Its fields are identifiers for the record, crop, stock crop,
 * farm and tenant, a stock quantity, an in/out flag, time and note, a certificate image, and
 * spoilage and stock types. It also keeps creation, update, begin and end timestamps. Every value
 * is stored and returned as given, without validation or conversion. stock is a double and two
 * other fields are ints, so those three read as zero when unset.
 */
package com.selvelio.zszn.http.entitys;

public class UpdateNcp {


    /**
     * stockType and inStockType are distinct fields; setting one leaves the other unchanged.
     */
    private String stockType;
        private String stockRecordId;
        private String cropId;
        private String cropName;
        /**
         * A double, so the quantity defaults to 0.0 and cannot signal absence. Fractions are kept
         * but binary rounding applies if callers add quantities, e.g. 0.1 + 0.2 gives
         * 0.30000000000000004.
         */
        private double stock;
        private String tenantId;
        /**
         * All timestamps here, including inOutTime, beginTime and endTime, are plain Strings. No
         * format is enforced, and nothing checks that beginTime comes before endTime.
         */
        private String createTime;
        private String updateTime;
        private String createBy;
        private String updateBy;
        private String farmId;
        private String endTime;
        private String beginTime;
        /**
         * cropPropertyType and inOutFlag are ints that default to 0, so a record whose flag was
         * never set reads the same as one explicitly set to 0.
         */
        private int cropPropertyType;
        /**
         * stockCropId is held apart from cropId; nothing here links, compares or copies one into
         * the other.
         */
        private String stockCropId;
        /**
         * The certificate image reference is a bare string with no format check, and it starts
         * null like the other reference fields.
         */
        private String certimgUrl;
        private String spoilageType;
        private String cropCategoryUnit;
        private String inOutTime;
        private String inOutNote;
        private String inStockType;
        private int inOutFlag;

    public String getStockType() {
        return stockType;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public String getCertimgUrl() {
            return certimgUrl;
        }

        public void setCertimgUrl(String certimgUrl) {
            this.certimgUrl = certimgUrl;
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

        public String getCropName() {
            return cropName;
        }

        public void setCropName(String cropName) {
            this.cropName = cropName;
        }

        public int getCropPropertyType() {
            return cropPropertyType;
        }

        public void setCropPropertyType(int cropPropertyType) {
            this.cropPropertyType = cropPropertyType;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getFarmId() {
            return farmId;
        }

        public void setFarmId(String farmId) {
            this.farmId = farmId;
        }

        public int getInOutFlag() {
            return inOutFlag;
        }

        public void setInOutFlag(int inOutFlag) {
            this.inOutFlag = inOutFlag;
        }

        public String getInOutNote() {
            return inOutNote;
        }

        public void setInOutNote(String inOutNote) {
            this.inOutNote = inOutNote;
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

        public String getSpoilageType() {
            return spoilageType;
        }

        public void setSpoilageType(String spoilageType) {
            this.spoilageType = spoilageType;
        }

        public double getStock() {
            return stock;
        }

        public void setStock(double stock) {
            this.stock = stock;
        }

        public String getStockCropId() {
            return stockCropId;
        }

        public void setStockCropId(String stockCropId) {
            this.stockCropId = stockCropId;
        }

        public String getStockRecordId() {
            return stockRecordId;
        }

        public void setStockRecordId(String stockRecordId) {
            this.stockRecordId = stockRecordId;
        }

        public String getTenantId() {
            return tenantId;
        }

        public void setTenantId(String tenantId) {
            this.tenantId = tenantId;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

}
