/*
 * Lets the user trace an area on an AMap map. Taps add corner markers joined by a polyline, and
 * each new segment gets a midpoint handle marker halfway along it. Clicking the first marker
 * closes the outline into a filled polygon. Three parallel lists hold one ordered sequence, with
 * corners at even indices and midpoints at odd ones, and the polyline's points use the same
 * indices. A touch picks the nearest point; a touched midpoint becomes a corner with new midpoints
 * on both sides, and dragging a corner moves the midpoints next to it. Line edits through drawLine
 * and dragging refresh the perimeter text, and once the outline is closed they also refresh the
 * polygon and the area text.
 */
package com.selvelio.zszn.ui.activitys;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MotionEvent;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.PolygonOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.selvelio.zszn.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class TextureMapViewActivity extends Activity {
    /**
     * Ordered outline where corners (ABLE) and midpoint handles (UNABLE) alternate, so corners sit
     * at even indices. A closed outline ends with the midpoint that leads back to the first
     * corner.
     */
    private List<MyLatLng> allLatLngs = new ArrayList<MyLatLng>();
    /**
     * Plain coordinates kept index for index with allLatLngs; this is the list given to the
     * polygon, so every insert or move must update both lists at the same index.
     */
    private List<LatLng> allLatLngsWithLine = new ArrayList<LatLng>();
    /**
     * Map markers in the same order as allLatLngs; the marker at index 0 is the first corner, and
     * clicking it closes the outline.
     */
    private List<Marker> markers = new ArrayList<Marker>();
    /**
     * Set once the outline is closed; after that, map taps add nothing and every drag also redraws
     * the polygon.
     */
    private boolean isEnd = false;
    /**
     * Index of the point grabbed on ACTION_DOWN, read by the move handling and by chageMarker and
     * addTwoMarker.
     */
    private int checkPos;

    /**
     * Read only when drawRect first creates the polygon, so createAreaStyle must run before that
     * first call.
     */
    private PolygonOptions polygonOptions = new PolygonOptions();
    private Polygon polygon;
    private Polyline polyline;
    private TextureMapView mapView;
    private AMap aMap;
    private TextView mPerimeterTv, mAreaTv;
    UiSettings uiSettings;
    /**
     * Marker being dragged; it is non-null only between a down event that hit a point and the next
     * up event.
     */
    private Marker touchMark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        /**
         * 设置页面布局文件
         */
        setContentView(R.layout.basic_texturemap_activity);

        mPerimeterTv = (TextView) findViewById(R.id.perimeter);
        mAreaTv = (TextView) findViewById(R.id.area);

        /**
         * 获取地图控件引用
         */
        mapView = (TextureMapView) findViewById(R.id.map);
        /**
         * 在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
         */
        mapView.onCreate(savedInstanceState);

        // init reads the map from mapView, so it must run after the view is found and created.
        init();
    }

    /**
     * 初始化AMap对象
     */
    private void init() {
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        uiSettings = aMap.getUiSettings();
        aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Map taps add points only while the outline is open.
                if(!isEnd )
                addMarker(latLng);
            }
        });
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Clicking the first corner of an open outline closes it. The style is set before
                // drawRect creates the polygon, and addMarker with the first corner's position
                // appends the last midpoint and the closing line. Returning true marks the click
                // as handled; other marker clicks return false.
                if(!isEnd&&markers.get(0).equals(marker)){
                    isEnd = true;
                    createAreaStyle();
                    addMarker(marker.getPosition());
                    drawRect();
                    return true;
                }
                return false;
            }
        });
        aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
            @Override
            public void onTouch(MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        float x = motionEvent.getX();
                        float y = motionEvent.getY();
                        Point point = new Point();
                        point.set((int) x, (int) y);
                        // Converts the touch from screen pixels to a map coordinate so it can be
                        // compared by distance with the stored points.
                        LatLng latLng = aMap.getProjection().fromScreenLocation(point);
                        checkPos = getNearestLatLng(latLng);
                        // -1 means no point is in range, so the map keeps its normal gestures.
                        if(checkPos>-1){
                            // A touched midpoint handle becomes a corner, and new midpoints are
                            // inserted on both sides. While the outline is open the list ends with
                            // a corner, so a midpoint always has a next point. In a closed outline
                            // the last midpoint's next neighbour is the first corner, which is why
                            // that case is split out.
                            if(allLatLngs.get(checkPos).getState() == MyLatLng.UNABLE){
                                chageMarker();
                                if(isEnd&&checkPos == allLatLngs.size()-1){
                                    addTwoMarker(getCenterLatlng(allLatLngs.get(checkPos).getLatLng(),allLatLngs.get(checkPos-1).getLatLng())
                                            ,getCenterLatlng(allLatLngs.get(checkPos).getLatLng(),allLatLngs.get(0).getLatLng()));
                                }else {
                                    addTwoMarker(getCenterLatlng(allLatLngs.get(checkPos).getLatLng(),allLatLngs.get(checkPos-1).getLatLng())
                                            ,getCenterLatlng(allLatLngs.get(checkPos).getLatLng(),allLatLngs.get(checkPos+1).getLatLng()));
                                }
                                // addTwoMarker inserted a point at checkPos, which pushes the
                                // promoted point one place on; for example, midpoint 3 becomes
                                // corner 4, with new midpoints at 3 and 5.
                                checkPos = checkPos + 1;
                            }
                            // Corners that were touched directly skip the promotion and start the
                            // drag at once.
                            touchMark = markers.get(checkPos);
                            // Turning off scroll gestures stops the map from panning while the
                            // finger drags the marker.
                            uiSettings.setScrollGesturesEnabled(false);
                        }
                        break;
                    case MotionEvent.ACTION_MOVE:
                        if (touchMark != null) {
                            float x1 = motionEvent.getX();
                            float y1 = motionEvent.getY();
                            Point point1 = new Point();
                            point1.set((int) x1, (int) y1);
                            LatLng latLng1 = aMap.getProjection().fromScreenLocation(point1);
                            touchMark.setPosition(latLng1);
                            if (polyline != null) {
                                List<LatLng> lineLatlngs = polyline.getPoints();
                                // The dragged corner moves in the polyline, allLatLngs and
                                // allLatLngsWithLine at the same index. The midpoints beside it
                                // are then recomputed from the new position and the corner two
                                // places away.
                                lineLatlngs.set(checkPos,latLng1);
                                allLatLngs.get(checkPos).setLatLng(latLng1);
                                allLatLngsWithLine.set(checkPos,latLng1);
                                if(markers.size() == 1){
                                    // A single corner has no midpoints to move.
                                }else if(checkPos == 0){
                                    // For the first corner, the next midpoint is at index 1,
                                    // halfway to corner 2.
                                    Marker marker = markers.get(checkPos+1);
                                    LatLng temp = getCenterLatlng(latLng1,allLatLngs.get(checkPos+2).getLatLng());
                                    marker.setPosition(temp);
                                    lineLatlngs.set(checkPos+1,temp);
                                    allLatLngs.get(checkPos+1).setLatLng(temp);
                                    allLatLngsWithLine.set(checkPos+1,temp);
                                    // A closed outline also joins the first corner to the last
                                    // corner (at size-2) through the final midpoint. The
                                    // polyline's last entry repeats the first corner, so both
                                    // trailing line points are updated.
                                    if(isEnd){
                                        Marker marker1 = markers.get(markers.size()-1);
                                        LatLng temp1 = getCenterLatlng(latLng1,allLatLngs.get(markers.size()-2).getLatLng());
                                        marker1.setPosition(temp1);
                                        lineLatlngs.set(lineLatlngs.size()-1,latLng1);
                                        lineLatlngs.set(lineLatlngs.size()-2,temp1);
                                        allLatLngs.get(markers.size()-1).setLatLng(temp1);
                                        allLatLngsWithLine.set(markers.size()-1,temp1);
                                    }
                                }else if(checkPos == markers.size()-2 || checkPos == markers.size()-1){
                                    // The last corner is at size-1 while the outline is open and
                                    // at size-2 once it is closed, because closing appended one
                                    // more midpoint. Its previous midpoint lies halfway to the
                                    // corner two places back.
                                    Marker marker = markers.get(checkPos-1);
                                    LatLng temp = getCenterLatlng(latLng1,allLatLngs.get(checkPos-2).getLatLng());
                                    marker.setPosition(temp);
                                    lineLatlngs.set(checkPos-1,temp);
                                    allLatLngs.get(checkPos-1).setLatLng(temp);
                                    allLatLngsWithLine.set(checkPos-1,temp);
                                    if(isEnd){
                                        // When the outline is closed, the midpoint after the last
                                        // corner lies halfway to the first corner.
                                        Marker marker1 = markers.get(checkPos+1);
                                        LatLng temp1 = getCenterLatlng(latLng1,allLatLngs.get(0).getLatLng());
                                        marker1.setPosition(temp1);
                                        lineLatlngs.set(checkPos+1,temp1);
                                        allLatLngs.get(checkPos+1).setLatLng(temp1);
                                        allLatLngsWithLine.set(checkPos+1,temp1);
                                    }
                                }else {
                                    // A middle corner has midpoints on both sides, each halfway to
                                    // the corner two places away.
                                    Marker marker = markers.get(checkPos+1);
                                    LatLng temp = getCenterLatlng(latLng1,allLatLngs.get(checkPos+2).getLatLng());
                                    marker.setPosition(temp);
                                    allLatLngs.get(checkPos+1).setLatLng(temp);
                                    allLatLngsWithLine.set(checkPos+1,temp);
                                    Marker marker1 = markers.get(checkPos-1);
                                    LatLng temp1 = getCenterLatlng(latLng1,allLatLngs.get(checkPos-2).getLatLng());
                                    marker1.setPosition(temp1);
                                    allLatLngs.get(checkPos-1).setLatLng(temp1);
                                    allLatLngsWithLine.set(checkPos-1,temp1);
                                    lineLatlngs.set(checkPos+1,temp);
                                    lineLatlngs.set(checkPos-1,temp1);
                                }
                                // Writes the edited list back so the line redraws, then refreshes
                                // the perimeter and, once closed, the polygon and area.
                                polyline.setPoints(lineLatlngs);
                                setPerimeter();
                                if(isEnd)
                                    drawRect();
                            }
                        }
                        break;
                    case MotionEvent.ACTION_UP:
                        if (touchMark != null) {
                            // Releasing ends the drag and gives panning back to the map.
                            touchMark = null;
                            uiSettings.setScrollGesturesEnabled(true);
                        }
                        break;
                }
            }
        });
    }
    //获取中点
    private LatLng getCenterLatlng(LatLng lat1,LatLng lat2) {
        // Plain average of the degrees; for example, (30.0,120.0) and (30.2,120.4) give
        // (30.1,120.2).
        return new LatLng((lat1.latitude+lat2.latitude)/2,(lat1.longitude+lat2.longitude)/2);
    }
    //改变标记点为选中
    private void chageMarker() {
        // Marks the point at checkPos as a corner by both state and icon; the caller then adds its
        // new neighbours.
        Marker marker = markers.get(checkPos);
        MyLatLng latLng = allLatLngs.get(checkPos);
        latLng.setState(MyLatLng.ABLE);
        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dian_s));
    }
    //中间添加覆盖物
    private void addTwoMarker(LatLng temp,LatLng before) {
        // Inserts two midpoint handles around the promoted point at checkPos: before goes right
        // after it and temp right before it, in allLatLngs, allLatLngsWithLine, markers and the
        // polyline alike.
        List<LatLng> latLngs = polyline.getPoints();
        MarkerOptions markerOption0 = new MarkerOptions();
        markerOption0.position(before)
                .draggable(false)
                .visible(true);
        Marker marker0 = aMap.addMarker(markerOption0);
        marker0.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dian_y));
        marker0.setAnchor(0.5f, 0.5f);
        // When the promoted point is the last entry of a closed outline, the midpoint after it
        // leads to corner 0 and is appended; otherwise it goes at checkPos+1. The polyline still
        // uses checkPos+1, because its extra closing point stays at the end.
        if(isEnd&&checkPos == allLatLngs.size()-1){
            allLatLngs.add(new MyLatLng(before,MyLatLng.UNABLE));
            allLatLngsWithLine.add(before);
            markers.add(marker0);
        }else {
            allLatLngs.add(checkPos+1,new MyLatLng(before,MyLatLng.UNABLE));
            allLatLngsWithLine.add(checkPos+1,before);
            markers.add(checkPos+1,marker0);
        }
        latLngs.add(checkPos+1,before);
        MarkerOptions markerOption1 = new MarkerOptions();
        markerOption1.position(temp)
                .draggable(false)
                .visible(true);
        Marker marker1 = aMap.addMarker(markerOption1);
        marker1.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dian_y));
        marker1.setAnchor(0.5f, 0.5f);
        // Inserting at checkPos after the first insert shifts the promoted point and the point
        // just added by one, leaving temp, the promoted point and before in a row.
        allLatLngs.add(checkPos,new MyLatLng(temp,MyLatLng.UNABLE));
        allLatLngsWithLine.add(checkPos,temp);
        markers.add(checkPos,marker1);
        latLngs.add(checkPos,temp);
        polyline.setPoints(latLngs);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();

    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();

    }

    /**
     * The first tap creates a corner and starts the polyline. Later taps while open add a midpoint
     * and the new corner. When called with the first corner's position after closing, it adds only
     * the midpoint between the last corner and the first, and closes the line.
     */
    private void addMarker(LatLng latLng) {
        if(allLatLngs.size() == 0){
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(latLng)
                    .draggable(false)
                    .visible(true);
            Marker marker = aMap.addMarker(markerOption);
            marker.setObject(allLatLngs.size()+1);
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dian_s));
            // An anchor of 0.5,0.5 centres the icon on the coordinate rather than placing it by
            // its edge.
            marker.setAnchor(0.5f, 0.5f);
            allLatLngs.add(new MyLatLng(latLng,MyLatLng.ABLE));
            allLatLngsWithLine.add(latLng);
            markers.add(marker);
            // Creates the polyline with this one point; nextLatLng is not used on this path.
            drawLine(latLng,null);
        }else {
            if (isEnd){
                MarkerOptions markerOption = new MarkerOptions();
                // The last stored point is the last corner, because an open outline always ends
                // with a corner.
                LatLng middleLatLng = new LatLng((latLng.latitude+allLatLngs.get(allLatLngs.size()-1).getLatLng().latitude)/2,(latLng.longitude+allLatLngs.get(allLatLngs.size()-1).getLatLng().longitude)/2);
                markerOption.position(middleLatLng)
                        .draggable(false)
                        .visible(true);
                Marker middleMarker = aMap.addMarker(markerOption);
                middleMarker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dian_y));
                middleMarker.setAnchor(0.5f, 0.5f);
                allLatLngs.add(new MyLatLng(middleLatLng,MyLatLng.UNABLE));
                allLatLngsWithLine.add(middleLatLng);
                markers.add(middleMarker);
                // Passes the new midpoint and the first corner, so the line ends where it began.
                drawLine(allLatLngsWithLine.get(allLatLngsWithLine.size()-1),allLatLngsWithLine.get(0));
            }else {
                // Each tap adds two entries: for i==0, the midpoint halfway from the last corner
                // to the tap; for i==1, the tapped corner itself. The list size therefore goes 1,
                // 3, 5, and so on.
                for (int i = 0;i<2;i++){
                    MarkerOptions markerOption = new MarkerOptions();
                    if(i==0){
                        LatLng middleLatLng = new LatLng((latLng.latitude+allLatLngs.get(allLatLngs.size()-1).getLatLng().latitude)/2,(latLng.longitude+allLatLngs.get(allLatLngs.size()-1).getLatLng().longitude)/2);
                        markerOption.position(middleLatLng)
                                .draggable(false)
                                .visible(true);
                        allLatLngs.add(new MyLatLng(middleLatLng,MyLatLng.UNABLE));
                        allLatLngsWithLine.add(middleLatLng);
                    }else {
                        markerOption.position(latLng)
                                .draggable(false)
                                .visible(true);
                        allLatLngs.add(new MyLatLng(latLng,MyLatLng.ABLE));
                        allLatLngsWithLine.add(latLng);
                    }
                    Marker marker = aMap.addMarker(markerOption);
                    marker.setAnchor(0.5f, 0.5f);
                    if(i==1)
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dian_s));
                    else
                        marker.setIcon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dian_y));
                    markers.add(marker);
                }
                // The two entries just added are the last two in the list.
                drawLine(allLatLngsWithLine.get(allLatLngsWithLine.size()-2),allLatLngsWithLine.get(allLatLngsWithLine.size()-1));
            }
        }
    }

    private void setPerimeter() {
        float sumLine = 0;
        // Adds up the metre distances between consecutive polyline points. A closed line repeats
        // its first point at the end, so the closing edge is counted; fewer than two points give
        // 0.
        List<LatLng> lineLatLngs = polyline.getPoints();
        for (int i = 0; i < lineLatLngs.size() - 1; i++) {
            sumLine += AMapUtils.calculateLineDistance(lineLatLngs.get(i), lineLatLngs
                    .get(i + 1));
        }
        mPerimeterTv.setText("周长:" + sumLine + "米");
    }

    private void setArea() {
        List<LatLng> pts = new ArrayList<LatLng>();
        // Copies the polygon's points into a new list before computing the area.
        pts.addAll(polygon.getPoints());
        BigDecimal s =  polygon_area(pts);
        mAreaTv.setText("面积:" + s + "km²");
    }


    private void drawLine(LatLng latLng,LatLng nextLatLng) {
        // The first call starts the line with just one point.
        if(polyline == null){
            polyline = aMap.addPolyline(new PolylineOptions()
                    .add(latLng)
                    .width(10)
                    .color(Color.argb(255, 1, 1, 1)));
        }else {
            List<LatLng> lineLatLngs = polyline.getPoints();
            // Once closed, both points are appended without checks, because the first corner is
            // already on the line and must appear again to close it. While open, the contains
            // checks skip a point that is already on the line.
            if(isEnd){
                lineLatLngs.add(latLng);
                lineLatLngs.add(nextLatLng);
            }else {
                if(!lineLatLngs.contains(latLng))
                    lineLatLngs.add(latLng);
                if(!lineLatLngs.contains(nextLatLng))
                    lineLatLngs.add(nextLatLng);
            }
            polyline.setPoints(lineLatLngs);
            setPerimeter();
        }
    }

    private void drawRect() {

        // The polygon is built from polygonOptions only on the first call; later calls replace its
        // points.
        if(polygon == null){
            polygonOptions.addAll(allLatLngsWithLine);
            polygon = aMap.addPolygon(polygonOptions);
        }else
            polygon.setPoints(allLatLngsWithLine);
        setArea();
    }

    // 将经纬度投影为米后按鞋带公式求面积，结果单位为平方公里
    private BigDecimal polygon_area(List<LatLng> ltlt) {
        // Fewer than three points enclose no area, so the result is 0.
        if (3 > ltlt.size()) {
            return new BigDecimal(0);
        }
        double sum = 0.0;

        // Shoelace sum: each edge adds x_i*y_next - x_next*y_i, where x is scaled by the cosine of
        // its own latitude (0.0174… converts degrees to radians). The loop covers edges from i to
        // i+1, and the lines after it add the edge from the last point back to the first.
        for (int i = 0; i < ltlt.size() - 1; i++) {
            LatLng p1 = ltlt.get(i);
            LatLng p2 = ltlt.get(i + 1);
            double x1 = p1.longitude * 111319.49079327357 * Math.cos(p1.latitude * 0.017453292519943295);
            double y1 = p1.latitude * 111319.49079327357;
            double x2 = p2.longitude * 111319.49079327357 * Math.cos(p2.latitude * 0.017453292519943295);
            // The next point's y is computed inline as latitude times the same metre factor.
            sum += x1 * p2.latitude * 111319.49079327357 - x2 * y1;
        }

        LatLng p1 = ltlt.get(ltlt.size() - 1);
        LatLng p2 = ltlt.get(0);
        double x1 = p1.longitude * 111319.49079327357 * Math.cos(p1.latitude * 0.017453292519943295);
        double y1 = p1.latitude * 111319.49079327357;
        double x2 = p2.longitude * 111319.49079327357 * Math.cos(p2.latitude * 0.017453292519943295);
        sum = sum + (x1 * p2.latitude * 111319.49079327357 - x2 * y1);
        // Half of the absolute sum is in square metres, and dividing by one million gives square
        // kilometres. For example, a square with 0.01° sides at the equator is about 1113.2 m per
        // side, or about 1.239 km². new BigDecimal(double) keeps the double's full binary
        // expansion, so the text can show many digits.
        return new BigDecimal(Math.abs(sum) * 0.5).divide(new BigDecimal(1000000));
    }

    private void createAreaStyle() {
        // Black with alpha 0x11, so the area shows as a faint tint.
        int fillColor = Color.parseColor("#11000000");
        polygonOptions.strokeWidth(10).strokeWidth(10).fillColor(fillColor);
    }

    /**
     * Pairs a coordinate with its role: ABLE marks a corner, and UNABLE marks a midpoint handle
     * that becomes a corner when first touched.
     */
    public class MyLatLng{

        public static final int ABLE = 1;
        public static final int UNABLE = 0;

        private LatLng latLng;
        private int state;

        public MyLatLng(LatLng latLng,int state) {
            this.latLng = latLng;
            this.state = state;
        }

        public LatLng getLatLng() {
            return latLng;
        }

        public void setLatLng(LatLng latLng) {
            this.latLng = latLng;
        }

        public int getState() {
            return state;
        }

        public void setState(int state) {
            this.state = state;
        }
    }

    /**
     * Returns the index of the nearest point whose distance is under 1000 m after truncation to
     * whole metres, or -1 if none is.
     */
    private int getNearestLatLng(LatLng latLng) {
        int nearest = -1;
        float nearestDistance = 0;
        for (int i = 0; i < allLatLngs.size(); i++) {
            float exact = AMapUtils.calculateLineDistance(latLng,allLatLngs.get(i).getLatLng());
            int distance = (int)exact;
            // Midpoints count as well as corners. Ties keep the earlier index because the
            // comparison is strict. For example, points at 400.7 m and 999.9 m give the first one,
            // and a point at 1000.3 m truncates to 1000 and is skipped.
            if(distance < 1000 && (nearest == -1 || exact < nearestDistance)){
                nearest = i;
                nearestDistance = exact;
            }
        }
        return nearest;
    }

}
