/*
 * Same shape, but its records list holds CropInfo items, passed through by reference.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class DataObjectZy {

    private List<CropInfo> records;

    public void setRecords(List<CropInfo> records) {
        this.records = records;
    }

    public List<CropInfo> getRecords() {
        return records;
    }
}
