/*
 * Pairs a company category id with its display name; neither can be changed once bound.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A company category.
 */
public class CompanyTypeInfo {
    private String cropSubjectId;
    private String cropSubjectName;

    public String getCropSubjectId() {
        return cropSubjectId;
    }

    public String getCropSubjectName() {
        return cropSubjectName;
    }
}
