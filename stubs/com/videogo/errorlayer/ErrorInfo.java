/** Stand-in for the EZVIZ camera SDK (com.videogo.errorlayer): why a play failed. */
package com.videogo.errorlayer;

public class ErrorInfo {
    public final int errorCode;
    public final String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
