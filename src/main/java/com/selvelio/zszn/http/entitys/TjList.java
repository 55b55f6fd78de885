/*
 * Holds a metric history as two String lists, dataList and timeList, each read through a getter.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

/**
 * A metric history series.
 */
public class TjList {
    private List<String> dataList;
    private List<String> timeList;

    public List<String> getDataList() {
        return dataList;
    }

    public List<String> getTimeList() {
        return timeList;
    }
}
