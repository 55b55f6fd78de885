/*
 * Lets the user draw a new land parcel outline on a satellite map, or reshape an existing one, and
 * then hands the result on. A non-null etMap, read from MapViewModel, selects edit mode. Otherwise
 * the user starts from an empty map. Map taps add vertices to markerOptionsList, each with a
 * polyline and a circle. Tapping the first circle (or first marker) after three points closes the
 * shape into etPolygon and moves drawType to 2. In that state, touch drags move a circle and its
 * neighbours and re-point the polygon. Saving rebuilds the vertices from the circles, stores them
 * in AddMapViewModel, and then either sends an edit request or posts the view model on
 * LiveDataBus. A text box feeds address suggestions from the map SDK's Inputtips into a list that
 * recentres the camera.
 */
package com.selvelio.zszn.ui.activitys;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.amap.api.maps.model.Polyline;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.InputtipsQuery;
import com.amap.api.services.help.Tip;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.DialogCallback;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityMapAddBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.DataObject;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.entitys.UpdateMap;
import com.selvelio.zszn.http.msg.MapDetailsMsgViewModel;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.AddMapViewModel;
import com.selvelio.zszn.http.viewmodels.AllMapViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.adapters.MapSearchAdapter;
import com.selvelio.zszn.utils.MarkerUtils;
import com.selvelio.zszn.views.ColorDialog;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Implements Inputtips.InputtipsListener so that the asynchronous suggestion requests started in
 * search() report back to onGetInputtips on this activity.
 */
public class AddMapActivity extends BaseActivity<ActivityMapAddBinding> implements Inputtips.InputtipsListener {
    private MapSearchAdapter mapSearchAdapter;
    /**
     * Holds the latest search box text. search() queries with it, and onGetInputtips passes it to
     * the adapter for highlighting.
     */
    private String newText;
    /**
     * Stays null until initMap runs. The null check there makes the listener and client setup
     * happen once.
     */
    AMap aMap;
    //绘制围栏
    Polygon etPolygon;
    //已有地块的分布
    private HashMap<String, Polygon> landMapList = new HashMap<>();
    /**
     * Keyed by polygon id, so a drawn polygon can be mapped back to its parcel. landMapList uses
     * the parcel's land id instead.
     */
    private HashMap<String, MapInfo> mapInfoHashMap = new HashMap<>();
    /**
     * Vertices in tap order. Closing the shape appends the first point again. Save clears the list
     * and refills it from circle centres.
     */
    private List<LatLng> markerOptionsList = new ArrayList<>();
    //线列表
    private List<Polyline> polylineList = new ArrayList<>();
    //点列表
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Starts as the default orange and becomes etMap's fill colour in edit mode. addCircleSmo
     * reads it for midpoint circles, while the colour picker only changes AddMapViewModel's fill
     * colour.
     */
    private int color = Color.parseColor("#EDAB68");
    //点位列表
    List<Circle> circleList = new ArrayList<>();
    //数据状态 0初始状态 1可以绘制 2可以修改
    private int drawType = 0;

