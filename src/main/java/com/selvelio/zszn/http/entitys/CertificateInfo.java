/*
 * Holds one certificate record: ids linking it to a farm, crop, template and out record, crop and
 * image details, and a nested CertContentDTO with the content fields. All behavior is plain get
 * and set, and no method checks, converts or relates fields. Many fields are typed Object or
 * List<?>, so their runtime shape depends on whatever filled them. Only CertContentDTO.issue
 * carries an annotation, which ties it to the JSON key "Issue" for Gson.
 */
package com.selvelio.zszn.http.entitys;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CertificateInfo {

    private String certId;
    /**
     * companyId is typed Object here, while farmId and cropId are Strings. Callers must check its
     * runtime type before treating it as text.
     */
    private Object companyId;
    private Object companyInformationCode;
    private String farmId;
    private Object sellGroupId;
    private String cropId;
    private String certOrigin;
    /**
     * Kept as raw text. Any date parsing or formatting is up to the caller.
     */
    private String invoiceDate;
    private String cropName;
    private String cropImg;
    /**
     * Nested object. It stays null unless set or filled, so check for null before calling its
     * getters.
     */
    private CertContentDTO certContent;
    private String certificateNo;
    private String certImg;
    private String cropSource;
    /**
     * beginTime and endTime are Object, so their value may be a string, a number or null,
     * depending on the source.
     */
    private Object beginTime;
    private Object endTime;
    private String tenantId;
    /**
     * Declared as List<?>, so elements read back only as Object. Through this type, nothing except
     * null can be added to the list.
     */
    private List<?> certDetails;
    private Object tracecodeReports;
    private Object certCompanyReports;
    /**
     * reVision and isDel are primitives and default to 0 when absent.
     */
    private int reVision;
    private String createBy;
    private String createTime;
    private Object updateBy;
    private int isDel;
    private String updateTime;
    private String certificateTemplateId;
    /**
     * Typed Object, unlike certificateTemplateId, so its form is not fixed by this class.
     */
    private Object certificateType;

    private String outRecordId;
    /**
     * fmission and fcompany are untyped Objects. Casting them needs a runtime type check first.
     */
    private Object fmission;
    private Object fcompany;

    public String getCertId() {
        return certId;
    }

    public void setCertId(String certId) {
        this.certId = certId;
    }

    public String getCertificateNo() {
        return certificateNo;
    }

    public void setCertificateNo(String certificateNo) {
        this.certificateNo = certificateNo;
    }

    public String getOutRecordId() {
        return outRecordId;
    }

    public void setOutRecordId(String outRecordId) {
        this.outRecordId = outRecordId;
    }

    public String getCertificateTemplateId() {
        return certificateTemplateId;
    }

    public void setCertificateTemplateId(String certificateTemplateId) {
        this.certificateTemplateId = certificateTemplateId;
    }

    public Object getCertificateType() {
        return certificateType;
    }

    public void setCertificateType(Object certificateType) {
        this.certificateType = certificateType;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public Object getCompanyInformationCode() {
        return companyInformationCode;
    }

    public void setCompanyInformationCode(Object companyInformationCode) {
        this.companyInformationCode = companyInformationCode;
    }

    public String getFarmId() {
        return farmId;
    }

    public void setFarmId(String farmId) {
        this.farmId = farmId;
    }

    public Object getSellGroupId() {
        return sellGroupId;
    }

    public void setSellGroupId(Object sellGroupId) {
        this.sellGroupId = sellGroupId;
    }

    public String getCropId() {
        return cropId;
    }

    public void setCropId(String cropId) {
        this.cropId = cropId;
    }

    public String getCertImg() {
        return certImg;
    }

    public void setCertImg(String certImg) {
        this.certImg = certImg;
    }

    public String getTenantId() {
        return tenantId;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public int getReVision() {
        return reVision;
    }

    public void setReVision(int reVision) {
        this.reVision = reVision;
    }

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public Object getUpdateBy() {
        return updateBy;
    }

    public void setUpdateBy(Object updateBy) {
        this.updateBy = updateBy;
    }

    public int getIsDel() {
        return isDel;
    }

    public void setIsDel(int isDel) {
        this.isDel = isDel;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public String getCertOrigin() {
        return certOrigin;
    }

    public void setCertOrigin(String certOrigin) {
        this.certOrigin = certOrigin;
    }

    public String getInvoiceDate() {
        return invoiceDate;
    }

    public void setInvoiceDate(String invoiceDate) {
        this.invoiceDate = invoiceDate;
    }

    public String getCropName() {
        return cropName;
    }

    public void setCropName(String cropName) {
        this.cropName = cropName;
    }

    public String getCropImg() {
        return cropImg;
    }

    public void setCropImg(String cropImg) {
        this.cropImg = cropImg;
    }

    public CertContentDTO getCertContent() {
        return certContent;
    }

    public void setCertContent(CertContentDTO certContent) {
        this.certContent = certContent;
    }

    public String getCropSource() {
        return cropSource;
    }

    public void setCropSource(String cropSource) {
        this.cropSource = cropSource;
    }

    public Object getBeginTime() {
        return beginTime;
    }

    public void setBeginTime(Object beginTime) {
        this.beginTime = beginTime;
    }

    public Object getEndTime() {
        return endTime;
    }

    public void setEndTime(Object endTime) {
        this.endTime = endTime;
    }

    /**
     * Returns the stored list itself, not a copy. Edits made through another reference to the same
     * list are visible here.
     */
    public List<?> getCertDetails() {
        return certDetails;
    }

    public void setCertDetails(List<?> certDetails) {
        this.certDetails = certDetails;
    }

    public Object getTracecodeReports() {
        return tracecodeReports;
    }

    public void setTracecodeReports(Object tracecodeReports) {
        this.tracecodeReports = tracecodeReports;
    }

    public Object getCertCompanyReports() {
        return certCompanyReports;
    }

    public void setCertCompanyReports(Object certCompanyReports) {
        this.certCompanyReports = certCompanyReports;
    }

    public Object getFmission() {
        return fmission;
    }

    public void setFmission(Object fmission) {
        this.fmission = fmission;
    }

    public Object getFcompany() {
        return fcompany;
    }

    public void setFcompany(Object fcompany) {
        this.fcompany = fcompany;
    }

    /**
     * Static nested class that holds the certificate's content fields, and it can be created on
     * its own. Its int fields (issue, style, stock) default to 0, and its String and list fields
     * default to null.
     */
    public static class CertContentDTO {

        private String productName;
        private String number;
        private String fixNum;
        /**
         * Gson reads and writes this field under the key "Issue" with a capital I. Without the
         * annotation, Gson would look for "issue", miss the capitalised key and leave the field at
         * 0.
         */
        @SerializedName("Issue")
        private int issue;
        private String contact;
        private String producer;
        private int style;
        private String startTime;
        private int stock;
        private String signature;
        private String personalseal;
        /**
         * checkList is null when never set, not an empty list, so callers iterating it must check
         * for null first.
         */
        private List<String> checkList;

        /**
         * Returns 0 both when "Issue" was absent and when it was explicitly 0.
         */
        public int getIssue() {
            return issue;
        }

        public void setIssue(int issue) {
            this.issue = issue;
        }

        public String getSignature() {
            return signature;
        }

        public void setSignature(String signature) {
            this.signature = signature;
        }

        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public String getNumber() {
            return number;
        }

        public void setNumber(String number) {
            this.number = number;
        }

        public String getContact() {
            return contact;
        }

        public void setContact(String contact) {
            this.contact = contact;
        }

        /**
         * Returns the stored list by reference, so changes to it alter this object's state.
         */
        public List<String> getCheckList() {
            return checkList;
        }

        public void setCheckList(List<String> checkList) {
            this.checkList = checkList;
        }

        public String getProducer() {
            return producer;
        }

        public void setProducer(String producer) {
            this.producer = producer;
        }

        public int getStyle() {
            return style;
        }

        public void setStyle(int style) {
            this.style = style;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public int getStock() {
            return stock;
        }

        public void setStock(int stock) {
            this.stock = stock;
        }

        public String getFixNum() {
            return fixNum;
        }

        public void setFixNum(String fixNum) {
            this.fixNum = fixNum;
        }

        public String getPersonalseal() {
            return personalseal;
        }

        public void setPersonalseal(String personalseal) {
            this.personalseal = personalseal;
        }
    }
}
