/**
 * Stand-in for the AMap map SDK (com.amap.api.maps): turns view pixels into coordinates and back
 * with a plain equirectangular projection around the camera target. At zoom z one pixel spans
 * 360 / (256 * 2^z) degrees of longitude, and as many metres north-south as east-west.
 */
package com.amap.api.maps;

import android.graphics.Path;
import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

import java.util.List;

public class Projection {
    static final double METRES_PER_DEGREE = 111319.49079327357;

    private final LatLng target;
    private final double lngPerPixel;
    private final double latPerPixel;
    private final int width;
    private final int height;

    Projection(CameraPosition camera, int width, int height) {
        target = camera.target;
        lngPerPixel = degreesPerPixel(camera.zoom);
        latPerPixel = lngPerPixel * Math.cos(Math.toRadians(target.latitude));
        this.width = width;
        this.height = height;
    }

    static double degreesPerPixel(float zoom) {
        return 360.0 / (256.0 * Math.pow(2, zoom));
    }

    public LatLng fromScreenLocation(Point point) {
        return new LatLng(target.latitude - (point.y - height / 2.0) * latPerPixel,
                target.longitude + (point.x - width / 2.0) * lngPerPixel);
    }

    public Point toScreenLocation(LatLng latLng) {
        return new Point((int) Math.round(width / 2.0 + (latLng.longitude - target.longitude) / lngPerPixel),
                (int) Math.round(height / 2.0 - (latLng.latitude - target.latitude) / latPerPixel));
    }

    /** The open path through the points, in screen pixels. */
    public Path toScreenPath(List<LatLng> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point p = toScreenLocation(points.get(i));
            if (i == 0) {
                path.moveTo(p.x, p.y);
            } else {
                path.lineTo(p.x, p.y);
            }
        }
        return path;
    }

    /** Metres on the ground that one pixel spans. */
    float metresPerPixel() {
        return (float) (latPerPixel * METRES_PER_DEGREE);
    }
}
