/*
 * Holds one crop's descriptive values together with planting details for a land plot, two
 * selection and planting flags, and a search text. Fields are private apart from search, and each
 * accessor pair stores or returns its value unchanged. Identity is defined by cropId alone: equals
 * and hashCode read that field and nothing else, so hash-based collections treat instances with
 * the same cropId as duplicates whatever their other values. Reference fields begin as null,
 * numbers at 0, and the booleans at false.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;
import java.util.Objects;

/**
 * Only equality and hashing are customised, both keyed on cropId; there is no toString or
 * Comparable, so sorting or printing needs outside code.
 */
public class CropInfo {

    /**
     * cropId is the only field equals and hashCode read; changing it while the object sits in a
     * HashSet or serves as a HashMap key moves its hash bucket, so lookups for that object then
     * miss.
     */
    private String cropId;
    private String cropName;
    private String cropAliasName;
    private String imgUrl;
    /**
     * Flag-like values such as this one are ints, not booleans; unset they read as 0, and the
     * class applies no rule to which values are allowed.
     */
    private int lvyecaiFlag;
    private String growthcycle;
    /**
     * The three cycle length values are doubles defaulting to 0.0; nothing keeps min at or below
     * max, so a caller setting min 10 and max 5 gets exactly those values back.
     */
    private double cyclelengthsectionmin;
    private double cyclelengthsectionmax;
    private double cyclelengthmax;
    private String cropCategoryId;
    private String cropCategoryName;
    private String cropCategoryNameEng;
    private String cropCategoryLogoUrl;
    private String cropCategoryUnit;
    private String cropCategoryIdentifier;
    private String cropSubjectId;
    private String cropSubjectName;
    private String cropSubjectNameEng;
    private String cropSubjectNickname;
    private String cropSubjectNicknameEng;
    private String cropSubjectIdentifier;
    private String cropSubjectLogoUrl;
    private String cropGroupId;
    private String cropGroupName;
    private int hotFlag;
    private String hotTime;
    private int hotSortNum;
    private int showFlag;
    /**
     * Kept as one string; any splitting into separate items is left to callers.
     */
    private String subsidyItems;
    private String cropIdentifier;
    private int status;
    private int sort;
    private String createBy;
    private String createTime;
    private String updateBy;
    private String updateTime;

    /**
     * The fields from here down describe a planting rather than the crop itself and are all text,
     * including dates, areas, counts and spacing, so numeric or date use needs parsing first.
     */
    private String cropBreed;
    private String pickStartDate;
    private String plantAcreUnit;
    private String plantAcre;
    /**
     * Stored separately from plantAcreUnit; the two are set independently and nothing here keeps
     * them consistent.
     */
    private String plantAcreUnit_dictText;
    /**
     * landId holds a single identifier while landIds holds a list; setting one never updates the
     * other.
     */
    private String landId;
    private String plantMethod;
    private String plantStandardId;
    private String plantSpacingRow;
    private String plantSpacingCol;
    private String plantNum;
    private String forecastTotalOutput;
    private String closeDate;
    private String pickMonthStr;
    private String plantId;
    private String plantStartDate;
    private String operationMode;
    private List<String> landIds;
    /**
     * Held as text like the other planting fields, so day arithmetic needs a parse and fails on
     * null.
     */
    private String plantDay;//种植天数

    /**
     * Its field is declared further down; field position does not matter to method calls, since
     * the initializer runs while the object is constructed, before any setter can be called.
     */
    public void setPlantModel(boolean plantModel) {
        this.plantModel = plantModel;
    }

    public boolean isPlantModel() {
        return plantModel;
    }

    /**
     * The explicit false matches Java's default for boolean fields, so the initializer changes
     * nothing compared with leaving it out.
     */
    private boolean plantModel = false;//默认没有种植信息

    /**
     * Stores the caller's list reference, not a copy, so later changes the caller makes to that
     * list show up here; null is accepted.
     */
    public void setLandIds(List<String> landIds) {
        this.landIds = landIds;
    }

    /**
     * Returns the stored list itself, which is null if the setter was never called.
     */
    public List<String> getLandIds() {
        return landIds;
    }

    public void setPlantDay(String plantDay) {
        this.plantDay = plantDay;
    }

    public String getPlantDay() {
        return plantDay;
    }

    public String getCropBreed() {
        return cropBreed;
    }

    public void setCropBreed(String cropBreed) {
        this.cropBreed = cropBreed;
    }

    public String getPickStartDate() {
        return pickStartDate;
    }

    public void setPickStartDate(String pickStartDate) {
        this.pickStartDate = pickStartDate;
    }

