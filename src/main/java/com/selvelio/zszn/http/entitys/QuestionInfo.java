/*
 * Holds one community question: id, author and crop texts, description, publish time, comment
 * count, creator, org code, view count and images.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

/**
 * A question of the community Q&A.
 */
public class QuestionInfo {
    private String id;
    private String author_dictText;
    private String crops_dictText;
    private String descs;
    private String publishTime;
    /**
     * The comment count is a String while the view count is an int, so only the view count can be
     * worked with as a number.
     */
    private String commentCount;
    private String createBy;
    private String sysOrgCode;
    private int viewCount;
    private List<ImageInfo> imageInfoList;

    public String getId() {
        return id;
    }

    public String getAuthor_dictText() {
        return author_dictText;
    }

    public String getCrops_dictText() {
        return crops_dictText;
    }

    public String getDescs() {
        return descs;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getSysOrgCode() {
        return sysOrgCode;
    }

    public int getViewCount() {
        return viewCount;
    }

    /**
     * This is the only setter, so the view count can be updated in place while the rest stays as
     * it was bound.
     */
    public void setViewCount(int viewCount) {
        this.viewCount = viewCount;
    }

    public List<ImageInfo> getImageInfoList() {
        return imageInfoList;
    }
}
