/*
 * Wraps one records list of MapInfo items; accessors pass the list reference through unchanged.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class DataObject {

    private List<MapInfo> records;

    public void setRecords(List<MapInfo> records) {
        this.records = records;
    }

    public List<MapInfo> getRecords() {
        return records;
    }
}
