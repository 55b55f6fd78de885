/*
 * Holds an id and its display text. Each setter returns this, so both values can be set in one
 * chained expression, e.g. new SelectType().setId(a).setText(b).
 */
package com.selvelio.zszn.http.entitys;

public class SelectType {
    private String id;
    private String text;

    public String getText() {
        return text;
    }

    public SelectType setText(String text) {
        this.text = text;
        return this;
    }

    public String getId() {
        return id;
    }

    public SelectType setId(String id) {
        this.id = id;
        return this;
    }

}
