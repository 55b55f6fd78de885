/*
 * Holds one farming task record: its id, name, start time and description, the plot text, the
 * charge user's name, id and avatar, an int operation mode, its images, a list of NzAllInfo
 * entries and one FplantInfo. All fields are read through getters only.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

/**
 * A farming task record.
 */
public class NsJlInfo {
    private String missionId;
    private String missionName;
    private String startTime;
    private String missionDesc;
    private String landId_dictText;
    private String avatar;
    private String chargeUserName;
    private String chargeUserId;
    /**
     * An int code; nothing here maps it to a label.
     */
    private int operationMode;
    private List<ImageInfo> imageInfoList;
    /**
     * A list of NzAllInfo elements, null when none was bound.
     */
    private List<NzAllInfo> fmissionRes;
    private FplantInfo fplant;

    public String getMissionId() {
        return missionId;
    }

    public String getMissionName() {
        return missionName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getMissionDesc() {
        return missionDesc;
    }

    public String getLandId_dictText() {
        return landId_dictText;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getChargeUserName() {
        return chargeUserName;
    }

    public String getChargeUserId() {
        return chargeUserId;
    }

    public int getOperationMode() {
        return operationMode;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }

    public List<NzAllInfo> getFmissionRes() {
        return fmissionRes;
    }

    public FplantInfo getFplant() {
        return fplant;
    }
}
