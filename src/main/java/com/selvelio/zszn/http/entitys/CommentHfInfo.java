/*
 * Holds one reply to a comment as a leaf node of the library's node tree, with its author, text,
 * time and like count.
 */
package com.selvelio.zszn.http.entitys;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.List;

/**
 * A reply to a comment.
 */
public class CommentHfInfo extends BaseNode {
    private String id;
    private String commentUser_dictText;
    private String content;
    /**
     * The time is kept as text, and nothing here parses it.
     */
    private String commentTime;
    private String commentUser;
    private String sysOrgCode;
    private int likeCount;

    public String getId() {
        return id;
    }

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

    /**
     * This is the only setter, so the like count can change in place while every other field stays
     * as it was bound.
     */
    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /** A reply has no nodes under it. */
    @Override
    public List<BaseNode> getChildNode() {
        return null;
    }
}
