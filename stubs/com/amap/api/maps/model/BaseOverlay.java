/**
 * Stand-in for the AMap map SDK (com.amap.api.maps.model): what the stand-in map keeps of every
 * marker, polygon, polyline and circle it draws (a z-order, removal, and plain drawing).
 */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;

import com.amap.api.maps.Projection;

public abstract class BaseOverlay {
    private static int count;

    private final String id;
    private final Runnable redraw;
    float zIndex;
    private boolean removed;

    BaseOverlay(String kind, float zIndex, Runnable redraw) {
        synchronized (BaseOverlay.class) {
            this.id = kind + (++count);
        }
        this.zIndex = zIndex;
        this.redraw = redraw;
    }

    public String getId() {
        return id;
    }

    public void remove() {
        removed = true;
        redraw.run();
    }

    public boolean isRemoved() {
        return removed;
    }

    /** Z-order for drawing: lower first. */
    public float drawOrder() {
        return zIndex;
    }

    void changed() {
        redraw.run();
    }

    /** Draws this overlay onto the map's canvas through the map's current projection. */
    public abstract void draw(Canvas canvas, Projection projection, Context context);
}
