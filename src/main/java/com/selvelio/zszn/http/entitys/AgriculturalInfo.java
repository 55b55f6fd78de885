/*
 * Carries a supply's ids and names, its SKU name and spec, two maker texts, unit names with their
 * ids, two stock figures, the fields of an in/out record and a list of category entries. Every
 * field is private and has only a getter, so nothing outside the class can set one except by
 * reflection.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

/**
 * A farm supply in stock, or one of its in/out records.
 */
public class AgriculturalInfo {
    private String agriResSkuId;
    private String skuName;
    private String skuSpecValue;
    private String agriResName;
    private String productor;
    private String agriProductor;
    private String agriResId;
    private String agriResUnitId;
    private String agriResUnitName;
    private String agriResPackUnitId;
    private String agriResPackUnitName;
    private String agriResMeterUnitName;
    /**
     * The pack figure is a double, so it can hold fractions, while the meter figure below is a
     * whole int. The two are separate fields, and nothing here converts one into the other.
     */
    private double realStockValueInPack;
    private int stockValueInMeter;
    private String stockResId;
    private String receiveResId;
    private String fromTypeId;
    private String recordId;
    private String inOutFlag;
    private String inOutUnitType;
    /**
     * Held as a String, unlike the two stock figures above. A caller that does arithmetic with it
     * must parse it and handle a null or non-numeric value itself.
     */
    private String inOutValue;
    private List<CategoriesInfoDTO> categoriesInfo;

    public String getAgriResSkuId() {
        return agriResSkuId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuSpecValue() {
        return skuSpecValue;
    }

    public String getAgriResName() {
        return agriResName;
    }

    public String getProductor() {
        return productor;
    }

    public String getAgriProductor() {
        return agriProductor;
    }

    public String getAgriResId() {
        return agriResId;
    }

    public String getAgriResUnitId() {
        return agriResUnitId;
    }

    public String getAgriResUnitName() {
        return agriResUnitName;
    }

    public String getAgriResPackUnitId() {
        return agriResPackUnitId;
    }

    public String getAgriResPackUnitName() {
        return agriResPackUnitName;
    }

    public String getAgriResMeterUnitName() {
        return agriResMeterUnitName;
    }

    public double getRealStockValueInPack() {
        return realStockValueInPack;
    }

    public int getStockValueInMeter() {
        return stockValueInMeter;
    }

    public String getStockResId() {
        return stockResId;
    }

    public String getReceiveResId() {
        return receiveResId;
    }

    public String getFromTypeId() {
        return fromTypeId;
    }

    public String getRecordId() {
        return recordId;
    }

    public String getInOutFlag() {
        return inOutFlag;
    }

    public String getInOutUnitType() {
        return inOutUnitType;
    }

    public String getInOutValue() {
        return inOutValue;
    }

    public List<CategoriesInfoDTO> getCategoriesInfo() {
        return categoriesInfo;
    }

    /**
     * Nested category entry that holds only a name. getCategoriesInfo returns null when no list
     * was bound, so check it before iterating.
     */
    public static class CategoriesInfoDTO {
        private String agriCategoryName;

        public String getAgriCategoryName() {
            return agriCategoryName;
        }
    }
}
