/*
 * Holds the logged-in user's id, real name, phone, avatar address, role name and login tenant id.
 * All are Strings with getters only and no setters.
 */
package com.selvelio.zszn.http.entitys;

/**
 * The logged-in user.
 */
public class UserInfo {
    private String id;
    private String realname;
    private String phone;
    private String avatar;
    private String roleName;
    private String loginTenantId;

    public String getId() {
        return id;
    }

    public String getRealname() {
        return realname;
    }

    public String getPhone() {
        return phone;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getLoginTenantId() {
        return loginTenantId;
    }
}