    public String getPlantAcreUnit() {
        return plantAcreUnit;
    }

    public void setPlantAcreUnit(String plantAcreUnit) {
        this.plantAcreUnit = plantAcreUnit;
    }

    public void setPlantAcre(String plantAcre) {
        this.plantAcre = plantAcre;
    }

    public String getPlantAcre() {
        return plantAcre;
    }

    public void setPlantAcreUnit_dictText(String plantAcreUnit_dictText) {
        this.plantAcreUnit_dictText = plantAcreUnit_dictText;
    }

    public String getPlantAcreUnit_dictText() {
        return plantAcreUnit_dictText;
    }

    public void setLandId(String landId) {
        this.landId = landId;
    }

    public String getLandId() {
        return landId;
    }


    public String getOperationMode() {
        return operationMode;
    }

    public void setOperationMode(String operationMode) {
        this.operationMode = operationMode;
    }

    public void setPlantMethod(String plantMethod) {
        this.plantMethod = plantMethod;
    }

    public String getPlantMethod() {
        return plantMethod;
    }

    public void setPlantStandardId(String plantStandardId) {
        this.plantStandardId = plantStandardId;
    }

    public String getPlantStandardId() {
        return plantStandardId;
    }

    public String getPlantSpacingRow() {
        return plantSpacingRow;
    }

    public void setPlantSpacingRow(String plantSpacingRow) {
        this.plantSpacingRow = plantSpacingRow;
    }

    public String getPlantSpacingCol() {
        return plantSpacingCol;
    }

    public void setPlantSpacingCol(String plantSpacingCol) {
        this.plantSpacingCol = plantSpacingCol;
    }

    public void setPlantNum(String plantNum) {
        this.plantNum = plantNum;
    }

    public String getPlantNum() {
        return plantNum;
    }

    public void setForecastTotalOutput(String forecastTotalOutput) {
        this.forecastTotalOutput = forecastTotalOutput;
    }

    public String getForecastTotalOutput() {
        return forecastTotalOutput;
    }

    public void setCloseDate(String closeDate) {
        this.closeDate = closeDate;
    }

    public String getCloseDate() {
        return closeDate;
    }

    public String getPickMonthStr() {
        return pickMonthStr;
    }

    public void setPickMonthStr(String pickMonthStr) {
        this.pickMonthStr = pickMonthStr;
    }

    public String getPlantId() {
        return plantId;
    }

    public void setPlantId(String plantId) {
        this.plantId = plantId;
    }

    public void setPlantStartDate(String plantStartDate) {
        this.plantStartDate = plantStartDate;
    }

    public String getPlantStartDate() {
        return plantStartDate;
    }

    /**
     * Defaults to false; the accessors are setSelect and isSelect, so bean-style tools name the
     * property select rather than isSelect.
     */
    private boolean isSelect = false;

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public boolean isSelect() {
        return isSelect;
    }


    /**
     * Public and initialised to a fixed non-empty text, so it never starts as null; code can also
     * assign it directly without setSearch, and both routes have the same effect.
     */
    public String search = "西瓜";
    /**
     * Accepts null, which then replaces the default text.
     */
    public void setSearch(String search) {
        this.search = search;
    }
    public String getSearch() {
        return search;
    }


    /**
     * Returns the value equals and hashCode depend on; null until the setter runs.
     */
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

    public String getCropAliasName() {
        return cropAliasName;
    }

