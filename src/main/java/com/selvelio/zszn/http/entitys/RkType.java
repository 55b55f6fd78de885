/*
 * Pairs a stock in/out category id with its display name; neither can be changed once bound.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A stock in/out category.
 */
public class RkType {
    private String inoutTypeId;
    private String name;

    public String getInoutTypeId() {
        return inoutTypeId;
    }

    public String getName() {
        return name;
    }
}
