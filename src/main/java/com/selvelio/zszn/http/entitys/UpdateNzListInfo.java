/*
 * Has the same three fields as UpdateNzInfo, but its setters return void, so values are set in
 * separate statements. Both ints default to 0.
 */
package com.selvelio.zszn.http.entitys;

public class UpdateNzListInfo {
    private int fromTypeId;
    private int num;
    private String resId;

    public int getFromTypeId() {
        return fromTypeId;
    }

    public void setFromTypeId(int fromTypeId) {
        this.fromTypeId = fromTypeId;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public String getResId() {
        return resId;
    }

    public void setResId(String resId) {
        this.resId = resId;
    }
}
