/*
 * Holds an overall total with its unit, plus a list of per-resource rows. Each row is a ResDTO
 * with a resource id, name, productor, sum, average, and first-level category name and image.
 * Every value is a String. Nothing here computes allSum from the rows or checks that the rows
 * share the unit; values are only stored and returned.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class NzYlTjInfo {


    /**
     * Kept as text, so a caller that sums or compares it must parse it first; it is null until
     * set.
     */
    private String allSum;
    private String unit;
    private List<ResDTO> res;

    public String getAllSum() {
        return allSum;
    }

    public void setAllSum(String allSum) {
        this.allSum = allSum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    /**
     * Returns the same list object that was passed to setRes, or null if setRes was never called.
     * Changes made through either reference are therefore seen by this instance.
     */
    public List<ResDTO> getRes() {
        return res;
    }

    public void setRes(List<ResDTO> res) {
        this.res = res;
    }

    /**
     * Declared static, so rows can be created without an enclosing NzYlTjInfo instance.
     */
    public static class ResDTO {
        private String agriResId;
        /**
         * sumRes and avgRes are independent strings; nothing here derives one from the other or
         * keeps them consistent.
         */
        private String sumRes;
        private String avgRes;
        private String agriResName;
        private String productor;
        private String firstAgriResCategoryName;
        private String firstAgriResCategoryImgUrl;

        public String getAgriResId() {
            return agriResId;
        }

        public void setAgriResId(String agriResId) {
            this.agriResId = agriResId;
        }

        public String getSumRes() {
            return sumRes;
        }

        public void setSumRes(String sumRes) {
            this.sumRes = sumRes;
        }

        public String getAvgRes() {
            return avgRes;
        }

        public void setAvgRes(String avgRes) {
            this.avgRes = avgRes;
        }

        public String getAgriResName() {
            return agriResName;
        }

        public void setAgriResName(String agriResName) {
            this.agriResName = agriResName;
        }

        public String getProductor() {
            return productor;
        }

        public void setProductor(String productor) {
            this.productor = productor;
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
    }
}
