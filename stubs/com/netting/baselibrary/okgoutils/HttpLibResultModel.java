/** Stand-in for the base library (com.netting.baselibrary): the JSON envelope of every server answer. */
package com.netting.baselibrary.okgoutils;

/** {"success": .., "message": .., "code": .., "result": .., "timestamp": ..}, read by Gson. */
public class HttpLibResultModel<T> {
    private boolean success;
    private String message;
    private int code;
    private T result;
    private long timestamp;

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }

    public int getCode() {
        return code;
    }

    public T getResult() {
        return result;
    }

    public long getTimestamp() {
        return timestamp;
    }
}