    public void setCropAliasName(String cropAliasName) {
        this.cropAliasName = cropAliasName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getLvyecaiFlag() {
        return lvyecaiFlag;
    }

    public void setLvyecaiFlag(int lvyecaiFlag) {
        this.lvyecaiFlag = lvyecaiFlag;
    }

    public String getGrowthcycle() {
        return growthcycle;
    }

    public void setGrowthcycle(String growthcycle) {
        this.growthcycle = growthcycle;
    }

    public double getCyclelengthsectionmin() {
        return cyclelengthsectionmin;
    }

    public void setCyclelengthsectionmin(double cyclelengthsectionmin) {
        this.cyclelengthsectionmin = cyclelengthsectionmin;
    }

    public double getCyclelengthsectionmax() {
        return cyclelengthsectionmax;
    }

    public void setCyclelengthsectionmax(double cyclelengthsectionmax) {
        this.cyclelengthsectionmax = cyclelengthsectionmax;
    }

    public double getCyclelengthmax() {
        return cyclelengthmax;
    }

    public void setCyclelengthmax(double cyclelengthmax) {
        this.cyclelengthmax = cyclelengthmax;
    }

    public String getCropCategoryId() {
        return cropCategoryId;
    }

    public void setCropCategoryId(String cropCategoryId) {
        this.cropCategoryId = cropCategoryId;
    }

    public String getCropCategoryName() {
        return cropCategoryName;
    }

    public void setCropCategoryName(String cropCategoryName) {
        this.cropCategoryName = cropCategoryName;
    }

    public String getCropCategoryNameEng() {
        return cropCategoryNameEng;
    }

    public void setCropCategoryNameEng(String cropCategoryNameEng) {
        this.cropCategoryNameEng = cropCategoryNameEng;
    }

    public String getCropCategoryLogoUrl() {
        return cropCategoryLogoUrl;
    }

    public void setCropCategoryLogoUrl(String cropCategoryLogoUrl) {
        this.cropCategoryLogoUrl = cropCategoryLogoUrl;
    }

    public String getCropCategoryUnit() {
        return cropCategoryUnit;
    }

    public void setCropCategoryUnit(String cropCategoryUnit) {
        this.cropCategoryUnit = cropCategoryUnit;
    }

    public String getCropCategoryIdentifier() {
        return cropCategoryIdentifier;
    }

    public void setCropCategoryIdentifier(String cropCategoryIdentifier) {
        this.cropCategoryIdentifier = cropCategoryIdentifier;
    }

    public String getCropSubjectId() {
        return cropSubjectId;
    }

    public void setCropSubjectId(String cropSubjectId) {
        this.cropSubjectId = cropSubjectId;
    }

    public String getCropSubjectName() {
        return cropSubjectName;
    }

    public void setCropSubjectName(String cropSubjectName) {
        this.cropSubjectName = cropSubjectName;
    }

    public String getCropSubjectNameEng() {
        return cropSubjectNameEng;
    }

    public void setCropSubjectNameEng(String cropSubjectNameEng) {
        this.cropSubjectNameEng = cropSubjectNameEng;
    }

    public String getCropSubjectNickname() {
        return cropSubjectNickname;
    }

    public void setCropSubjectNickname(String cropSubjectNickname) {
        this.cropSubjectNickname = cropSubjectNickname;
    }

    public String getCropSubjectNicknameEng() {
        return cropSubjectNicknameEng;
    }

    public void setCropSubjectNicknameEng(String cropSubjectNicknameEng) {
        this.cropSubjectNicknameEng = cropSubjectNicknameEng;
    }

    public String getCropSubjectIdentifier() {
        return cropSubjectIdentifier;
    }

    public void setCropSubjectIdentifier(String cropSubjectIdentifier) {
        this.cropSubjectIdentifier = cropSubjectIdentifier;
    }

    public String getCropSubjectLogoUrl() {
        return cropSubjectLogoUrl;
    }

    public void setCropSubjectLogoUrl(String cropSubjectLogoUrl) {
        this.cropSubjectLogoUrl = cropSubjectLogoUrl;
    }

    public String getCropGroupId() {
        return cropGroupId;
    }

    public void setCropGroupId(String cropGroupId) {
        this.cropGroupId = cropGroupId;
    }

    public String getCropGroupName() {
        return cropGroupName;
    }

    public void setCropGroupName(String cropGroupName) {
        this.cropGroupName = cropGroupName;
    }

    public int getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public String getHotTime() {
        return hotTime;
    }

    public void setHotTime(String hotTime) {
        this.hotTime = hotTime;
    }

    public int getHotSortNum() {
        return hotSortNum;
    }

    public void setHotSortNum(int hotSortNum) {
        this.hotSortNum = hotSortNum;
    }

    public int getShowFlag() {
        return showFlag;
    }

    public void setShowFlag(int showFlag) {
        this.showFlag = showFlag;
    }

    public String getSubsidyItems() {
        return subsidyItems;
    }

    public void setSubsidyItems(String subsidyItems) {
        this.subsidyItems = subsidyItems;
    }

    public String getCropIdentifier() {
        return cropIdentifier;
    }

    public void setCropIdentifier(String cropIdentifier) {
        this.cropIdentifier = cropIdentifier;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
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


    /**
     * Returns true at once for the same reference, then rejects null and any other class by exact
     * getClass comparison, so a subclass instance is never equal to a plain CropInfo.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        CropInfo cropInfo = (CropInfo) o;
        // Objects.equals treats two null cropIds as equal, so two fresh instances are equal before
        // any setter runs, while instances with cropId A and B differ even if every other field
        // matches.
        return Objects.equals(cropId, cropInfo.cropId);
    }

    @Override
    public int hashCode() {
        // Objects.hash over the single field keeps this consistent with equals; for cropId A it
        // yields 31 times 1 plus 65, that is 96, and for a null cropId it yields 31.
        return Objects.hash(cropId);
    }

}
