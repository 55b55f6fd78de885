package com.selvelio.zszn.http.entitys;

/**
 * A reply to a comment.
 */
public class CommentHfInfo {
    private String commentUser_dictText;
    private String content;
    private String commentTime;
    private String commentUser;
    private String sysOrgCode;
    private int likeCount;

    public String getCommentUser_dictText() {
        return commentUser_dictText;
    }

    public String getContent() {
        return content;
    }

    public String getCommentTime() {
        return commentTime;
    }

    public String getCommentUser() {
        return commentUser;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
