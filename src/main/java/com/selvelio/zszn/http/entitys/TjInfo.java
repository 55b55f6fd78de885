/*
 * Holds six summary values as Strings: pickOutput, feiliao, nongyao, plantAcre, resIn and resOut,
 * each with its own getter and setter. No parsing, unit handling or totalling happens here.
 * Callers doing arithmetic must convert the text themselves and handle null for any value never
 * set.
 */
package com.selvelio.zszn.http.entitys;

public class TjInfo {


    private String pickOutput;
    private String feiliao;
    private String nongyao;
    private String plantAcre;
    private String resIn;
    private String resOut;

    public String getResIn() {
        return resIn;
    }

    public void setResIn(String resIn) {
        this.resIn = resIn;
    }

    public String getResOut() {
        return resOut;
    }

    public void setResOut(String resOut) {
        this.resOut = resOut;
    }

    public String getFeiliao() {
        return feiliao;
    }

    public void setFeiliao(String feiliao) {
        this.feiliao = feiliao;
    }

    public String getNongyao() {
        return nongyao;
    }

    public void setNongyao(String nongyao) {
        this.nongyao = nongyao;
    }

    public String getPickOutput() {
        return pickOutput;
    }

    public void setPickOutput(String pickOutput) {
        this.pickOutput = pickOutput;
    }

    public String getPlantAcre() {
        return plantAcre;
    }

    public void setPlantAcre(String plantAcre) {
        this.plantAcre = plantAcre;
    }
}