    /**
     * Both location objects are created in initMap. The locate button and onDestroy use them, so
     * initMap must run before either.
     */
    public AMapLocationClientOption mLocationOption = null;
    public AMapLocationClient mLocationClient = null;
    private float mapZoom = 1;
    /**
     * The parcel being edited, or null when a new one is drawn. It decides whether undo restores a
     * saved outline, which parcel showMapInfo highlights, and how mapFinals leaves.
     */
    private MapInfo etMap;
    /**
     * Built on first use with its callback bound then. Later opens reuse the same instance and
     * callback.
     */
    private ColorDialog colorDialog;
    //正在拖动的点位及其两侧的点位
    private Circle moveCircle;
    /**
     * startCir and endCir are moveCircle's neighbours in circleList, wrapping around the ends.
     * They are set on ACTION_DOWN and read on ACTION_MOVE.
     */
    private Circle startCir;
    private Circle endCir;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // binding is used right after super.onCreate returns, so the base class must have created
        // it by then. The map view needs the saved state to restore itself.
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，实现地图生命周期管理
        binding.map.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        LogUtils.i("重新创建了");
        // MapViewModel is a shared singleton. Whatever parcel it holds when this screen is built
        // becomes the one being edited.
        etMap = MapViewModel.getInstance().getMapInfo();
        if (etMap != null) {
            // init runs in both branches. In edit mode the fill colour is set right after, so new
            // shapes and the picker start from the parcel's colour. Color.parseColor throws
            // IllegalArgumentException on a malformed colour string.
            AddMapViewModel.getInstance().init();
            color = Color.parseColor(etMap.getFillColor());
            AddMapViewModel.getInstance().setFillColor(etMap.getFillColor());
        } else {
            AddMapViewModel.getInstance().init();
        }
        AddMapViewModel.getInstance().setMapActivity(this);
        binding.ivFin.setOnClickListener(view -> {
            mapFinals();
        });
        // Moves to state 1, which is the state in which map taps start adding vertices.
        binding.tvStartHz.setOnClickListener(view -> {
            drawType = 1;
            setBottomUi();
        });
        // Undo. With points present it drops the newest point. Polylines, circles and points are
        // assumed to come in one-to-one, so each list has a last entry to remove together.
        binding.tvCancel.setOnClickListener(view -> {
            if (markerOptionsList.size() > 0) {
                if (markerList.size() > 0) {
                    Marker markerGone = markerList.get(markerList.size() - 1);
                    markerGone.remove();
                    markerList.remove(markerList.size() - 1);
                }
                //移除 最后一条线
                Polyline lineGone = polylineList.get(polylineList.size() - 1);
                lineGone.remove();
                //移除最后一个点位
                Circle circle = circleList.get(circleList.size() - 1);
                circle.remove();
                //移除数据列表
                markerOptionsList.remove(markerOptionsList.size() - 1);
                polylineList.remove(polylineList.size() - 1);
                circleList.remove(circleList.size() - 1);
            } else {
                // With no points left, a new parcel returns to the idle state. An edited parcel
                // gets its saved outline redrawn instead.
                if (etMap == null) {//还原本地数据
                    drawType = 0;
                    setBottomUi();
                } else {
                    String shGisPath = etMap.getShGisPath();
                    // An absent, empty or "[]" path leaves the map as it is.
                    if (shGisPath == null || shGisPath.equals("") || shGisPath.equals("[]")) {
                        return;
                    }
                    List<List<Double>> pathListData = new ArrayList<>();
                    List<LatLng> dataList = new ArrayList<>();
                    // The path is JSON pairs in longitude, latitude order. For example
                    // [[120.1,30.2]] becomes LatLng(30.2, 120.1), because index 1 is the latitude.
                    pathListData.addAll(new Gson().fromJson(shGisPath, new TypeToken<List<List<Double>>>() {
                    }.getType()));
                    for (List<Double> doubles : pathListData) {
                        dataList.add(new LatLng(doubles.get(1), doubles.get(0)));
                    }
                    // Shadows the color field, so the restored shape uses the parcel's colour
                    // without changing the field.
                    int color = Color.parseColor(etMap.getFillColor());
                    etPolygon = MarkerUtils.addPoly(aMap, dataList, color);
                    drawType = 2;
                    setBottomUi();
                    for (LatLng latLng : dataList) {
                        Circle circle = MarkerUtils.addCircle(aMap, latLng, color);
                        circleList.add(circle);
                    }
                    AddMapViewModel.getInstance().setZx(MarkerUtils.getCenterOfGravityPoint(dataList));
                    // Inserts the midpoint circles between the restored vertices, so this has the
                    // same layout as a shape that was just closed.
                    addCircleSmo();
                }
            }
        });
        binding.tvSave.setOnClickListener(view -> {
            // Rebuilds the vertices from circleList. circleList also holds the midpoint circles
            // added by addCircleSmo, so only circles that MarkerUtils.isBig accepts become
            // vertices.
            markerOptionsList.clear();
            for (Circle circle : circleList) {
                if (MarkerUtils.isBig(circle)) {
                    markerOptionsList.add(circle.getCenter());
                }
            }
            AddMapViewModel.getInstance().getSelectLand().clear();
            AddMapViewModel.getInstance().getSelectLand().addAll(markerOptionsList);
            // Stores the vertex list in the view model. getShGisPath is then read from the view
            // model for the edit request.
            AddMapViewModel.getInstance().setShGisPathList(markerOptionsList);
            //更新数据 如果是修改的
            MapInfo mapInfo = MapViewModel.getInstance().getMapInfo();
            // The current MapViewModel parcel is read again here rather than using etMap. Non-null
            // means an edit goes to the server, and null means the outline is handed back through
            // LiveDataBus.
            if (mapInfo != null) {
                UpdateMap updateMap = new UpdateMap();
                updateMap.setLandName(mapInfo.getLandName());
                // BigDecimal.valueOf goes through Double.toString, so an area of 2.5 is sent as
                // "2.5" and not as a long binary expansion.
                BigDecimal bigDecimal = BigDecimal.valueOf(mapInfo.getLandAcre());
                updateMap.setLandAcre(bigDecimal.toString());
                updateMap.setLandAcreUnit(mapInfo.getLandAcreUnit());
                // FarmViewModel must already hold farm info, because getFarmInfo() is dereferenced
                // directly.
                updateMap.setFarmId(FarmViewModel.getInstance().getFarmInfo().getFarmId());
                updateMap.setLandId(mapInfo.getLandId());
                updateMap.setLandTypeId(mapInfo.getLandTypeId());

                // Outline, colour and centre are added only when a path exists. Otherwise the
                // update carries just the name, area, unit and ids.
                if (AddMapViewModel.getInstance().getShGisPath() != null && AddMapViewModel.getInstance().getShGisPathList().size() > 0) {
                    updateMap.setShGisPath(AddMapViewModel.getInstance().getShGisPath());
                    updateMap.setFillColor(AddMapViewModel.getInstance().getFillColor());
                    // The centre is recomputed from the final vertex list, so edits made by
                    // dragging are reflected before latitude and longitude are written as decimal
                    // strings.
                    AddMapViewModel.getInstance().setZx(MarkerUtils.getCenterOfGravityPoint(markerOptionsList));
                    LatLng zx = AddMapViewModel.getInstance().getZx();
                    updateMap.setShGisLandCenterLat(BigDecimal.valueOf(zx.latitude).toString());
                    updateMap.setShGisLandCenterLng(BigDecimal.valueOf(zx.longitude).toString());
                }
                // On success both view models are posted so observers refresh, and then the screen
                // closes. onErr does nothing, so a failed edit leaves the user here.
                HttpManager.getInstance().edit(updateMap, new DialogCallback<HttpLibResultModel<Boolean>>(this) {
                    @Override
                    public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                        LiveDataBus.get().with(MapDetailsMsgViewModel.class.getName()).postValue(MapDetailsMsgViewModel.getInstance());
                        LiveDataBus.get().with(AddMapViewModel.class.getName()).postValue(AddMapViewModel.getInstance());
                        finish();
                    }

                    @Override
                    public void onErr(String msg) {

                    }
                });
            } else {
                LiveDataBus.get().with(AddMapViewModel.class.getName()).postValue(AddMapViewModel.getInstance());
                mapFinals();
            }
        });
        // Redraw. drawType 3 behaves like state 1 for taps and the layout. etPolygon is removed
        // unconditionally, so this relies on an outline having been drawn or loaded first.
        binding.tvCx.setOnClickListener(view -> {
            drawType = 3;
            markerOptionsList.clear();
            //移除数据
            for (Marker marker : markerList) {
                marker.remove();
            }
            for (Polyline polyline : polylineList) {
                polyline.remove();
            }
            for (Circle circle : circleList) {
                circle.remove();
            }
            circleList.clear();
            markerList.clear();
            polylineList.clear();
            etPolygon.remove();
            setBottomUi();
        });
        // Must run before the parcel request below and before the search handlers, because their
        // callbacks draw on or move aMap.
        initMap();
        binding.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit to the box sends a new suggestion request, and an empty box clears
                // the list instead.
                newText = binding.etInput.getText().toString();
                search();
            }
        });
        mapSearchAdapter = new MapSearchAdapter(R.layout.map_search_lay);
        binding.lbList.setAdapter(mapSearchAdapter);
        mapSearchAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Suggestions without a point are ignored. Otherwise the camera jumps to the point
                // at zoom 15 with a 30 degree tilt.
                Tip item = mapSearchAdapter.getItem(position);
                if (item.getPoint() != null) {
                    LatLng latLng = new LatLng(item.getPoint().getLatitude(), item.getPoint().getLongitude());
                    // 移动到中心点
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15f, 0f, 30f));
                    aMap.moveCamera(cameraUpdate);
                    // The data is cleared first, so the size check that follows leaves the list
                    // hidden after a pick.
                    mapSearchAdapter.getData().clear();
                    if (mapSearchAdapter.getData().size() > 0) {
                        binding.lbList.setVisibility(View.VISIBLE);
                    } else {
                        binding.lbList.setVisibility(View.GONE);
                    }
                }
            }
        });
        // The response body is not read here. showAllMapInfo takes the parcel list from
        // AllMapViewModel instead.
        HttpManager.getInstance().getAllMapList(new OkGoCallback<HttpLibResultModel<DataObject>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<DataObject>> response) {
                showAllMapInfo();
            }

            @Override
            public void onErr(String msg) {

            }
        });
        // Requests a single fix. The listener set in initMap recentres the map only when the error
        // code is 0.
        binding.ivAddressDw.setOnClickListener(view -> {
            //开启定位
            mLocationOption.setOnceLocation(true);
            mLocationOption.setOnceLocationLatest(true);
            mLocationClient.setLocationOption(mLocationOption);
            mLocationClient.startLocation();
        });
        binding.ivAddressSwitch.setOnClickListener(view -> {
            LogUtils.i("点击了切换地图");
            // Toggles between satellite and normal map types. Any type other than satellite
            // switches to satellite.
            binding.map.getMap().setMapType(binding.map.getMap().getMapType() == AMap.MAP_TYPE_SATELLITE ? AMap.MAP_TYPE_NORMAL : AMap.MAP_TYPE_SATELLITE);
        });
        binding.ivSelectColor.setOnClickListener(view -> {
            // The callback tints the polygon fill with alpha 128 of 255, which is about half
            // opacity, and sets the polygon and circle strokes to the opaque colour. It needs
            // etPolygon, and setBottomUi shows this button only in state 2.
            if (colorDialog == null) {
                colorDialog = new ColorDialog();
                colorDialog.setCallBack(new ColorDialog.CallBack() {
                    @Override
                    public void onColorClick(String color) {
                        LogUtils.i("选择的颜色" + color);
                        AddMapViewModel.getInstance().setFillColor(color);
                        etPolygon.setFillColor(MarkerUtils.setAlphaComponent(Color.parseColor(color), 128));
                        etPolygon.setStrokeColor(Color.parseColor(color));
                        for (Circle circle : circleList) {
                            circle.setStrokeColor(Color.parseColor(color));
                        }
                    }
                }, AddMapViewModel.getInstance().getFillColor());
            }
            colorDialog.show(getSupportFragmentManager(), "");
        });
    }

    /**
     * The three collections are emptied before each parcel is drawn again, and then the camera is
     * fitted to whatever points showMapInfo collected.
     */
    private void showAllMapInfo() {
        landMapList.clear();
        mapInfoHashMap.clear();
        pointList.clear();
        List<MapInfo> mapAllList = AllMapViewModel.getInstance().getMapAllList();
        LogUtils.i("地块数据" + mapAllList.size());
        if (mapAllList.size() > 0) {
            for (MapInfo mapInfo : mapAllList) {
                showMapInfo(mapInfo);
            }
        }
        zoomToSpan();
    }

    /**
     * The location listener below refers to aMap, which is assigned a few lines later. It is only
     * called after a location request, by which time aMap is set.
     */
    public void initMap() {
        if (aMap == null) {
            mLocationOption = new AMapLocationClientOption();
            mLocationClient = new AMapLocationClient(getApplicationContext());
            //定位到后移到当前位置
            mLocationClient.setLocationListener(location -> {
                if (location.getErrorCode() == 0) {
                    aMap.moveCamera(CameraUpdateFactory.newCameraPosition(new CameraPosition(new LatLng(location.getLatitude(), location.getLongitude()), 15f, 0f, 30f)));
                }
            });
            aMap = binding.map.getMap();
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            // The starting zoom is 16. A later zoomToSpan or location fix replaces it.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            //获取底部的高德广告去除
            aMap.getUiSettings().setLogoBottomMargin(-100);
            //去掉地图放大缩小按钮
            aMap.getUiSettings().setZoomControlsEnabled(false);
            // 设置地图点击监听器
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                // State 0 only shows a hint, and state 2 ignores taps because the shape is then
                // edited by dragging. States 1 and 3 add vertices.
                @Override
                public void onMapClick(LatLng latLng) {
                    //先判断是否开始绘制 判断是否选中闭合
                    if (drawType == 0) {
                        ToastUtils.showToastLong(getApplicationContext(), "请点击开始绘制", Gravity.CENTER_VERTICAL);
                        return;
                    } //已经完成绘制
                    else if (drawType == 2) {
                        return;
                    }
                    //绘制闭合图 因为第三个时候肯定才能闭合
                    if (circleList.size() > 2) {
                        // Closing needs three existing circles. For example, after taps A, B and
                        // C, a fourth tap inside A's circle appends A's centre, giving A,B,C,A,
                        // then builds the polygon, adds midpoints and removes the guide polylines.
                        Circle circle = circleList.get(0);
                        //点击了第一个点位
                        if (circle.contains(latLng)) {
                            //直接闭合图形
                            markerOptionsList.add(circle.getCenter());
                            drawType = 2;
                            int color = Color.parseColor(AddMapViewModel.getInstance().getFillColor());
                            etPolygon = MarkerUtils.addPoly(aMap, markerOptionsList, color);
                            AddMapViewModel.getInstance().setZx(MarkerUtils.getCenterOfGravityPoint(markerOptionsList));
                            setBottomUi();
                            addCircleSmo();
                            //移出所有的线
                            for (Polyline polyline : polylineList) {
                                polyline.remove();
                            }
                            polylineList.clear();
                            return;
                        }
                    }
                    LogUtils.i("点击位置" + latLng.latitude + "--------------" + latLng.longitude);
                    //打点
                    MarkerUtils.getMarker(getApplicationContext(), latLng, true);
                    markerOptionsList.add(latLng);
                    //绘制连接线
                    int color = Color.parseColor(AddMapViewModel.getInstance().getFillColor());
                    // Drawn in the current view model colour, so a colour chosen earlier applies
                    // to new lines and circles.
                    Polyline polyline = MarkerUtils.addPolyLine(aMap, markerOptionsList, color);
                    polylineList.add(polyline);
                    Circle circle = MarkerUtils.addCircle(aMap, latLng, color);
                    circleList.add(circle);
                }
            });
            //设置拖动的监听
            AMap.OnMarkerDragListener dragListener = new AMap.OnMarkerDragListener() {
                // Scrolling is turned off for the whole drag so that the map does not pan under
                // the finger, and is turned back on when the drag ends.
                @Override
                public void onMarkerDragStart(Marker marker) {
                    LogUtils.i("点击到了");
                    aMap.getUiSettings().setScrollGesturesEnabled(false);
                }

                @Override
                public void onMarkerDragEnd(Marker marker) {
                    //再打开移动
                    aMap.getUiSettings().setScrollGesturesEnabled(true);
                }

                @Override
                public void onMarkerDrag(Marker marker) {
                    marker.getPosition();
                }
            };
            aMap.setOnMarkerDragListener(dragListener);
            // The shape closes only when the marker's position exactly equals the first point.
            // Returning false leaves the tap to the SDK's default marker handling.
            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    if (markerOptionsList.size() > 2) {
                        //点击的是起点时闭合图形
                        LatLng start = markerOptionsList.get(0);
                        if (start.latitude == marker.getPosition().latitude && start.longitude == marker.getPosition().longitude) {
                            markerOptionsList.add(marker.getPosition());
                            drawType = 2;
                            int color = Color.parseColor(AddMapViewModel.getInstance().getFillColor());
                            etPolygon = MarkerUtils.addPoly(aMap, markerOptionsList, color);
                            AddMapViewModel.getInstance().setZx(MarkerUtils.getCenterOfGravityPoint(markerOptionsList));
                            setBottomUi();
                            for (Marker markerList : markerList) {
                                markerList.setDraggable(true);
                            }
                        }
                    }

                    return false;
                }
            });

            // Active only in state 2. A press inside a vertex circle grabs it, moves drag it and
            // its two neighbours, and a lift releases it.
            aMap.setOnMapTouchListener(new AMap.OnMapTouchListener() {
                @Override
                public void onTouch(MotionEvent motionEvent) {
                    if (drawType != 2) {
                        return;
                    }
                    switch (motionEvent.getAction()) {
                        case MotionEvent.ACTION_DOWN:
                            float x = motionEvent.getX();
                            float y = motionEvent.getY();
                            //点击了图形里面
                            Point tempPoint = new Point();
                            tempPoint.set((int) x, (int) y);
                            // The touch is converted from screen pixels to a map position so it
                            // can be tested against each circle. If circles overlap, the last
                            // matching index wins.
                            LatLng latLng = aMap.getProjection().fromScreenLocation(tempPoint);
                            for (int i = 0; i < circleList.size(); i++) {
                                Circle circle = circleList.get(i);
                                if (circle.contains(latLng)) {
                                    moveCircle = circle;
                                    moveCircle.setZIndex(2);
                                    moveCircle.setRadius(MarkerUtils.getNumber(aMap, MarkerUtils.circleBig));
                                    aMap.getUiSettings().setScrollGesturesEnabled(false);
                                }
                            }
                            // addCircleSmo rebuilds circleList, inserting midpoint circles between
                            // neighbouring circles that isBig accepts. Indices therefore shift,
                            // and the neighbours below are found by id in the rebuilt list.
                            if (moveCircle != null) {
                                //刷新一遍数据 点击的进行放大一点 获取两边的
                                addCircleSmo();
                                for (int i = 0; i < circleList.size(); i++) {
                                    Circle circle = circleList.get(i);
                                    if (circle.getId().equals(moveCircle.getId())) {
                                        //前一个
                                        int key = i - 1;
                                        if (key < 0) {
                                            startCir = circleList.get(circleList.size() - 1);

                                        } else {
                                            startCir = circleList.get(key);
                                        }
                                        //后一个
                                        int key2 = i + 1;
                                        if (key2 >= circleList.size()) {
                                            endCir = circleList.get(0);
                                        } else {
                                            endCir = circleList.get(key2);
                                        }
                                    }
                                }
                            }
                            break;
                        // Moves the grabbed circle to the finger and each neighbour by half of
                        // that shift. For example, a 0.0002 degree move north shifts both
                        // neighbours by 0.0001, which keeps the edges next to it smooth.
                        case MotionEvent.ACTION_MOVE:
                            if (moveCircle != null) {
                                float x1 = motionEvent.getX();
                                float y1 = motionEvent.getY();
                                Point tempPoint1 = new Point();
                                tempPoint1.set((int) x1, (int) y1);
                                LatLng latLng1 = aMap.getProjection().fromScreenLocation(tempPoint1);
                                //距离的差距
                                double disLat = latLng1.latitude - moveCircle.getCenter().latitude;
                                double disLon = latLng1.longitude - moveCircle.getCenter().longitude;
                                moveCircle.setCenter(latLng1);
                                //两侧的点位移动一半的距离
                                if (startCir != null) {
                                    LatLng latLngStart = new LatLng(startCir.getCenter().latitude + (disLat / 2), startCir.getCenter().longitude + (disLon / 2));
                                    startCir.setCenter(latLngStart);
                                    LatLng latLngEnd = new LatLng(endCir.getCenter().latitude + (disLat / 2), endCir.getCenter().longitude + (disLon / 2));
                                    endCir.setCenter(latLngEnd);
                                }
                                // dbxList is a reused buffer. The polygon takes every circle
                                // centre in ring order, midpoint circles included.
                                dbxList.clear();
                                for (Circle circle : circleList) {
                                    dbxList.add(circle.getCenter());
                                }
                                etPolygon.setPoints(dbxList);

                            }
                            break;
                        // Lifting releases the grab and restores scrolling. The dragged positions
                        // stay in the circles until save reads them.
                        case MotionEvent.ACTION_UP:
                            if (moveCircle != null) {
                                moveCircle = null;
                                //开启移动地图
                                aMap.getUiSettings().setScrollGesturesEnabled(true);
                            }
                            break;
                    }
                }
            });
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    // Runs once the map has finished loading, with MarkerUtils given the map
                    // view's map.
                    MarkerUtils.useOMCMap(binding.map.getMap());
                }
            });
            aMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
                @Override
                public void onCameraChange(CameraPosition cameraPosition) {
                }

                @Override
                public void onCameraChangeFinish(CameraPosition cameraPosition) {
                    LogUtils.e("当前放大级别" + cameraPosition.zoom);
                    //根据当前地图的放大程度
                    mapZoom = cameraPosition.zoom;
                    //刷新数据
                    onRefreshMap();
                }
            });
        }
    }

    //刷新数据
    public void onRefreshMap() {
        // MarkerUtils.getNumber is given the map each time, so the radii can follow the zoom.
        // After addCircleSmo, circleList and alllist hold the same circles, so each is set twice
        // to the same value.
        for (Circle circle : circleList) {
            if (MarkerUtils.isBig(circle)) {
                circle.setRadius(MarkerUtils.getNumber(aMap, MarkerUtils.circleBig));
            } else {
                circle.setRadius(MarkerUtils.getNumber(aMap, MarkerUtils.circleSmo));
            }
        }
        for (Circle circle : alllist) {
            if (MarkerUtils.isBig(circle)) {
                circle.setRadius(MarkerUtils.getNumber(aMap, MarkerUtils.circleBig));
            } else {
                circle.setRadius(MarkerUtils.getNumber(aMap, MarkerUtils.circleSmo));
            }
        }
        LogUtils.i("正在刷新数据");
    }

    /**
     * dbxList is scratch space for polygon points during drags. alllist keeps the last ring built
     * by addCircleSmo.
     */
    private List<LatLng> dbxList = new ArrayList<>();
    private List<Circle> alllist = new ArrayList<>();

    /**
     * Walks the ring and inserts a midpoint circle between each pair of consecutive circles that
     * isBig accepts, plus one between the last and the first. For example, A,B,C becomes
     * A,m(AB),B,m(BC),C,m(CA), drawn in the color field.
     */
    private void addCircleSmo() {
        alllist.clear();
        Circle oldCircle = null;
        for (int i = 0; i < circleList.size(); i++) {
            Circle circle = circleList.get(i);
            if (oldCircle == null) {
                alllist.add(circle);
            } else {
                if (MarkerUtils.isBig(oldCircle) && MarkerUtils.isBig(circle)) {
                    LogUtils.i("是大圆");
                    //小
                    LatLng latLngCenter = getCenterLatlng(oldCircle.getCenter(), circle.getCenter());
                    Circle circleSmo = MarkerUtils.addCircleSmo(aMap, latLngCenter, color);
                    alllist.add(circleSmo);
                    alllist.add(circle);
                    //最后一个点需要特殊处理
                    if (i == circleList.size() - 1) {
                        if (MarkerUtils.isBig(circle)) {
                            LatLng latLngStart = getCenterLatlng(circle.getCenter(), circleList.get(0).getCenter());
                            Circle circleSmoStart = MarkerUtils.addCircleSmo(aMap, latLngStart, color);
                            alllist.add(circleSmoStart);
                        }
                    }
                } else {
                    LogUtils.i("不是大圆");
                    alllist.add(circle);
                }
            }
            oldCircle = circle;
        }
        // The contents are replaced and the list object is kept, so listeners and save, which read
        // circleList, see the new ring.
        circleList.clear();
        circleList.addAll(alllist);
    }

    /**
     * Positions the camera is fitted to. In edit mode only the edited parcel adds to it, and in
     * new mode every parcel does.
     */
    private List<LatLng> pointList = new ArrayList<>();

    /**
     * Parses a parcel's stored path and draws it. The edited parcel becomes the editable etPolygon
     * with vertex circles. Every other parcel is a plain white-filled polygon for context.
     */
    public void showMapInfo(MapInfo mapInfo) {
        String shGisPath = mapInfo.getShGisPath();
        if (shGisPath == null || shGisPath.equals("") || shGisPath.equals("[]")) {
            return;
        }
        List<List<Double>> pathListData = new ArrayList<>();
        List<LatLng> dataList = new ArrayList<>();
        pathListData.addAll(new Gson().fromJson(shGisPath, new TypeToken<List<List<Double>>>() {
        }.getType()));
        for (List<Double> doubles : pathListData) {
            dataList.add(new LatLng(doubles.get(1), doubles.get(0)));
        }
        // etMap's land id must be non-null for this comparison. A parcel matching it switches the
        // screen into state 2.
        if (etMap != null && etMap.getLandId().equals(mapInfo.getLandId())) {
            int color = Color.parseColor(mapInfo.getFillColor());
            etPolygon = MarkerUtils.addPoly(aMap, dataList, color);
            drawType = 2;
            setBottomUi();
            for (LatLng latLng : dataList) {
                Circle circle = MarkerUtils.addCircle(aMap, latLng, color);
                circleList.add(circle);
            }
            AddMapViewModel.getInstance().setZx(MarkerUtils.getCenterOfGravityPoint(dataList));
            addCircleSmo();
            pointList.addAll(etPolygon.getPoints());
            LogUtils.i(mapInfo.getLandName() + "需要展示" + pointList.size());
            landMapList.put(mapInfo.getLandId(), etPolygon);
            mapInfoHashMap.put(etPolygon.getId(), mapInfo);
        } else {
            //颜色填充
            int fillColor = Color.parseColor("#FFFFFF");
            Polygon polygon = MarkerUtils.addPoly(aMap, dataList, fillColor);
            if (etMap == null) {
                pointList.addAll(polygon.getPoints());
            }
            landMapList.put(mapInfo.getLandId(), polygon);
            mapInfoHashMap.put(polygon.getId(), mapInfo);
        }
    }

    //初始化缩放级别
    public void zoomToSpan() {
        // The list is never empty of points when the camera moves, because
        // LatLngBounds.Builder.build fails on an empty builder.
        if (pointList == null) return;
        if (pointList.size() > 0) {
            if (aMap == null) {
                return;
            }
            LogUtils.i("实际展示的点位" + pointList.size());
            LatLngBounds bounds = getLatLngBounds(pointList);
            // Fits all collected points with 100 pixels of padding on each side.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            b.include(pointList.get(i));
        }
        return b.build();
    }

    /**
     * Applies the bottom bar layout for drawType. State 3 shares the drawing layout with state 1,
     * and the colour and finish controls appear only in state 2.
     */
    public void setBottomUi() {
        switch (drawType) {
            case 0:
                //初始定位
                binding.tvMsg.setText("定位至农场所在地，点击“开始绘制”进行绘制");
                binding.llFinish.setVisibility(View.GONE);
                binding.tvStartHz.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.ivSelectColor.setVisibility(View.GONE);
                binding.ivAddressSwitch.setVisibility(View.VISIBLE);
                binding.ivAddressDw.setVisibility(View.VISIBLE);
                break;
            case 1:
            case 3:
                //绘制中
                binding.tvMsg.setText("依次打点以绘制，轮廓闭合时可结束绘制");
                binding.llFinish.setVisibility(View.GONE);
                binding.tvStartHz.setVisibility(View.GONE);
                binding.tvCancel.setVisibility(View.VISIBLE);
                //切换卫星图
                binding.ivAddressSwitch.setVisibility(View.GONE);
                binding.ivAddressDw.setVisibility(View.GONE);
                //切换颜色
                binding.ivSelectColor.setVisibility(View.GONE);
                break;
            case 2:
                //绘制结束
                binding.tvMsg.setText("可拖拽边界点来修改轮廓");
                binding.llFinish.setVisibility(View.VISIBLE);
                binding.tvCancel.setVisibility(View.GONE);
                binding.tvStartHz.setVisibility(View.GONE);
                //切换卫星图
                binding.ivAddressSwitch.setVisibility(View.GONE);
                binding.ivAddressDw.setVisibility(View.GONE);
                //切换颜色
                binding.ivSelectColor.setVisibility(View.VISIBLE);
                break;
        }
    }

    public void search() {
        // Clears and hides the suggestion list for null or empty text without sending a request.
        if (newText == null || newText.equals("")) {
            mapSearchAdapter.getData().clear();
            mapSearchAdapter.notifyDataSetChanged();
            binding.lbList.setVisibility(View.GONE);
            return;
        }
        // 第二个参数表示搜索城市，
        InputtipsQuery inputquery = new InputtipsQuery(newText, "");
        inputquery.setCityLimit(true);
        Inputtips inputTips = new Inputtips(AddMapActivity.this, inputquery);
        inputTips.setInputtipsListener(this);
        inputTips.requestInputtipsAsyn();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onDestroy() {
        // mLocationClient is created in initMap, which initView calls, so it is non-null here once
        // the view has been set up.
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        binding.map.onDestroy();
        mLocationClient.onDestroy();
        LogUtils.i("页面销毁了");
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，实现地图生命周期管理
        binding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_map_add;
    }

    @Override
    public void onGetInputtips(List<Tip> list, int i) {
        // The adapter's backing list is replaced in place. The result code in the second argument
        // is not checked, so an error with an empty list just hides the list.
        mapSearchAdapter.getData().clear();
        mapSearchAdapter.getData().addAll(list);
        mapSearchAdapter.setSearText(newText);
        if (mapSearchAdapter.getData().size() > 0) {
            binding.lbList.setVisibility(View.VISIBLE);
        } else {
            binding.lbList.setVisibility(View.GONE);
        }
        LogUtils.i("搜索到" + new Gson().toJson(list));
    }

    private LatLng getCenterLatlng(LatLng latLng1, LatLng latLng2) {
        // Averages latitude and longitude separately. For example, (30.0,120.0) and (30.2,120.4)
        // give (30.1,120.2).
        return new LatLng((latLng1.latitude + latLng2.latitude) / 2, (latLng1.longitude + latLng2.longitude) / 2);
    }

    /**
     * 实现地图截屏添加带View的截屏
     */
    public static Bitmap getMapAndViewScreenShot(Bitmap bmp, ViewGroup vContent, MapView mapView, View... backImgView) {
        //大小为整个屏幕的屏幕快照
        Bitmap screenshot = Bitmap.createBitmap(vContent.getWidth(), vContent.getHeight(), Bitmap.Config.ARGB_8888);
        //生成相同大小的图片
        Canvas canvas = new Canvas(screenshot);
        //有地图的布局
        canvas.drawBitmap(bmp, mapView.getLeft(), mapView.getTop(), null);
        // The output bitmap is sized to vContent. The map bitmap is drawn at the map view's
        // offset, and then each overlay view's drawing cache is drawn at its own left and top, in
        // argument order.
        for (View view : backImgView) {
            view.setDrawingCacheEnabled(true);
            //叠加视图
            canvas.drawBitmap(view.getDrawingCache(), view.getLeft(), view.getTop(), null);
        }
        return screenshot;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // For the back key, mapFinals picks where to go, and then the default handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            mapFinals();
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    public void mapFinals() {
        // An edited parcel just closes. A new parcel goes back to its open DkAddActivity
        // (singleTask), which clears this screen.
        if (etMap != null) {
            finish();
        } else {
            ActivityUtils.startActivity(this, DkAddActivity.class);
        }
    }

}
