/** Stand-in for the AMap map SDK (com.amap.api.maps.model): a circle (radius in metres) the map keeps and draws. */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.Projection;

public class Circle extends BaseOverlay {
    private static final double METRES_PER_DEGREE = 111319.49079327357;

    private LatLng center;
    private double radius;
    private final int fillColor;
    private int strokeColor;
    private final float strokeWidth;

    public Circle(CircleOptions options, Runnable redraw) {
        super("Circle", options.zIndex, redraw);
        center = options.center;
        radius = options.radius;
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
        changed();
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        changed();
    }

    public void setRadius(double radius) {
        this.radius = radius;
        changed();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        changed();
    }

    /** Whether the point lies within the radius (great-circle distance) of the centre. */
    public boolean contains(LatLng point) {
        return AMapUtils.calculateLineDistance(center, point) <= radius;
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        Point c = projection.toScreenLocation(center);
        Point edge = projection.toScreenLocation(new LatLng(center.latitude + radius / METRES_PER_DEGREE, center.longitude));
        float r = Math.abs(c.y - edge.y);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawCircle(c.x, c.y, r, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawCircle(c.x, c.y, r, paint);
    }
}
