/*
 * Holds one farm product in stock: crop id and name, image address, stock level, and the stock
 * record's id and type.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A farm product in stock.
 */
public class FarmKcInfo {
    private String cropId;
    private String cropName;
    private String imgUrl;
    /**
     * A boxed Float, so it is null when no value was bound. Unboxing it without a null check
     * throws.
     */
    private Float stock;
    private String stockCropId;
    private String stockType;

    public String getCropId() {
        return cropId;
    }

    public String getCropName() {
        return cropName;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public Float getStock() {
        return stock;
    }

    public String getStockCropId() {
        return stockCropId;
    }

    public String getStockType() {
        return stockType;
    }
}
