package com.selvelio.zszn.http.entitys;

import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

/**
 * A comment on a question, with the replies that the screen has loaded for it.
 */
public class CommentInfo extends BaseNode {
    private String id;
    private String content;
    private String commentTime;
    private String commentUser;
    private String commentUser_dictText;
    private int likeCount;
    private int replycount;
    private String sysOrgCode;
    private transient List<CommentHfInfo> commentHfInfoList;

    public String getId() {
        return id;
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

    public String getCommentUser_dictText() {
        return commentUser_dictText;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getReplycount() {
        return replycount;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    /**
     * Never null: the replies are filled in by the screen as they load.
     */
    public List<CommentHfInfo> getCommentHfInfoList() {
        if (commentHfInfoList == null) {
            commentHfInfoList = new ArrayList<>();
        }
        return commentHfInfoList;
    }

    /** The loaded replies, as the nodes under this comment. */
    @Override
    public List<BaseNode> getChildNode() {
        return new ArrayList<>(getCommentHfInfoList());
    }
}
