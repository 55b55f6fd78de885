/** Stand-in for the AMap map SDK (com.amap.api.maps): a camera move, worked out against the map it is applied to. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public final class CameraUpdate {
    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final CameraPosition position;
    private final Float zoom;
    private final LatLngBounds bounds;
    private final int padding;

    CameraUpdate(CameraPosition position, Float zoom, LatLngBounds bounds, int padding) {
        this.position = position;
        this.zoom = zoom;
        this.bounds = bounds;
        this.padding = padding;
    }

    boolean fitsBounds() {
        return bounds != null;
    }

    /** The camera after this move, from the current one and the view's size in pixels. */
    CameraPosition apply(CameraPosition current, int width, int height) {
        if (position != null) {
            return position;
        }
        if (zoom != null) {
            return new CameraPosition(current.target, clamp(zoom), current.tilt, current.bearing);
        }
        LatLng sw = bounds.southwest;
        LatLng ne = bounds.northeast;
        LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
        float newZoom = current.zoom;
        if (width > 0 && height > 0) {
            // Largest zoom at which the box, plus the padding on each side, fits the view.
            double cos = Math.cos(Math.toRadians(center.latitude));
            double perPixel = Math.max((ne.longitude - sw.longitude) / Math.max(1, width - 2 * padding),
                    (ne.latitude - sw.latitude) / (cos * Math.max(1, height - 2 * padding)));
            newZoom = perPixel <= 0 ? MAX_ZOOM : clamp((float) (Math.log(360.0 / (256.0 * perPixel)) / Math.log(2)));
        }
        return new CameraPosition(center, newZoom, current.tilt, current.bearing);
    }

    private static float clamp(float zoom) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, zoom));
    }
}
