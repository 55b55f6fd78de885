/*
 * Pairs a first-level supply category name with its id. Unlike most classes here, both fields have
 * setters, so code can build or change an instance by hand.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A first-level supply category.
 */
public class NzTypeInfo {
    private String agriCategoryName;
    private String agriResCategoryId;

    public String getAgriCategoryName() {
        return agriCategoryName;
    }

    public void setAgriCategoryName(String agriCategoryName) {
        this.agriCategoryName = agriCategoryName;
    }

    public String getAgriResCategoryId() {
        return agriResCategoryId;
    }

    public void setAgriResCategoryId(String agriResCategoryId) {
        this.agriResCategoryId = agriResCategoryId;
    }
}
