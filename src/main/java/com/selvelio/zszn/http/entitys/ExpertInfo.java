/*
 * Holds the fields shown for one expert: id, zjName, img, scLyId_dictText, level, oneToOne and
 * serverTime. All are Strings with getters only.
 */
package com.selvelio.zszn.http.entitys;

/**
 * An expert.
 */
public class ExpertInfo {
    private String id;
    private String zjName;
    private String img;
    private String scLyId_dictText;
    private String level;
    /**
     * Held as a String rather than a boolean, so callers must compare its text.
     */
    private String oneToOne;
    private String serverTime;

    public String getId() {
        return id;
    }

    public String getZjName() {
        return zjName;
    }

    public String getImg() {
        return img;
    }

    public String getScLyId_dictText() {
        return scLyId_dictText;
    }

    public String getLevel() {
        return level;
    }

    public String getOneToOne() {
        return oneToOne;
    }

    public String getServerTime() {
        return serverTime;
    }
}
