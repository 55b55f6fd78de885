/** Stand-in for the AMap map SDK (com.amap.api.maps.model): a polygon the map keeps and draws. */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

import com.amap.api.maps.Projection;

import java.util.ArrayList;
import java.util.List;

public class Polygon extends BaseOverlay {
    private List<LatLng> points;
    private float strokeWidth;
    private int strokeColor;
    private int fillColor;

    public Polygon(PolygonOptions options, Runnable redraw) {
        super("Polygon", options.zIndex, redraw);
        points = new ArrayList<>(options.points);
        strokeWidth = options.strokeWidth;
        strokeColor = options.strokeColor;
        fillColor = options.fillColor;
    }

    /** A copy of the outline. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        changed();
    }

    /** Whether the point lies inside the outline (even-odd rule on latitude/longitude). */
    public boolean contains(LatLng point) {
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            LatLng a = points.get(i);
            LatLng b = points.get(j);
            if ((a.latitude > point.latitude) != (b.latitude > point.latitude)
                    && point.longitude < (b.longitude - a.longitude) * (point.latitude - a.latitude)
                    / (b.latitude - a.latitude) + a.longitude) {
                inside = !inside;
            }
        }
        return inside;
    }

    public void setFillColor(int color) {
        fillColor = color;
        changed();
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
        changed();
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
        changed();
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        if (points.isEmpty()) {
            return;
        }
        Path path = projection.toScreenPath(points);
        path.close();
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(fillColor);
        canvas.drawPath(path, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(strokeColor);
        paint.setStrokeWidth(strokeWidth);
        canvas.drawPath(path, paint);
    }
}
