/*
 * Holds one company of the user: name and credit code, contact phone, logo and picture addresses,
 * category id and name, region ids with their display texts, address, legal person details,
 * licence and remark. All twenty fields are Strings read through getters only, so nothing outside
 * the class can set them except by reflection.
 */
package com.selvelio.zszn.http.user;

/**
 * A company (tenant) of the user.
 */
public class CompanyInfo {
    private String companyId;
    private String companyName;
    private String enterpriseCreditCode;
    private String contactTel;
    private String companyLogoUrl1;
    private String companyCategoryId;
    private String companyCategoryName;
    /**
     * Province, city and town each come as an id here and a matching _dictText field below. The
     * two are bound separately, and nothing here keeps them in step.
     */
    private String provinceId;
    private String cityId;
    private String townId;
    private String provinceId_dictText;
    private String cityId_dictText;
    private String townId_dictText;
    private String companyAddr;
    private String legalPerson;
    private String legalPersonPhone;
    /**
     * The licence, main picture and image fields are plain Strings, and nothing here checks their
     * content.
     */
    private String companyLicense;
    private String companyMainpic;
    private String remark;
    private String companyImg;

    public String getCompanyId() {
        return companyId;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getEnterpriseCreditCode() {
        return enterpriseCreditCode;
    }

    public String getContactTel() {
        return contactTel;
    }

    public String getCompanyLogoUrl1() {
        return companyLogoUrl1;
    }

    public String getCompanyCategoryId() {
        return companyCategoryId;
    }

    public String getCompanyCategoryName() {
        return companyCategoryName;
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

    public String getProvinceId_dictText() {
        return provinceId_dictText;
    }

    public String getCityId_dictText() {
        return cityId_dictText;
    }

    public String getTownId_dictText() {
        return townId_dictText;
    }

    public String getCompanyAddr() {
        return companyAddr;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public String getLegalPersonPhone() {
        return legalPersonPhone;
    }

    public String getCompanyLicense() {
        return companyLicense;
    }

    public String getCompanyMainpic() {
        return companyMainpic;
    }

    public String getRemark() {
        return remark;
    }

    public String getCompanyImg() {
        return companyImg;
    }
}
