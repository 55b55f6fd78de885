/*
 * Carries one picking record as a flat set of fields. These are identifiers linking it to a
 * company, farm, land plot, plant batch, task, crop, goods and stock location, plus output, time,
 * user, quality level and trace-code values. Nothing here validates or derives a value; each
 * getter returns exactly what its setter last stored. Reference fields start null and primitive
 * fields start at zero, which matters when a value is absent.
 */
package com.selvelio.zszn.http.entitys;

public class PickInfo {


    private String companyId;//采摘任务所属企业Id
    /**
     * Each *_dictText field holds display text next to its matching id field. They are separate
     * strings, so changing companyId, farmId or landId leaves the matching text unchanged.
     */
    private String companyId_dictText;//采摘任务所属企业
    private String createBy;//创建人
    /**
     * createMode, goodLevel, operationMode, qrCodeFlag and type are primitive ints. A value that
     * was never set reads as 0 and cannot be told apart from an explicit 0.
     */
    private int createMode;//创建模式
    private String createTime;//创建日期
    private String cropId;//农作物
    private String cropImg;//农作物图片
    private String cropName;//农作物
    private String farmId;//地块所属农场
    private String farmId_dictText;//地块所属农场
    private int goodLevel;//品质等级
    private String goodsId;//商品Id
    private String goodsImgUrl;//商品图片
    private String goodsName;//商品名称
    private String landId;//地块
    private String landId_dictText;//地块
    /**
     * Typed as Object, unlike the other name fields, so it accepts any value. A caller that
     * expects text must check or cast what getLandName returns.
     */
    private Object landName;//地块名称
    private String missionId;//采摘任务Id
    private int operationMode;//操作方式
    private String pickId;//采摘记录Id
    private String pickNo;//采摘编号
    /**
     * A double that defaults to 0.0, so an unset output looks the same as zero output. Adding
     * outputs is subject to binary rounding, e.g. 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double pickOutput;//采摘量
    private String pickTime;//采摘时间
    private String pickUserId;//采摘人Id
    private String pickUserName;//采摘人名称
    private String plantId;//种植批次Id
    private int qrCodeFlag;//追溯码标志
    /**
     * qrCodeId and qrTraceCode are separate fields with separate accessors; setting one never
     * fills the other.
     */
    private String qrCodeId;//追溯码
    private String qrTraceCode;//追溯码
    private String remark;//采摘描述
    private String stockRecordId;//成品存放地Id
    private String tenantId;//租户
    private int type;//采摘类型
    private String updateBy;//更新人
    private String updateTime;//更新日期
    /**
     * A primitive int that defaults to 0, so a record with no linked barcodes and one whose count
     * was never set look alike.
     */
    private int boundBarcodeTotalNum;//关联条码数量


    /**
     * Declared apart from the other fields but handled the same way: a plain string with its own
     * getter and setter and no link to qrCodeId or qrTraceCode.
     */
    private String checkCode;//检测码


    public void setQrTraceCode(String qrTraceCode) {
        this.qrTraceCode = qrTraceCode;
    }

    public String getQrTraceCode() {
        return qrTraceCode;
    }

    public String getPickId() {
        return pickId;
    }

    public void setPickId(String pickId) {
        this.pickId = pickId;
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

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public String getMissionId() {
        return missionId;
    }

    public void setMissionId(String missionId) {
        this.missionId = missionId;
    }

    public String getStockRecordId() {
        return stockRecordId;
    }

    public void setStockRecordId(String stockRecordId) {
        this.stockRecordId = stockRecordId;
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

    public String getCropImg() {
        return cropImg;
    }

    public void setCropImg(String cropImg) {
        this.cropImg = cropImg;
    }

    public String getGoodsId() {
        return goodsId;
    }

    public void setGoodsId(String goodsId) {
        this.goodsId = goodsId;
    }

    public String getGoodsName() {
        return goodsName;
    }

    public void setGoodsName(String goodsName) {
        this.goodsName = goodsName;
    }

    public String getGoodsImgUrl() {
        return goodsImgUrl;
    }

    public void setGoodsImgUrl(String goodsImgUrl) {
        this.goodsImgUrl = goodsImgUrl;
    }

    public String getCheckCode() {
        return checkCode;
    }

    public void setCheckCode(String checkCode) {
        this.checkCode = checkCode;
    }

    public String getPickNo() {
        return pickNo;
    }

    public void setPickNo(String pickNo) {
        this.pickNo = pickNo;
    }

    public int getBoundBarcodeTotalNum() {
        return boundBarcodeTotalNum;
    }

    public void setBoundBarcodeTotalNum(int boundBarcodeTotalNum) {
        this.boundBarcodeTotalNum = boundBarcodeTotalNum;
    }

    public String getPickTime() {
        return pickTime;
    }

    public void setPickTime(String pickTime) {
        this.pickTime = pickTime;
    }

    public double getPickOutput() {
        return pickOutput;
    }

    public void setPickOutput(double pickOutput) {
        this.pickOutput = pickOutput;
    }

    public String getPickUserId() {
        return pickUserId;
    }

    public void setPickUserId(String pickUserId) {
        this.pickUserId = pickUserId;
    }

    public String getPickUserName() {
        return pickUserName;
    }

    public void setPickUserName(String pickUserName) {
        this.pickUserName = pickUserName;
    }

    public int getGoodLevel() {
        return goodLevel;
    }

    public void setGoodLevel(int goodLevel) {
        this.goodLevel = goodLevel;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(int operationMode) {
        this.operationMode = operationMode;
    }

    public int getCreateMode() {
        return createMode;
    }

    public void setCreateMode(int createMode) {
        this.createMode = createMode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getQrCodeFlag() {
        return qrCodeFlag;
    }

    public void setQrCodeFlag(int qrCodeFlag) {
        this.qrCodeFlag = qrCodeFlag;
    }

    public String getQrCodeId() {
        return qrCodeId;
    }

    public void setQrCodeId(String qrCodeId) {
        this.qrCodeId = qrCodeId;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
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

    /**
     * Returns the raw Object stored by setLandName, which may be a String, some other type, or
     * null.
     */
    public Object getLandName() {
        return landName;
    }

    public void setLandName(Object landName) {
        this.landName = landName;
    }

    /**
     * The underscore carries into the accessor names. Mappers that derive property names from
     * getters and setters therefore see companyId_dictText, farmId_dictText and landId_dictText
     * with the underscore intact.
     */
    public String getCompanyId_dictText() {
        return companyId_dictText;
    }

    public void setCompanyId_dictText(String companyId_dictText) {
        this.companyId_dictText = companyId_dictText;
    }

    public String getFarmId_dictText() {
        return farmId_dictText;
    }

    public void setFarmId_dictText(String farmId_dictText) {
        this.farmId_dictText = farmId_dictText;
    }

    public String getLandId_dictText() {
        return landId_dictText;
    }

    public void setLandId_dictText(String landId_dictText) {
        this.landId_dictText = landId_dictText;
    }
}
