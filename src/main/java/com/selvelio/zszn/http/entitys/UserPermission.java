/*
 * Carries two lists of UserPermissionInfo entries, allAuth and auth, each null until set; the
 * getters hand back the stored list references directly.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class UserPermission {
    private List<UserPermissionInfo> allAuth;
    private List<UserPermissionInfo> auth;

    public List<UserPermissionInfo> getAllAuth() {
        return allAuth;
    }

    public void setAllAuth(List<UserPermissionInfo> allAuth) {
        this.allAuth = allAuth;
    }

    public List<UserPermissionInfo> getAuth() {
        return auth;
    }

    public void setAuth(List<UserPermissionInfo> auth) {
        this.auth = auth;
    }
}
