/**
 * Stand-in for the AMap map SDK (com.amap.api.maps): the map behind a MapView. It keeps the
 * overlays the code adds, moves its camera, and turns taps on the view into coordinates through
 * a plain {@link Projection} around the camera; nothing is fetched and no tiles are drawn.
 */
package com.amap.api.maps;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.view.MotionEvent;

import com.amap.api.maps.model.BaseOverlay;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.maps.model.TileOverlayOptions;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class AMap {
    public static final int MAP_TYPE_NORMAL = 1;
    public static final int MAP_TYPE_SATELLITE = 2;

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<BaseOverlay> overlays = new ArrayList<>();
    private final List<TileOverlayOptions> tileOverlays = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private int mapType = MAP_TYPE_NORMAL;
    private boolean showMapText = true;
    private boolean loaded;

    private OnMapClickListener mapClickListener;
    private OnMapLoadedListener mapLoadedListener;
    private OnMarkerClickListener markerClickListener;
    private CameraUpdate fitWhenSized;
    private OnMarkerDragListener markerDragListener;
    private OnCameraChangeListener cameraChangeListener;
    private OnMapTouchListener mapTouchListener;

    AMap(MapView view) {
        this.view = view;
    }

    public void setMapType(int mapType) {
        this.mapType = mapType;
        view.invalidate();
    }

    public int getMapType() {
        return mapType;
    }

    public void showMapText(boolean show) {
        showMapText = show;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void moveCamera(CameraUpdate update) {
        // A fit to bounds asked for before the view has its size is fitted again once it has one.
        fitWhenSized = view.getWidth() == 0 && update.fitsBounds() ? update : null;
        setCamera(update.apply(camera, view.getWidth(), view.getHeight()));
    }

    /** The stand-in does not animate: the camera moves at once. */
    public void animateCamera(CameraUpdate update) {
        moveCamera(update);
    }

    public CameraPosition getCameraPosition() {
        return camera;
    }

    /** Metres on the ground that one pixel spans at the current camera. */
    public float getScalePerPixel() {
        return getProjection().metresPerPixel();
    }

    public Projection getProjection() {
        return new Projection(camera, view.getWidth(), view.getHeight());
    }

    public Marker addMarker(MarkerOptions options) {
        return add(new Marker(options, view::invalidate));
    }

    public Polygon addPolygon(PolygonOptions options) {
        return add(new Polygon(options, view::invalidate));
    }

    public Polyline addPolyline(PolylineOptions options) {
        return add(new Polyline(options, view::invalidate));
    }

    public Circle addCircle(CircleOptions options) {
        return add(new Circle(options, view::invalidate));
    }

    /** Kept only: the stand-in fetches no tiles. */
    public void addTileOverlay(TileOverlayOptions options) {
        tileOverlays.add(options);
    }

    /** The overlays on the map now (removed ones left out), in the order they were added. */
    public List<BaseOverlay> getOverlays() {
        overlays.removeIf(BaseOverlay::isRemoved);
        return new ArrayList<>(overlays);
    }

    /** Hands the listener a picture of the map view as the stand-in draws it. */
    public void getMapScreenShot(OnMapScreenShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        listener.onMapScreenShot(bitmap);
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        mapLoadedListener = listener;
        if (loaded) {
            view.post(this::deliverLoaded);
        }
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMarkerDragListener(OnMarkerDragListener listener) {
        markerDragListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setOnMapTouchListener(OnMapTouchListener listener) {
        mapTouchListener = listener;
    }

    private <T extends BaseOverlay> T add(T overlay) {
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    private void setCamera(CameraPosition position) {
        camera = position;
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(position);
            cameraChangeListener.onCameraChangeFinish(position);
        }
    }

    /** The view has its size: the map counts as loaded. */
    void onLaidOut() {
        if (fitWhenSized != null) {
            moveCamera(fitWhenSized);
        }
        if (!loaded) {
            loaded = true;
            view.post(this::deliverLoaded);
        }
    }

    private void deliverLoaded() {
        if (mapLoadedListener != null) {
            mapLoadedListener.onMapLoaded();
        }
    }

    void onTouch(MotionEvent event) {
        if (mapTouchListener != null) {
            mapTouchListener.onTouch(event);
        }
    }

    /** Pans the camera by a drag of (dx, dy) pixels, if scrolling is on. */
    void pan(float dx, float dy, boolean finished) {
        if (!uiSettings.isScrollGesturesEnabled()) {
            return;
        }
        Projection projection = getProjection();
        LatLng target = projection.fromScreenLocation(
                new Point(Math.round(view.getWidth() / 2f - dx), Math.round(view.getHeight() / 2f - dy)));
        camera = new CameraPosition(target, camera.zoom, camera.tilt, camera.bearing);
        view.invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            if (finished) {
                cameraChangeListener.onCameraChangeFinish(camera);
            }
        }
    }

    /** A tap at (x, y): the topmost marker there gets a marker click, else the map gets a click there. */
    void onTap(float x, float y) {
        Projection projection = getProjection();
        List<BaseOverlay> current = getOverlays();
        for (int i = current.size() - 1; i >= 0; i--) {
            if (current.get(i) instanceof Marker) {
                Marker marker = (Marker) current.get(i);
                if (marker.hit(projection, view.getContext(), x, y)) {
                    if (markerClickListener != null) {
                        markerClickListener.onMarkerClick(marker);
                    }
                    return;
                }
            }
        }
        if (mapClickListener != null) {
            mapClickListener.onMapClick(projection.fromScreenLocation(new Point(Math.round(x), Math.round(y))));
        }
    }

    void draw(Canvas canvas) {
        canvas.drawColor(mapType == MAP_TYPE_SATELLITE ? 0xFF3E5B3A : 0xFFEDE8DC);
        Projection projection = getProjection();
        List<BaseOverlay> sorted = getOverlays();
        sorted.sort(Comparator.comparingDouble(BaseOverlay::drawOrder));
        for (BaseOverlay overlay : sorted) {
            overlay.draw(canvas, projection, view.getContext());
        }
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMarkerDragListener {
        void onMarkerDragStart(Marker marker);

        void onMarkerDrag(Marker marker);

        void onMarkerDragEnd(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMapScreenShotListener {
        void onMapScreenShot(Bitmap bitmap);

        void onMapScreenShot(Bitmap bitmap, int status);
    }

    public interface OnMapTouchListener {
        void onTouch(MotionEvent event);
    }
}
