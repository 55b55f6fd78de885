/*
 * A plain mutable holder for a summary made of two String totals, a unit label, and a list of
 * ResDTO rows that each carry per-item String values. Nothing is computed here: the totals are not
 * derived from the rows, so they keep whatever was set even when the list changes.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class NzTjInfo {

    /**
     * This and rkSum are Strings, so adding or comparing them means the caller must parse them
     * first. A null or non-numeric value is stored as is.
     */
    private String ckSum;
    private String rkSum;
    private String unit;
    /**
     * getRes returns this same list, not a copy, so adding to it changes this object. It is null
     * until setRes is called.
     */
    private List<ResDTO> res;

    public String getCkSum() {
        return ckSum;
    }

    public void setCkSum(String ckSum) {
        this.ckSum = ckSum;
    }

    public String getRkSum() {
        return rkSum;
    }

    public void setRkSum(String rkSum) {
        this.rkSum = rkSum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<ResDTO> getRes() {
        return res;
    }

    public void setRes(List<ResDTO> res) {
        this.res = res;
    }

    /**
     * A static nested row type whose ten fields are all Strings. Any numeric use needs parsing by
     * the caller, and no field is checked against another.
     */
    public static class ResDTO {

        private String agriResId;
        private String agriResName;
        private String cgrk;
        private String dbrk;
        private String rkAmount;
        private String lyck;
        private String dbck;
        private String bfck;
        /**
         * The value is not computed from the other fields above and holds only what setCkAmount
         * was given.
         */
        private String ckAmount;
        private String productor;

        public String getAgriResId() {
            return agriResId;
        }

        public void setAgriResId(String agriResId) {
            this.agriResId = agriResId;
        }

        public String getCgrk() {
            return cgrk;
        }

        public void setCgrk(String cgrk) {
            this.cgrk = cgrk;
        }

        public String getDbrk() {
            return dbrk;
        }

        public void setDbrk(String dbrk) {
            this.dbrk = dbrk;
        }

        public String getRkAmount() {
            return rkAmount;
        }

        public void setRkAmount(String rkAmount) {
            this.rkAmount = rkAmount;
        }

        public String getLyck() {
            return lyck;
        }

        public void setLyck(String lyck) {
            this.lyck = lyck;
        }

        public String getDbck() {
            return dbck;
        }

        public void setDbck(String dbck) {
            this.dbck = dbck;
        }

        public String getBfck() {
            return bfck;
        }

        public void setBfck(String bfck) {
            this.bfck = bfck;
        }

        public String getCkAmount() {
            return ckAmount;
        }

        public void setCkAmount(String ckAmount) {
            this.ckAmount = ckAmount;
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
    }
}
