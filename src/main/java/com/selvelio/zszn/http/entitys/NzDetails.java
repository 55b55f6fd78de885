/*
 * A plain mutable data holder. Each private field is read and written only through its matching
 * getter and setter, with no validation, conversion or derived values. One record holds
 * identifiers, category names, image address fields, whole-number quantity fields, audit fields,
 * and a nested UserInfoDTO with a person's profile values. Nothing is shared between instances and
 * no call order is needed: a getter called before its setter returns the Java default, which is
 * null for references and 0 for int. The class keeps Object's identity-based equals and hashCode,
 * so two records with identical values are still not equal.
 */
package com.selvelio.zszn.http.entitys;

public class NzDetails {

    /**
     * No format or uniqueness check is made. It stays null until setRecordId is called.
     */
    private String recordId;
    private String agriResId;//品种编号
    private String agriResInOutCategoryId;//出入库类型id
    private String agriResMeterUnitId;
    private String agriResMeterUnitName;//出入库单位
    private String agriResName;//品种名称
    private String agriResPackUnitId;
    private String agriResPackUnitName;//包装规格单位
    private String agriResSkuId;
    /**
     * Both this field and receiveResId are typed Object, so their setters accept any value.
     * Callers must check or cast the runtime type of what the getter returns before using it.
     */
    private Object stockResId;
    private Object receiveResId;
    /**
     * This is typed Object, unlike the String name beside it. An id set as Integer 5 and one set
     * as the text "5" are both accepted, and the two do not compare equal under equals.
     */
    private Object chargeUserId;//负责人ID
    private String chargeUserName;//负责人名称
    /**
     * This and headUrl are Object, not String, so no text operation can be applied to the stored
     * value without a cast.
     */
    private Object credentialImgUrl;
    private String farmId;
    private String firstAgriResCategoryId;
    private String firstAgriResCategoryName;
    private String firstAgriResCategoryImgUrl;//一级分类Img
    private String firstAgriResCategoryImgUrlBig;
    private Object headUrl;
    /**
     * No allowed set of values is enforced. Any int is stored, and a flag that was never set reads
     * as 0, the same as an explicit 0.
     */
    private int inOutFlag;//出入库标识
    /**
     * The time is kept as plain text with no parsing or format check. Sorting or comparing times
     * needs the caller to parse it first.
     */
    private String inOutTime;//出入库时间
    private int inOutUnitType;//出入库数量类型
    /**
     * Being an int, it holds whole numbers only. A quantity such as 2.5 cannot be stored, and the
     * largest value is 2147483647.
     */
    private int inOutValue;//出入库数量
    private String agriProductor;//采购来源
    private String inOutRemark;//出入库备注
    private String secondAgriResCategoryId;
    private String secondAgriResCategoryName;//二级品种名称
    private String secondAgriResCategoryImgUrl;//二级品种Img
    private String secondAgriResCategoryImgUrlBig;//二级品种img
    private String skuName;//规格名称
    /**
     * This is a whole-number int with the same range limits as inOutValue, and 0 when never set.
     */
    private int skuSpecValue;
    /**
     * Like reVision below, this is an int that reads 0 until set, so an unset value cannot be told
     * apart from a real 0.
     */
    private int tenantId;
    private int reVision;
    private String createdBy;
    /**
     * This is stored as a String, while updatedTime further down is an Object. The two cannot be
     * compared directly without a conversion.
     */
    private String createTime;
    private Object updatedBy;
    /**
     * Any int is accepted. Nothing here maps the value to true or false, so callers decide what
     * each value means.
     */
    private int isDel;
    private Object updatedTime;
    /**
     * beginTime and endTime are untyped Objects. Nothing checks that one comes before the other,
     * or that both are set together.
     */
    private Object beginTime;
    private Object endTime;
    /**
     * This holds a nested profile object, which is null until setUserInfo is called. Callers must
     * check for null before reading its fields.
     */
    private UserInfoDTO userInfo;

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
     * Returns the last object set, with its runtime type unchanged, or null if nothing was set.
     */
    public Object getStockResId() {
        return stockResId;
    }

    public void setStockResId(Object stockResId) {
        this.stockResId = stockResId;
    }

    public Object getReceiveResId() {
        return receiveResId;
    }

    public void setReceiveResId(Object receiveResId) {
        this.receiveResId = receiveResId;
    }

    public Object getChargeUserId() {
        return chargeUserId;
    }

    public void setChargeUserId(Object chargeUserId) {
        this.chargeUserId = chargeUserId;
    }

    public String getChargeUserName() {
        return chargeUserName;
    }

    public void setChargeUserName(String chargeUserName) {
        this.chargeUserName = chargeUserName;
    }

    public Object getCredentialImgUrl() {
        return credentialImgUrl;
    }

    public void setCredentialImgUrl(Object credentialImgUrl) {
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

    public Object getHeadUrl() {
        return headUrl;
    }

    public void setHeadUrl(Object headUrl) {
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

    public int getInOutValue() {
        return inOutValue;
    }

    /**
     * The int is stored as given: a negative amount is accepted, and nothing ties it to inOutFlag
     * or inOutUnitType.
     */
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

    /**
     * A record that never had setIsDel called returns 0 here.
     */
    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public Object getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(Object updatedTime) {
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
     * Returns the stored reference, not a copy, so changing the returned profile changes this
     * record as well.
     */
    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    /**
     * Only the reference is stored, so later changes to the passed object show through
     * getUserInfo. Passing null clears it.
     */
    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * This is a static nested class, so it can be created on its own as new
     * NzDetails.UserInfoDTO() without an enclosing record. Apart from its accessors it has no
     * behaviour.
     */
    public static class UserInfoDTO {

        private String id;
        private String username;
        private String realname;
        /**
         * orgCode and birthday are untyped Objects and need a cast before any type-specific use.
         */
        private Object orgCode;
        /**
         * The avatar starts as an empty string rather than null, so getAvatar returns "" on a
         * fresh instance. setAvatar(null) still stores null, so callers cannot rely on a non-null
         * value once a setter has run.
         */
        private String avatar = "";
        private Object birthday;
        /**
         * An int that reads 0 until set. No range of values is enforced.
         */
        private int sex;
        private String email;
        private String phone;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getRealname() {
            return realname;
        }

        public void setRealname(String realname) {
            this.realname = realname;
        }

        public Object getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(Object orgCode) {
            this.orgCode = orgCode;
        }

        /**
         * Returns "" until setAvatar is called, then whatever was passed, including null.
         */
        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public Object getBirthday() {
            return birthday;
        }

        public void setBirthday(Object birthday) {
            this.birthday = birthday;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
