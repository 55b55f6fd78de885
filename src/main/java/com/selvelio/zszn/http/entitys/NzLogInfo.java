/*
 * A plain mutable data holder with exactly the same field names as NzDetails. Each field is
 * reached only through a getter and setter pair, with no validation or derived values. Several
 * fields have different types from NzDetails: stockResId, chargeUserId, credentialImgUrl, headUrl
 * and updatedTime are String here, and userInfo is an untyped Object rather than a nested profile
 * class. Copying values from NzDetails into this class therefore needs casts for those fields.
 * Unset references read as null, unset ints read as 0, and equality is by identity.
 */
package com.selvelio.zszn.http.entitys;

public class NzLogInfo {

    /**
     * No format check is made, and the value is null until set.
     */
    private String recordId;
    private String agriResId;//农资id
    private String agriResInOutCategoryId;

    private String agriResMeterUnitId;
    private String agriResMeterUnitName;//单位
    private String agriResName;
    private String agriResPackUnitId;
    private String agriResPackUnitName;//规格单位
    private String agriResSkuId;//单品规格id
    /**
     * This is a String here, whereas NzDetails types the same field as Object. It is null until
     * set.
     */
    private String stockResId;
    /**
     * This one stays Object, so callers must check the runtime type of the returned value before
     * using it.
     */
    private Object receiveResId;
    /**
     * This is typed String, so an id that arrives as a number must be turned into text before
     * setChargeUserId accepts it.
     */
    private String chargeUserId;//负责人id
    private String chargeUserName;//负责人
    private String credentialImgUrl;//凭证
    private String farmId;
    private String firstAgriResCategoryId;
    private String firstAgriResCategoryName;//种类名称
    private String firstAgriResCategoryImgUrl;//种类图片
    private String firstAgriResCategoryImgUrlBig;
    private String headUrl;
    /**
     * Any int is stored without checks, and an unset flag reads as 0.
     */
    private int inOutFlag;
    /**
     * The time is kept as text and is never parsed here.
     */
    private String inOutTime;//日期
    private int inOutUnitType;
    /**
     * Whole numbers only, with a maximum of 2147483647. Negative values are accepted as given.
     */
    private int inOutValue;//数量
    private String agriProductor;//采购来源
    private String inOutRemark;//备注
    private String secondAgriResCategoryId;
    private String secondAgriResCategoryName;//产品名称
    private String secondAgriResCategoryImgUrl;//产品图片
    private String secondAgriResCategoryImgUrlBig;
    private String skuName;
    /**
     * An int that defaults to 0, the same as an explicitly set 0.
     */
    private int skuSpecValue;
    /**
     * tenantId and reVision are ints that read 0 until set, with no range check.
     */
    private int tenantId;
    private int reVision;
    private String createdBy;
    /**
     * createTime and updatedTime are both Strings in this class, so they can be passed around as
     * text without a cast. Neither one is parsed.
     */
    private String createTime;
    /**
     * updatedBy stays an untyped Object even though createdBy is a String.
     */
    private Object updatedBy;
    /**
     * Any int is stored. Nothing here gives the values a meaning.
     */
    private int isDel;
    private String updatedTime;
    /**
     * beginTime and endTime are untyped Objects with no ordering check between them.
     */
    private Object beginTime;
    private Object endTime;
    /**
     * Untyped: whatever object is set comes back unchanged from getUserInfo. Reading profile
     * values from it needs the caller to know the actual type and cast to it.
     */
    private Object userInfo;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getAgriResId() {
        return agriResId;
    }

    public void setAgriResId(String agriResId) {
        this.agriResId = agriResId;
    }

    public String getAgriResInOutCategoryId() {
        return agriResInOutCategoryId;
    }

