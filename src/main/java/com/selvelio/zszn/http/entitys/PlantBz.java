/*
 * Pairs a planting standard id with its display name; neither can be changed once bound.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A planting standard (model).
 */
public class PlantBz {
    private String plantStandardId;
    private String plantStandardName;

    public String getPlantStandardId() {
        return plantStandardId;
    }

    public String getPlantStandardName() {
        return plantStandardName;
    }
}
