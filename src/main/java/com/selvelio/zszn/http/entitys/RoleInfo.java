/*
 * Pairs a staff role id with its name; neither can be changed once bound.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A staff role.
 */
public class RoleInfo {
    private String id;
    private String roleName;

    public String getId() {
        return id;
    }

    public String getRoleName() {
        return roleName;
    }
}
