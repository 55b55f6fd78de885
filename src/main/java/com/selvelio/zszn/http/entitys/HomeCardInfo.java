/*
 * Carries six counters for a home summary card: total, today and yesterday counts for trace scans
 * and for certificate invoices. Every count is a String, so callers must parse the values before
 * doing arithmetic, for example subtracting yesterday from today.
 */
package com.selvelio.zszn.http.entitys;

public class HomeCardInfo {
    /**
     * Each count is null until set; Integer.parseInt throws on null or non-numeric text, so guard
     * the value before converting.
     */
    private String traceScanCount;
    /**
     * The today and yesterday values are independent fields; no total is derived from them.
     */
    private String todayTraceScanCount;
    private String yesterTraceScanCount;
    private String certInvoiceCount;
    private String todayCertInvoiceCount;
    private String yesterCertInvoiceCount;

    public String getTraceScanCount() {
        return traceScanCount;
    }

    public void setTraceScanCount(String traceScanCount) {
        this.traceScanCount = traceScanCount;
    }

    public String getTodayTraceScanCount() {
        return todayTraceScanCount;
    }

    public void setTodayTraceScanCount(String todayTraceScanCount) {
        this.todayTraceScanCount = todayTraceScanCount;
    }

    public String getYesterTraceScanCount() {
        return yesterTraceScanCount;
    }

    public void setYesterTraceScanCount(String yesterTraceScanCount) {
        this.yesterTraceScanCount = yesterTraceScanCount;
    }

    public String getCertInvoiceCount() {
        return certInvoiceCount;
    }

    public void setCertInvoiceCount(String certInvoiceCount) {
        this.certInvoiceCount = certInvoiceCount;
    }

    public String getTodayCertInvoiceCount() {
        return todayCertInvoiceCount;
    }

    public void setTodayCertInvoiceCount(String todayCertInvoiceCount) {
        this.todayCertInvoiceCount = todayCertInvoiceCount;
    }

    public String getYesterCertInvoiceCount() {
        return yesterCertInvoiceCount;
    }

    public void setYesterCertInvoiceCount(String yesterCertInvoiceCount) {
        this.yesterCertInvoiceCount = yesterCertInvoiceCount;
    }
}
