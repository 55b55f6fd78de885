/** Stand-in for the EZVIZ camera SDK (com.videogo.openapi.bean): a private play token the player reports. */
package com.videogo.openapi.bean;

public class EZPMPlayPrivateTokenInfo {
    private String token;

    public String getToken() {
        return token;
    }
}
