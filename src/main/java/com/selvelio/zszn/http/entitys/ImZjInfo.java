/*
 * Holds one expert category with an id, name, image address and remark, all Strings read through
 * getters only.
 */
package com.selvelio.zszn.http.entitys;

/**
 * An expert category.
 */
public class ImZjInfo {
    private String id;
    private String name;
    private String img;
    private String remark;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImg() {
        return img;
    }

    public String getRemark() {
        return remark;
    }
}
