/*
 * Holds a source type id, a count and a resource id. Every setter returns this, so the three
 * values can be set in one chained call, e.g. new UpdateNzInfo().setNum(2).setResId(id).
 */
package com.selvelio.zszn.http.entitys;

public class UpdateNzInfo {
    private int fromTypeId;
    private int num;
    private String resId;

    public int getFromTypeId() {
        return fromTypeId;
    }

    public UpdateNzInfo setFromTypeId(int fromTypeId) {
        this.fromTypeId = fromTypeId;
        return this;
    }

    public int getNum() {
        return num;
    }

    public UpdateNzInfo setNum(int num) {
        this.num = num;
        return this;
    }

    public String getResId() {
        return resId;
    }

    public UpdateNzInfo setResId(String resId) {
        this.resId = resId;
        return this;
    }
}
