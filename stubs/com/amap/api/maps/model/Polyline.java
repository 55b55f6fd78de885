/** Stand-in for the AMap map SDK (com.amap.api.maps.model): a line the map keeps and draws. */
package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.amap.api.maps.Projection;

import java.util.ArrayList;
import java.util.List;

public class Polyline extends BaseOverlay {
    private List<LatLng> points;
    private final float width;
    private final int color;

    public Polyline(PolylineOptions options, Runnable redraw) {
        super("Polyline", options.zIndex, redraw);
        points = new ArrayList<>(options.points);
        width = options.width;
        color = options.color;
    }

    /** A copy of the line's points. */
    public List<LatLng> getPoints() {
        return new ArrayList<>(points);
    }

    public void setPoints(List<LatLng> points) {
        this.points = new ArrayList<>(points);
        changed();
    }

    @Override
    public void draw(Canvas canvas, Projection projection, Context context) {
        if (points.isEmpty()) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(color);
        paint.setStrokeWidth(width);
        canvas.drawPath(projection.toScreenPath(points), paint);
    }
}
