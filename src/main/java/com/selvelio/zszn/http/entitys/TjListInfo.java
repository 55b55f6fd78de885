package com.selvelio.zszn.http.entitys;

/**
 * One row of a metric history: a value and its time.
 */
public class TjListInfo {
    private String data;
    private String timer;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public String getTimer() {
        return timer;
    }

    public void setTimer(String timer) {
        this.timer = timer;
    }
}