    public void setAgriResInOutCategoryId(String agriResInOutCategoryId) {
        this.agriResInOutCategoryId = agriResInOutCategoryId;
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

    public String getAgriResSkuId() {
        return agriResSkuId;
    }

    public void setAgriResSkuId(String agriResSkuId) {
        this.agriResSkuId = agriResSkuId;
    }

    /**
     * This returns a String, so it can be used directly as text, unlike the Object getter of the
     * same name in NzDetails.
     */
    public String getStockResId() {
        return stockResId;
    }

    public void setStockResId(String stockResId) {
        this.stockResId = stockResId;
    }

    public Object getReceiveResId() {
        return receiveResId;
    }

    public void setReceiveResId(Object receiveResId) {
        this.receiveResId = receiveResId;
    }

    public String getChargeUserId() {
        return chargeUserId;
    }

    public void setChargeUserId(String chargeUserId) {
        this.chargeUserId = chargeUserId;
    }

    public String getChargeUserName() {
        return chargeUserName;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }

    public String getCredentialImgUrl() {
        return credentialImgUrl;
    }

    public void setCredentialImgUrl(String credentialImgUrl) {
        this.credentialImgUrl = credentialImgUrl;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFirstAgriResCategoryId() {
        return firstAgriResCategoryId;
    }

    public void setFirstAgriResCategoryId(String firstAgriResCategoryId) {
        this.firstAgriResCategoryId = firstAgriResCategoryId;
    }

    public String getFirstAgriResCategoryName() {
        return firstAgriResCategoryName;
    }

    public void setFirstAgriResCategoryName(String firstAgriResCategoryName) {
        this.firstAgriResCategoryName = firstAgriResCategoryName;
    }

    public String getFirstAgriResCategoryImgUrl() {
        return firstAgriResCategoryImgUrl;
    }

    public void setFirstAgriResCategoryImgUrl(String firstAgriResCategoryImgUrl) {
        this.firstAgriResCategoryImgUrl = firstAgriResCategoryImgUrl;
    }

    public String getFirstAgriResCategoryImgUrlBig() {
        return firstAgriResCategoryImgUrlBig;
    }

    public void setFirstAgriResCategoryImgUrlBig(String firstAgriResCategoryImgUrlBig) {
        this.firstAgriResCategoryImgUrlBig = firstAgriResCategoryImgUrlBig;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public int getInOutFlag() {
        return inOutFlag;
    }

    public void setInOutFlag(int inOutFlag) {
        this.inOutFlag = inOutFlag;
    }

    public String getInOutTime() {
        return inOutTime;
    }

    public void setInOutTime(String inOutTime) {
        this.inOutTime = inOutTime;
    }

    public int getInOutUnitType() {
        return inOutUnitType;
    }

    public void setInOutUnitType(int inOutUnitType) {
        this.inOutUnitType = inOutUnitType;
    }

    /**
     * Returns the stored int, or 0 when setInOutValue was never called.
     */
    public int getInOutValue() {
        return inOutValue;
    }

    public void setInOutValue(int inOutValue) {
        this.inOutValue = inOutValue;
    }

    public String getAgriProductor() {
        return agriProductor;
    }

    public void setAgriProductor(String agriProductor) {
        this.agriProductor = agriProductor;
    }

    public String getInOutRemark() {
        return inOutRemark;
    }

    public void setInOutRemark(String inOutRemark) {
        this.inOutRemark = inOutRemark;
    }

    public String getSecondAgriResCategoryId() {
        return secondAgriResCategoryId;
    }

    public void setSecondAgriResCategoryId(String secondAgriResCategoryId) {
        this.secondAgriResCategoryId = secondAgriResCategoryId;
    }

    public String getSecondAgriResCategoryName() {
        return secondAgriResCategoryName;
    }

    public void setSecondAgriResCategoryName(String secondAgriResCategoryName) {
        this.secondAgriResCategoryName = secondAgriResCategoryName;
    }

    public String getSecondAgriResCategoryImgUrl() {
        return secondAgriResCategoryImgUrl;
    }

    public void setSecondAgriResCategoryImgUrl(String secondAgriResCategoryImgUrl) {
        this.secondAgriResCategoryImgUrl = secondAgriResCategoryImgUrl;
    }

    public String getSecondAgriResCategoryImgUrlBig() {
        return secondAgriResCategoryImgUrlBig;
    }

    public void setSecondAgriResCategoryImgUrlBig(String secondAgriResCategoryImgUrlBig) {
        this.secondAgriResCategoryImgUrlBig = secondAgriResCategoryImgUrlBig;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public int getSkuSpecValue() {
        return skuSpecValue;
    }

    public void setSkuSpecValue(int skuSpecValue) {
        this.skuSpecValue = skuSpecValue;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public int getReVision() {
        return reVision;
    }

    public void setReVision(int reVision) {
        this.reVision = reVision;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(Object updatedBy) {
        this.updatedBy = updatedBy;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(String updatedTime) {
        this.updatedTime = updatedTime;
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

    /**
     * Returns the same object that was passed to setUserInfo, or null if it was never set.
     */
    public Object getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(Object userInfo) {
        this.userInfo = userInfo;
    }
}
