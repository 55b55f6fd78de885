/*
 * Data holder with four independent string fields, each with its own getter and setter. No method
 * checks or links the values.
 */
package com.selvelio.zszn.http.entitys;

public class AppVerify {

    /**
     * Each field starts as null and keeps whatever string its setter last received.
     */
    private String xiaomi;
    private String vivo;
    private String oppo;
    private String huawei;

    public String getXiaomi() {
        return xiaomi;
    }

    public void setXiaomi(String xiaomi) {
        this.xiaomi = xiaomi;
    }

    public String getVivo() {
        return vivo;
    }

    public void setVivo(String vivo) {
        this.vivo = vivo;
    }

    public String getOppo() {
        return oppo;
    }

    public void setOppo(String oppo) {
        this.oppo = oppo;
    }

    public String getHuawei() {
        return huawei;
    }

    public void setHuawei(String huawei) {
        this.huawei = huawei;
    }
}
