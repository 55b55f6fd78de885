/**
 * Stand-in for the AMap map SDK (com.amap.api.maps.model): a marker the map keeps and draws as
 * its icon (or a plain red dot without one).
 */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;

import com.amap.api.maps.Projection;

public class Marker extends BaseOverlay {
    /** Markers lie above the shapes. */
    private static final float MARKER_Z = 1000f;
    private static final int DOT_RADIUS = 8;

    private LatLng position;
    private float anchorU;
    private float anchorV;
    private BitmapDescriptor icon;
    private boolean draggable;
    private final boolean visible;
    private final String title;
    private boolean infoWindowEnable = true;
    private Object object;

    public Marker(MarkerOptions options, Runnable redraw) {
        super("Marker", MARKER_Z, redraw);
        position = options.position;
        anchorU = options.anchorU;
        anchorV = options.anchorV;
        icon = options.icon;
        draggable = options.draggable;
        visible = options.visible;
        title = options.title;
    }

    public LatLng getPosition() {
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        changed();
    }

    public String getTitle() {
        return title;
    }

    public void setAnchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        changed();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        changed();
    }

    public void setInfoWindowEnable(boolean enable) {
        infoWindowEnable = enable;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }

    public boolean isDraggable() {
        return draggable;
    }

    /** Whether the screen point (x, y) lies on this marker as drawn. */
    public boolean hit(Projection projection, Context context, float x, float y) {
        if (!visible || position == null) {
            return false;
        }
        Point p = projection.toScreenLocation(position);
        Bitmap bitmap = icon == null ? null : icon.bitmap(context);
        if (bitmap == null) {
            return Math.hypot(x - p.x, y - p.y) <= DOT_RADIUS * 2;
        }
        float left = p.x - anchorU * bitmap.getWidth();
        float top = p.y - anchorV * bitmap.getHeight();
        return x >= left && x <= left + bitmap.getWidth() && y >= top && y <= top + bitmap.getHeight();
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        if (!visible || position == null) {
            return;
        }
        Point p = projection.toScreenLocation(position);
        Bitmap bitmap = icon == null ? null : icon.bitmap(context);
        if (bitmap != null) {
            canvas.drawBitmap(bitmap, p.x - anchorU * bitmap.getWidth(), p.y - anchorV * bitmap.getHeight(), null);
        } else {
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(Color.RED);
            canvas.drawCircle(p.x, p.y, DOT_RADIUS, paint);
        }
    }
}
