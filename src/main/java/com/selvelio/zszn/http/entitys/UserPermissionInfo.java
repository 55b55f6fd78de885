package com.selvelio.zszn.http.entitys;

/**
 * One permission of the user.
 */
public class UserPermissionInfo {
    private String describe;

    public String getDescribe() {
        return describe;
    }
}
