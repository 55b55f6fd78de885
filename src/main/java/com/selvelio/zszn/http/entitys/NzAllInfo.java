/*
 * Carries one agricultural resource record: ids, names, three groups of unit fields, net weight,
 * stock values, two category levels, management and audit fields, plus a categoriesInfo list. Most
 * members are plain accessors. Three getters supply fallbacks: getFirstAgriResCategoryName copies
 * the first categoriesInfo entry's name and stores it, getSecondAgriResCategoryName stores a
 * default text when empty, and getUnitName returns agriResUnitName when unitName is null without
 * storing it. Since two of these write back, the first read fixes the value: a later change to
 * categoriesInfo does not alter a first category name already resolved.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class NzAllInfo {

    /**
     * 以下是所有类型的通用属性
     */

    //======================  id  =========================
    private String agriResId;
    private String number;      //货号

    //======================  名字类  =========================
    private String agriResName;
    private String agriResNickname;//农产品别名

    //======================  单位  =========================
    //计量unit
    private String statisticUnitName;
    private String agriResUnitId;
    /**
     * Fallback source for getUnitName; a change here shows through that getter as long as unitName
     * stays null.
     */
    private String agriResUnitName;

    //合成unit
    private String unitId;
    /**
     * Raw value; getUnitName substitutes agriResUnitName only for null, so an empty string is
     * returned as it is.
     */
    private String unitName;
    private String unitId_dictText;

    //包装unit
    private String packUnitId;           //包装单位
    private String packUnitName;
    private String agriResPackUnitName;
    // 净含量
    private int netWeight;

    /**
     * Kept as a String, so a caller must parse it before doing any arithmetic.
     */
    private String statisticTotalDosageValue;

    //大类
    private String firstAgriResCategoryId;
    private String firstAgriResCategoryId_dictText;
    private String firstAgriResCategoryImgUrl;     //图片url
    private String firstAgriResCategoryImgUrlBig;     //图片url
    /**
     * If still null when read, its getter fills it from the first categoriesInfo entry.
     */
    private String firstAgriResCategoryName;     //类  名

    //小类，名称为空时取“其他”
    private String secondAgriResCategoryId;
    private String secondAgriResCategoryName;
    private String secondAgriResCategoryImgUrl;     //图片url
    private String secondAgriResCategoryImgUrlBig;     //图片url

    //======================管理类============================
    private String regCertNo;//登记证号
    /**
     * Primitive ints, so status and sort read as 0 when never set.
     */
    private int status;
    private int sort;

    //======================系统自带管理类============================
    private String identifier;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;

    private String agriFormTypeName;           //农产品所属的形态
    private String productor;
    /**
     * Its first entry supplies the fallback for getFirstAgriResCategoryName, so the order of this
     * list matters.
     */
    private List<AgriculturalInfo.CategoriesInfoDTO> categoriesInfo;


    public String getAgriResPackUnitName() {
        return agriResPackUnitName;
    }

    public void setAgriResPackUnitName(String agriResPackUnitName) {
        this.agriResPackUnitName = agriResPackUnitName;
    }

    /**
     * Stock in meter is an int while the pack stock below is a double, so only the pack figure can
     * hold fractions.
     */
    private int stockValueInMeter;
    private String skuName;

    private double realStockValueInPack;

    public int getStockValueInMeter() {
        return stockValueInMeter;
    }

    public void setStockValueInMeter(int stockValueInMeter) {
        this.stockValueInMeter = stockValueInMeter;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public String getAgriResUnitName() {
        return agriResUnitName;
    }

    public void setAgriResUnitName(String agriResUnitName) {
        this.agriResUnitName = agriResUnitName;
    }

    public double getRealStockValueInPack() {
        return realStockValueInPack;
    }

    public void setRealStockValueInPack(double realStockValueInPack) {
        this.realStockValueInPack = realStockValueInPack;
    }

    public String getAgriResUnitId() {
        return agriResUnitId;
    }

    public void setAgriResUnitId(String agriResUnitId) {
        this.agriResUnitId = agriResUnitId;
    }

    /**
     * Replacing the list does not clear a first category name already resolved from the old list.
     */
    public void setCategoriesInfo(List<AgriculturalInfo.CategoriesInfoDTO> categoriesInfo) {
        this.categoriesInfo = categoriesInfo;
    }

    public List<AgriculturalInfo.CategoriesInfoDTO> getCategoriesInfo() {
        return categoriesInfo;
    }

    public String getStatisticUnitName() {
        return statisticUnitName;
    }

    public void setStatisticUnitName(String statisticUnitName) {
        this.statisticUnitName = statisticUnitName;
    }

    public String getStatisticTotalDosageValue() {
        return statisticTotalDosageValue;
    }

    public void setStatisticTotalDosageValue(String statisticTotalDosageValue) {
        this.statisticTotalDosageValue = statisticTotalDosageValue;
    }

    /**
     * Starts at 2 on construction; setFromTypeId, or a deserializer that assigns the field,
     * replaces it.
     */
    private int fromTypeId = 2;

    public void setFromTypeId(int fromTypeId) {
        this.fromTypeId = fromTypeId;
    }

    public int getFromTypeId() {
        return fromTypeId;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public String getAgriResId() {
        return agriResId;
    }

    public void setAgriResId(String agriResId) {
        this.agriResId = agriResId;
    }

    public String getAgriResName() {
        return agriResName;
    }

    public void setAgriResName(String agriResName) {
        this.agriResName = agriResName;
    }

    public String getAgriResNickname() {
        return agriResNickname;
    }

    public void setAgriResNickname(String agriResNickname) {
        this.agriResNickname = agriResNickname;
    }

    public int getNetWeight() {
        return netWeight;
    }

    public void setNetWeight(int netWeight) {
        this.netWeight = netWeight;
    }

    public String getProductor() {
        return productor;
    }

    public void setProductor(String productor) {
        this.productor = productor;
    }

    public String getFirstAgriResCategoryId() {
        return firstAgriResCategoryId;
    }

    public void setFirstAgriResCategoryId(String firstAgriResCategoryId) {
        this.firstAgriResCategoryId = firstAgriResCategoryId;
    }

    /**
     * Resolves the name once: when the field is null and categoriesInfo has at least one entry, it
     * copies entry 0's agriCategoryName into the field and returns it. Example: categoriesInfo [A,
     * B] gives A's name. An empty string is kept rather than replaced, and if entry 0's name is
     * null the lookup repeats on the next call.
     */
    public String getFirstAgriResCategoryName() {
        // The size check keeps get(0) from running on an empty list.
        if (firstAgriResCategoryName == null && getCategoriesInfo() != null && getCategoriesInfo().size() > 0)
            firstAgriResCategoryName = getCategoriesInfo().get(0).getAgriCategoryName();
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

    public String getSecondAgriResCategoryId() {
        return secondAgriResCategoryId;
    }

    public void setSecondAgriResCategoryId(String secondAgriResCategoryId) {
        this.secondAgriResCategoryId = secondAgriResCategoryId;
    }

    /**
     * Replaces null or "" with the default and writes it into the field, so the stored field also
     * holds the default afterwards.
     */
    public String getSecondAgriResCategoryName() {
        if (secondAgriResCategoryName == null || secondAgriResCategoryName.equals("")) {
            secondAgriResCategoryName = "其他";
        }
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

    public String getAgriFormTypeName() {
        return agriFormTypeName;
    }

    public void setAgriFormTypeName(String agriFormTypeName) {
        this.agriFormTypeName = agriFormTypeName;
    }

    public String getUnitId() {
        return unitId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    /**
     * Returns agriResUnitName when unitName is null; nothing is stored, so the result follows
     * agriResUnitName. Example: unitName null and agriResUnitName "kg" gives "kg".
     */
    public String getUnitName() {
        return unitName == null ? agriResUnitName : unitName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public String getPackUnitId() {
        return packUnitId;
    }

    public void setPackUnitId(String packUnitId) {
        this.packUnitId = packUnitId;
    }

    public String getPackUnitName() {
        return packUnitName;
    }

    public void setPackUnitName(String packUnitName) {
        this.packUnitName = packUnitName;
    }

    public String getRegCertNo() {
        return regCertNo;
    }

    public void setRegCertNo(String regCertNo) {
        this.regCertNo = regCertNo;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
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

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getFirstAgriResCategoryId_dictText() {
        return firstAgriResCategoryId_dictText;
    }

    public void setFirstAgriResCategoryId_dictText(String firstAgriResCategoryId_dictText) {
        this.firstAgriResCategoryId_dictText = firstAgriResCategoryId_dictText;
    }

    public String getUnitId_dictText() {
        return unitId_dictText;
    }

    public void setUnitId_dictText(String unitId_dictText) {
        this.unitId_dictText = unitId_dictText;
    }

}
