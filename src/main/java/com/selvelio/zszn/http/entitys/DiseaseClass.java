/*
 * Groups disease entries under one crop category: an id, a category name and a list of DiseaseInfo
 * items. setId and setCropCategoryName return this so they can be chained, while setList returns
 * nothing.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class DiseaseClass {
    private String id;
    private String cropCategoryName;
    private List<DiseaseInfo> list;

    public List<DiseaseInfo> getList() {
        return list;
    }

    public void setList(List<DiseaseInfo> list) {
        this.list = list;
    }

    public String getId() {
        return id;
    }

    public DiseaseClass setId(String id) {
        this.id = id;
        return this;
    }

    public String getCropCategoryName() {
        return cropCategoryName;
    }

    public DiseaseClass setCropCategoryName(String cropCategoryName) {
        this.cropCategoryName = cropCategoryName;
        return this;
    }
}
