/*
 * Holds one system notice with an id, titile, abstract, send time, and a nested notice type that
 * supplies a default cover image address.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A system notice.
 */
public class SystemInfo {
    private String id;
    private String titile;
    private String msgAbstract;
    private String sendTime;
    /**
     * Null when no type was bound, so reading the cover image needs a check first.
     */
    private NoticType fdictNoticType;

    public String getId() {
        return id;
    }

    public String getTitile() {
        return titile;
    }

    public String getMsgAbstract() {
        return msgAbstract;
    }

    public String getSendTime() {
        return sendTime;
    }

    public NoticType getFdictNoticType() {
        return fdictNoticType;
    }

    public static class NoticType {
        private String defaultCoverImgUrl;

        public String getDefaultCoverImgUrl() {
            return defaultCoverImgUrl;
        }
    }
}
