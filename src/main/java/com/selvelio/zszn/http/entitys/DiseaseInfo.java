/*
 * Describes one crop disease or pest entry: ids and names for its crop group, category and
 * subject, an image address, several integer flags and sort keys, and audit fields. Every setter
 * stores its value and every getter returns it unchanged, with no validation.
 */
package com.selvelio.zszn.http.entitys;

public class DiseaseInfo {

    private String cropGroupId;
    private String cropCategoryId;
    private String cropCategoryName;
    private String cropGroupName;
    /**
     * The image address is stored as given; unlike ImageInfo.getImageUrl, nothing here prefixes a
     * base URL to relative paths.
     */
    private String imgUrl;
    /**
     * Integer flags and sort keys are primitives, so they read 0 when the source leaves them
     * unset; 0 therefore cannot be told apart from a missing value.
     */
    private int hotFlag;
    /**
     * Sort position among hot entries; nothing here sorts, so callers that order hotList must
     * compare this value themselves.
     */
    private int hotSort;
    private String cropSubjectId;
    private String cropSubjectName;
    private int diseasePestFlag;
    private int expertFlag;
    private int njFlag;
    /**
     * The identifier text is stored unchanged, and this class does not check that it is unique.
     */
    private String identifier;
    private int status;
    /**
     * A general sort key, separate from hotSort; ordering by it is left to the caller.
     */
    private int sort;
    private String createBy;
    /**
     * Audit timestamps are plain strings with no parsing or format check.
     */
    private String createTime;
    private String updateBy;
    private String updateTime;

    /**
     * Each getter and setter below maps one-to-one to a field and has no side effects.
     */
    public String getCropGroupId() {
        return cropGroupId;
    }

    public void setCropGroupId(String cropGroupId) {
        this.cropGroupId = cropGroupId;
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

    public String getCropGroupName() {
        return cropGroupName;
    }

    public void setCropGroupName(String cropGroupName) {
        this.cropGroupName = cropGroupName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public int getHotFlag() {
        return hotFlag;
    }

    public void setHotFlag(int hotFlag) {
        this.hotFlag = hotFlag;
    }

    public int getHotSort() {
        return hotSort;
    }

    public void setHotSort(int hotSort) {
        this.hotSort = hotSort;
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

    public int getDiseasePestFlag() {
        return diseasePestFlag;
    }

    public void setDiseasePestFlag(int diseasePestFlag) {
        this.diseasePestFlag = diseasePestFlag;
    }

    public int getExpertFlag() {
        return expertFlag;
    }

    public void setExpertFlag(int expertFlag) {
        this.expertFlag = expertFlag;
    }

    public int getNjFlag() {
        return njFlag;
    }

    public void setNjFlag(int njFlag) {
        this.njFlag = njFlag;
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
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
}
