/*
 * Pairs an area unit's display name with its id; neither can be changed once bound.
 */
package com.selvelio.zszn.http.entitys;

/**
 * An area unit.
 */
public class DwInfo {
    private String name;
    private String landAcreUnitId;

    public String getName() {
        return name;
    }

    public String getLandAcreUnitId() {
        return landAcreUnitId;
    }
}
