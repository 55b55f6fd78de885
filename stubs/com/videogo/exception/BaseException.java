/** Stand-in for the EZVIZ camera SDK (com.videogo.exception): a failed camera request. */
package com.videogo.exception;

public class BaseException extends Exception {
    public BaseException(String message) {
        super(message);
    }
}
