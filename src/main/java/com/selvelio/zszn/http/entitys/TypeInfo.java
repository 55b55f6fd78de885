/*
 * Holds one farming task category with its name, id, image address and forceFirstAgriCategoryId.
 * The name and id have setters, so an instance can also be built by hand.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A farming task category; type is a plain choice the screens fill in themselves.
 */
public class TypeInfo {
    private String missionName;
    private String missionCategoryId;
    private String imgUrl;
    private String forceFirstAgriCategoryId;
    private String type;

    public String getMissionName() {
        return missionName;
    }

    public void setMissionName(String missionName) {
        this.missionName = missionName;
    }

    public String getMissionCategoryId() {
        return missionCategoryId;
    }

    public void setMissionCategoryId(String missionCategoryId) {
        this.missionCategoryId = missionCategoryId;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getForceFirstAgriCategoryId() {
        return forceFirstAgriCategoryId;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns this instead of void so the call can be chained; for example, new
     * TypeInfo().setType(t) can be used directly as a value.
     */
    public TypeInfo setType(String type) {
        this.type = type;
        return this;
    }
}
