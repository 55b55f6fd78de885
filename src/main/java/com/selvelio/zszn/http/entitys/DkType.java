/*
 * Pairs a plot type id with its display name; neither can be changed once bound.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A plot type.
 */
public class DkType {
    private String landTypeId;
    private String landTypeName;

    public String getLandTypeId() {
        return landTypeId;
    }

    public String getLandTypeName() {
        return landTypeName;
    }
}
