/*
 * Stores one color string. setColor returns this, so calls can be chained.
 */
package com.selvelio.zszn.http.entitys;

/**
 * 颜色存储对象
 */
public class ColorInfo {

    private String color;

    public ColorInfo setColor(String color){
        this.color = color;
        return this;
    }

    public String getColor(){
        return color;
    }
}
