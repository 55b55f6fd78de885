/*
 * Read-only value object: four private fields exposed only through getters, with no setters or
 * constructor, so callers can read the received version data but never change it.
 */
package com.selvelio.zszn.app;

/**
 * The newest app version that the server offers.
 */
public class AppInfo {
    private String sort;
    private String downloadUrl;
    private int forced;
    private String content;

    public String getSort() {
        return sort;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public int getForced() {
        return forced;
    }

    public String getContent() {
        return content;
    }
}
