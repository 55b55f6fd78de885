/*
 * Holds one farm's name, address, area, slogan, description and region ids, all as strings. Only
 * farmId has a setter, so code outside the class can change only that field through its methods.
 */
package com.selvelio.zszn.http.user;

/**
 * A farm of the current company.
 */
public class FarmInfo {
    private String farmId;
    private String farmName;
    private String farmAddress;
    /**
     * The area is kept as text, so nothing here checks that it is a number.
     */
    private String farmAcre;
    private String slogan;
    private String farmDesc;
    private String provinceId;
    private String cityId;
    private String townId;

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public String getFarmName() {
        return farmName;
    }

    public String getFarmAddress() {
        return farmAddress;
    }

    public String getFarmAcre() {
        return farmAcre;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getFarmDesc() {
        return farmDesc;
    }

    public String getProvinceId() {
        return provinceId;
    }

    public String getCityId() {
        return cityId;
    }

    public String getTownId() {
        return townId;
    }
}
