/*
 * Pairs a supply packing unit's display name with its id; neither can be changed once bound.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A supply packing unit.
 */
public class NzDw {
    private String name;
    private String agriResPackunitId;

    public String getName() {
        return name;
    }

    public String getAgriResPackunitId() {
        return agriResPackunitId;
    }
}
