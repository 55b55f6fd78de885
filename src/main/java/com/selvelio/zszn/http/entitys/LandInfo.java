/*
 * Holds three area figures as doubles behind plain getters and setters. Nothing is derived here:
 * surplusAcre is not computed from the other two, and each value stays 0.0 until a setter or
 * deserializer assigns it.
 */
package com.selvelio.zszn.http.entitys;

public class LandInfo {
    private double landAllAcre;
    private double plantAllAcre;
    private double surplusAcre;

    public double getLandAllAcre() {
        return landAllAcre;
    }

    public void setLandAllAcre(double landAllAcre) {
        this.landAllAcre = landAllAcre;
    }

    public double getPlantAllAcre() {
        return plantAllAcre;
    }

    public void setPlantAllAcre(double plantAllAcre) {
        this.plantAllAcre = plantAllAcre;
    }

    public double getSurplusAcre() {
        return surplusAcre;
    }

    public void setSurplusAcre(double surplusAcre) {
        this.surplusAcre = surplusAcre;
    }
}
