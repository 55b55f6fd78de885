/*
 * Holds one consultation order: id, status, the answering expert's text and avatar address, order
 * number, and begin and end times.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A consultation order.
 */
public class ZxOrdersInfo {
    private String id;
    /**
     * Status is a String code; nothing here lists its values or maps them to labels.
     */
    private String status;
    private String anserExpert_dictText;
    private String anserExpertAvatar;
    private String orderNo;
    private String beginTime;
    private String endTime;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getAnserExpert_dictText() {
        return anserExpert_dictText;
    }

    public String getAnserExpertAvatar() {
        return anserExpertAvatar;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getEndTime() {
        return endTime;
    }
}
