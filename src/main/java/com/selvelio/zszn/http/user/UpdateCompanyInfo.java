/*
 * Carries the new values of a company as strings, each set by its own call. The class has setters
 * and no getters, so nothing in it reads a field back, and any field that is never set stays null.
 */
package com.selvelio.zszn.http.user;

/**
 * The body of a company update: what the edit screen sends.
 */
public class UpdateCompanyInfo {
    private String companyId;
    private String companyName;
    private String enterpriseCreditCode;
    private String contactTel;
    private String companyLogoUrl1;
    /**
     * The category id and the category name are set by two separate calls, and nothing here keeps
     * them matched, so a caller that changes one must set the other too.
     */
    private String companyCategoryId;
    private String companyCategoryName;
    /**
     * The province, city and town ids are stored independently, and no check ties the three
     * together.
     */
    private String provinceId;
    private String cityId;
    private String townId;
    private String companyAddr;
    /**
     * The legal person's name and phone are separate fields, and the phone gets no format check.
     */
    private String legalPerson;
    private String legalPersonPhone;
    private String companyLicense;
    /**
     * The picture fields are plain strings, and nothing here checks their form.
     */
    private String companyMainpic;
    private String companyImg;
    private String remark;

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setEnterpriseCreditCode(String enterpriseCreditCode) {
        this.enterpriseCreditCode = enterpriseCreditCode;
    }

    public void setContactTel(String contactTel) {
        this.contactTel = contactTel;
    }

    public void setCompanyLogoUrl1(String companyLogoUrl1) {
        this.companyLogoUrl1 = companyLogoUrl1;
    }

    public void setCompanyCategoryId(String companyCategoryId) {
        this.companyCategoryId = companyCategoryId;
    }

    public void setCompanyCategoryName(String companyCategoryName) {
        this.companyCategoryName = companyCategoryName;
    }

    public void setProvinceId(String provinceId) {
        this.provinceId = provinceId;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setTownId(String townId) {
        this.townId = townId;
    }

    public void setCompanyAddr(String companyAddr) {
        this.companyAddr = companyAddr;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public void setLegalPersonPhone(String legalPersonPhone) {
        this.legalPersonPhone = legalPersonPhone;
    }

    public void setCompanyLicense(String companyLicense) {
        this.companyLicense = companyLicense;
    }

    public void setCompanyMainpic(String companyMainpic) {
        this.companyMainpic = companyMainpic;
    }

    public void setCompanyImg(String companyImg) {
        this.companyImg = companyImg;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
