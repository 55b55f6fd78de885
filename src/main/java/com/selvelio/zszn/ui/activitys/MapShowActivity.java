/*
 * Shows a farm's land parcels, planted varieties, land groups and field devices on a satellite
 * AMap view, with side lists and detail panels driven by taps. initData starts four independent
 * requests. The land response draws a polygon for each parcel that has an outline and fills two
 * lookups, land id to polygon and polygon id to parcel. Taps on the map, the parcel list, a
 * variety or a group use these lookups to highlight outlines and to fit the camera through the
 * shared pointList. Device markers carry the device id, so a marker tap can open a camera stream
 * or a list of sensor readings, and a reading opens a line chart of today's values. Highlighting
 * is kept as stroke width alone: 10 means selected, 5 means normal, and resets test for a width
 * above 5.
 */
package com.selvelio.zszn.ui.activitys;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.Polygon;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lxj.xpopup.interfaces.OnSelectListener;
import com.lxj.xpopup.util.XPopupUtils;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.Super;
import com.netting.baselibrary.utils.TimerUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityMapShowBinding;
import com.selvelio.zszn.databinding.NullLay4Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.DataObject;
import com.selvelio.zszn.http.entitys.DataObjectZy;
import com.selvelio.zszn.http.entitys.DeviceMapInfo;
import com.selvelio.zszn.http.entitys.MapGroupInfo;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.entitys.TjList;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.AllMapViewModel;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.adapters.GroupMapAdapter;
import com.selvelio.zszn.ui.adapters.MapDkAdapter;
import com.selvelio.zszn.ui.adapters.MapPz2Adapter;
import com.selvelio.zszn.ui.adapters.MapPzAdapter;
import com.selvelio.zszn.ui.adapters.MapTjAdapter;
import com.selvelio.zszn.utils.ColorUtils;
import com.selvelio.zszn.utils.ImageLoadUtils;
import com.selvelio.zszn.utils.MarkerUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import xyz.doikki.videoplayer.player.VideoView;

public class MapShowActivity extends BaseActivity<ActivityMapShowBinding> {
    /**
     * The map is fetched once in initView and reused by every drawing and camera call. Until then
     * it is null, which zoomToSpan checks.
     */
    AMap aMap;
    /**
     * Holds the group action sheet. It is rebuilt on every settings tap, tied to the activity
     * lifecycle and not destroyed on dismiss.
     */
    BasePopupView popupView;
    private GroupMapAdapter groupMapAdapter;
    private MapDkAdapter mapDkAdapter;
    private MapPzAdapter mapPzAdapter;
    private MapPz2Adapter mapPz2Adapter;
    /**
     * Empty-state view inflated once and handed to the sensor list adapter on each device marker
     * tap.
     */
    private NullLay4Binding nullLay2Binding;
    private MapTjAdapter mapTjAdapter;
    /**
     * Maps land id to its drawn polygon. showMapInfo(MapInfo) fills it, and every highlight path
     * reads it. Parcels without an outline never get an entry.
     */
    private HashMap<String, Polygon> landMapList = new HashMap<>();
    /**
     * Maps the AMap polygon id back to its parcel, so a polygon hit in onClickLand or a width
     * reset can recover the parcel and its fill color.
     */
    private HashMap<String, MapInfo> mapInfoHashMap = new HashMap<>();
    /**
     * Parcel shown in the info panel. getZyList and the edit button dereference it, so they may
     * only run after it has been set.
     */
    private MapInfo selectMap;
    /**
     * Previously highlighted parcel, read and updated only by selectLand.
     */
    private MapInfo oldMap;
    /**
     * Next land page to request. A refresh resets it to 1, and it advances only when a page
     * returns records.
     */
    private int page = 1;
    /**
     * cropName and cropId start empty and are replaced by the crop held in CaiShouViewModel when
     * there is one. cropId filters the land search.
     */
    private String cropName = "";
    private String cropId = "";
    /**
     * pagePz and pagezy follow the same paging rule as page, for the variety list and for the
     * selected parcel's planting list.
     */
    private int pagePz = 1;
    private int pagezy = 1;
    private List<DeviceMapInfo> deviceMapInfoList = new ArrayList<>();
    /**
     * Device id to device record, used by the marker tap to find the device behind a tapped
     * marker.
     */
    private HashMap<String, DeviceMapInfo> deviceMapInfoHashMap = new HashMap<>();
    /**
     * Collects the device markers that were actually placed on the map.
     */
    private List<Marker> markerList = new ArrayList<>();
    /**
     * Points that the next zoomToSpan call must fit. Each selection path clears and refills it,
     * and a full redraw collects the points of every outlined parcel.
     */
    private List<LatLng> pointList = new ArrayList<>();
    /**
     * Time labels of the chart now shown, in reversed order. The X axis formatter and MyMarkerView
     * read it by entry index.
     */
    private List<String> timerList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must receive the activity lifecycle. This call, together with onResume,
        // onPause, onSaveInstanceState and onDestroy below, keeps it in step with the activity.
        binding.map.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_map_show;
    }

    @Override
    protected void initView() {
        // Inflated before any adapter needs it, so every device tap reuses this one empty-state
        // view.
        nullLay2Binding = NullLay4Binding.inflate(getLayoutInflater());
        // Requires FarmViewModel to already hold a farm, because the farm info is dereferenced
        // directly here and in the paging requests.
        String farmName = FarmViewModel.getInstance().getFarmInfo().getFarmName();
        binding.tvMapFarmName.setText(farmName);
        //关闭
        binding.ivFin.setOnClickListener(view -> {
            finish();
        });


        //统计
        mapTjAdapter = new MapTjAdapter(R.layout.item_map_tj_lay);


        // Map setup and listeners are registered only once, while aMap is still null.
        if (aMap == null) {
            aMap = binding.map.getMap();
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            // A negative bottom margin moves the AMap logo down out of view. The built-in zoom
            // buttons are hidden as well.
            aMap.getUiSettings().setLogoBottomMargin(-100);
            aMap.getUiSettings().setZoomControlsEnabled(false);

            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    // MarkerUtils.useOMCMap is applied only after the map reports that it has
                    // finished loading.
                    MarkerUtils.useOMCMap(binding.map.getMap());
                }
            });

            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    // Taps that do not hit a marker land here, and onClickLand hit-tests every
                    // parcel polygon against the tapped point.
                    onClickLand(latLng);
                    LogUtils.i("点击位置" + latLng.latitude + "--------------" + latLng.longitude);
                }
            });

            aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
                @Override
                public boolean onMarkerClick(Marker marker) {
                    // Crop image markers are added with an empty title, so they are ignored here,
                    // and returning false leaves AMap's default marker handling in place. Device
                    // markers are looked up by their title below.
                    if (marker.getTitle().equals("")) {
                        return false;
                    }
                    // The device panel replaces both the selection list and the parcel info panel.
                    // Its close button brings back the selection list, using the same three-panel
                    // toggle as showMapInfo.
                    binding.llMapTj.llThLay.setVisibility(View.VISIBLE);
                    binding.llSelectLay.setVisibility(View.GONE);
                    binding.llLandInfo.setVisibility(View.GONE);
                    binding.llMapTj.ivDelete.setOnClickListener(view -> {
                        binding.llMapTj.llThLay.setVisibility(View.GONE);
                        binding.llSelectLay.setVisibility(View.VISIBLE);
                        binding.llLandInfo.setVisibility(View.GONE);
                    });
                    // The device is found by marker title. A title with no entry in
                    // deviceMapInfoHashMap leaves deviceMapInfo null, and the next line would then
                    // throw.
                    DeviceMapInfo deviceMapInfo = deviceMapInfoHashMap.get(marker.getTitle());
                    LogUtils.i("统计信息" + new Gson().toJson(deviceMapInfo));
                    binding.llMapTj.ivTjTitle.setText(deviceMapInfo.getDeployDes());
                    // Camera devices stream video from deviceUrl. Every other deploy type shows
                    // its transmitted readings as a list.
                    if (deviceMapInfo.getDeployType().equals("camera")) {
                        binding.llMapTj.lvTjList.setVisibility(View.GONE);
                        binding.llMapTj.llVideoLay.rlVideoLay.setVisibility(View.VISIBLE);
                        binding.llMapTj.llTjShowLay.llLayTjHome.setVisibility(View.GONE);
                        binding.llMapTj.llVideoLay.ivVideoImage.setVisibility(View.VISIBLE);
                        // A fresh listener is set on each tap. The cover image stays visible until
                        // the player reports play state 3.
                        binding.llMapTj.llVideoLay.video.setOnStateChangeListener(new VideoView.OnStateChangeListener() {
                            @Override
                            public void onPlayerStateChanged(int playerState) {
                                LogUtils.i("---" + playerState);
                            }

                            @Override
                            public void onPlayStateChanged(int playState) {
                                if (playState == 3) {
                                    binding.llMapTj.llVideoLay.ivVideoImage.setVisibility(View.GONE);
                                }
                                LogUtils.i("playState+" + playState);
                            }
                        });
                        // Releasing first stops any stream from a previously tapped camera before
                        // the new URL is set and started.
                        binding.llMapTj.llVideoLay.video.release();
                        binding.llMapTj.llVideoLay.video.setUrl(deviceMapInfo.getDeviceUrl());
                        binding.llMapTj.llVideoLay.video.start();
                    } else {
                        // Replaces the list contents with this device's readings. An empty list
                        // makes the adapter show nullLay2Binding's view.
                        mapTjAdapter.setNewInstance(deviceMapInfo.getDataTransList());
                        mapTjAdapter.setEmptyView(nullLay2Binding.getRoot());
                        mapTjAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                                binding.llMapTj.lvTjList.setVisibility(View.GONE);
                                binding.llMapTj.llTjShowLay.llLayTjHome.setVisibility(View.VISIBLE);
                                // The chart is hidden and cleared before loading. setData shows it
                                // again only once a new data set is built, so an unanswered
                                // request leaves it hidden.
                                binding.llMapTj.llTjShowLay.chart1.setVisibility(View.INVISIBLE);
                                binding.llMapTj.llTjShowLay.chart1.clear();
                                // Starts an asynchronous request for today's history of the tapped
                                // reading. The chart is filled from the response callback, not
                                // here.
                                getList(getApplicationContext(), binding.llMapTj.llTjShowLay.chart1, mapTjAdapter.getItem(position));
                                DeviceMapInfo.DataTransListDTO dataTransListDTO = mapTjAdapter.getItem(position);

                                // Icon paths are relative and are prefixed with the static file
                                // base URL.
                                ImageLoadUtils.load(getApplicationContext(), HttpManager.getInstance().staticUrl() + dataTransListDTO.getIcon(), binding.llMapTj.llTjShowLay.ivIcon);
                                binding.llMapTj.llTjShowLay.tvName.setText(dataTransListDTO.getName());
                                binding.llMapTj.llTjShowLay.tvDw.setText(dataTransListDTO.getUnit());
                                binding.llMapTj.llTjShowLay.tvNumber.setText(dataTransListDTO.getValue());
                                // Tapping the detail panel returns to the reading list.
                                binding.llMapTj.llTjShowLay.llLayTjHome.setOnClickListener(view1 -> {
                                    binding.llMapTj.lvTjList.setVisibility(View.VISIBLE);
                                    binding.llMapTj.llTjShowLay.llLayTjHome.setVisibility(View.GONE);
                                });

                            }
                        });
                        // Attaching the adapter and showing only the list resets the panel to its
                        // list state on every non-camera tap.
                        binding.llMapTj.lvTjList.setAdapter(mapTjAdapter);
                        binding.llMapTj.lvTjList.setVisibility(View.VISIBLE);
                        binding.llMapTj.llVideoLay.rlVideoLay.setVisibility(View.GONE);
                        binding.llMapTj.llTjShowLay.llLayTjHome.setVisibility(View.GONE);
                    }

                    return true;
                }
            });

        }

        // Opens AddMapGroupActivity without a group. The "地块管理" menu entry opens the same screen
        // with groupId and groupName.
        binding.llMapTop.tvDkEt.setOnClickListener(view -> {
            ActivityUtils.startActivity(MapShowActivity.this, AddMapGroupActivity.class);
        });

        //分组编辑
        groupMapAdapter = new GroupMapAdapter(R.layout.item_group_map, AllMapViewModel.getInstance().getMapGroupInfoList());
        // getGroupMap clears and refills the list returned by the same AllMapViewModel getter this
        // adapter was built with, and then only calls notifyDataSetChanged.
        binding.lvListGroup.setAdapter(groupMapAdapter);
        //地块
        mapDkAdapter = new MapDkAdapter(R.layout.item_map_dk);
        binding.lvListDk.setAdapter(mapDkAdapter);
        //品种
        mapPzAdapter = new MapPzAdapter(R.layout.item_map_pz);
        binding.lvListPz.setAdapter(mapPzAdapter);
        //品种地块
        mapPz2Adapter = new MapPz2Adapter(R.layout.item_map_pz_2);
        binding.lvDkList2.setAdapter(mapPz2Adapter);


        // Land tab. Only one land list is made visible: the groups when any exist, otherwise the
        // flat parcel list. The variety tab had hidden both, so the other one stays hidden.
        binding.llMapTop.llDk.setOnClickListener(view -> {
            binding.llMapTop.llDkLin.setVisibility(View.VISIBLE);
            binding.llMapTop.llPzLin.setVisibility(View.INVISIBLE);
            binding.llMapTop.tvDk.setTextColor(getResources().getColor(R.color.colorWhit));
            binding.llMapTop.tvPz.setTextColor(getResources().getColor(R.color.dkMapTabNo));
            if (groupMapAdapter.getData().size() > 0) {
                binding.lvListGroup.setVisibility(View.VISIBLE);
            } else {
                binding.lvListDk.setVisibility(View.VISIBLE);
            }
            binding.lvListPz.setVisibility(View.GONE);
        });

        // Variety tab: both land lists are hidden and only the variety list is shown.
        binding.llMapTop.llPz.setOnClickListener(view -> {
            binding.llMapTop.llDkLin.setVisibility(View.INVISIBLE);
            binding.llMapTop.llPzLin.setVisibility(View.VISIBLE);
            binding.llMapTop.tvDk.setTextColor(getResources().getColor(R.color.dkMapTabNo));
            binding.llMapTop.tvPz.setTextColor(getResources().getColor(R.color.colorWhit));
            binding.lvListDk.setVisibility(View.GONE);
            binding.lvListGroup.setVisibility(View.GONE);
            binding.lvListPz.setVisibility(View.VISIBLE);
        });

        groupMapAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int id = view.getId();
                // A group tap first resets all highlights. It then outlines each grouped parcel
                // that has a polygon and fits the camera to all of them. If none has an outline,
                // pointList stays empty and the camera does not move.
                if (id == R.id.ll_item_lay) {
                    //点击 选中编组地块
                    List<MapInfo> mapInfoList = groupMapAdapter.getData().get(position).getLands();
                    initMake();
                    pointList.clear();
                    for (MapInfo mapInfo : mapInfoList) {
                        Polygon polygon = landMapList.get(mapInfo.getLandId());
                        if (polygon != null) {
                            int strokeColor = Color.parseColor("#FFFFFF");
                            polygon.setStrokeWidth(10);
                            polygon.setStrokeColor(strokeColor);
                            pointList.addAll(polygon.getPoints());
                        }
                    }
                    zoomToSpan();
                } else if (id == R.id.tv_group_setup) {
                    // Groups with an empty id get no settings menu.
                    if (groupMapAdapter.getData().get(position).getLandGroupId().equals("")) {
                        return;
                    }
                    //设置地块分组
                    popupView = new XPopup.Builder(MapShowActivity.this)
                            .isDarkTheme(false)
                            .hasShadowBg(false) // 去掉半透明背景
                            .customHostLifecycle(getLifecycle())
                            .moveUpToKeyboard(false)
                            .isDestroyOnDismiss(false)
                            .borderRadius(XPopupUtils.dp2px(getApplicationContext(), 15))
                            .asBottomList("", new String[]{"重命名", "地块管理", "解散编组"},
                                    new OnSelectListener() {
                                        @Override
                                        public void onSelect(int position1, String text) {
                                            // Dispatches on the visible label text, so a label
                                            // changed in the array above must be changed in its
                                            // case too.
                                            switch (text) {
                                                case "重命名":
                                                    new XPopup.Builder(MapShowActivity.this).autoOpenSoftInput(true)
                                                            .isDestroyOnDismiss(true)
                                                            .asInputConfirm("编辑命名", "最多10个字", "", "请输入"
                                                                    , new OnInputConfirmListener() {
                                                                @Override
                                                                public void onConfirm(String text) {
                                                                    //修改命名
                                                                    if (text.length() <= 0) {
                                                                        return;
                                                                    }
                                                                    // position is the adapter position captured when the
                                                                    // settings button was tapped.
                                                                    String landGroupId = groupMapAdapter.getData().get(position).getLandGroupId();
                                                                    HttpManager.getInstance().editGroupMap(text,
                                                                            landGroupId, new OkGoCallback<HttpLibResultModel<Boolean>>() {
                                                                                @Override
                                                                                public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                                                                                    // After a successful rename the groups are reloaded
                                                                                    // from the server. onErr leaves the list as it is.
                                                                                    getGroupMap();
                                                                                }

                                                                                @Override
                                                                                public void onErr(String msg) {

                                                                                }
                                                                            });

                                                                }
                                                            }, null, R.layout.input_dialog).show();
                                                    break;
                                                case "解散编组":
                                                    new XPopup.Builder(MapShowActivity.this).isDestroyOnDismiss(false)
                                                            .asConfirm("解散编组", "解散该编组后不可撤销，解散编组不会删除编组下的地块", "取消", "确定",
                                                                    new OnConfirmListener() {
                                                                        @Override
                                                                        public void onConfirm() {
                                                                            //解散编组
                                                                            String landGroupId = groupMapAdapter.getData().get(position).getLandGroupId();
                                                                            // Dissolves the group by id, then reloads the group
                                                                            // list on success.
                                                                            HttpManager.getInstance().deleteGroupMap(landGroupId,
                                                                                    new OkGoCallback<HttpLibResultModel<Boolean>>() {
                                                                                        @Override
                                                                                        public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                                                                                            getGroupMap();
                                                                                        }

                                                                                        @Override
                                                                                        public void onErr(String msg) {

                                                                                        }
                                                                                    });
                                                                        }
                                                                    }, null, false).show();
                                                    break;
                                                case "地块管理":
                                                    // Passes the group id and name to
                                                    // AddMapGroupActivity through the bundle.
                                                    Bundle bundle = new Bundle();
                                                    bundle.putString("groupId", groupMapAdapter.getData().get(position).getLandGroupId());
                                                    bundle.putString("groupName", groupMapAdapter.getData().get(position).getName());
                                                    ActivityUtils.startActivityForBundleData(MapShowActivity.this,
                                                            AddMapGroupActivity.class, bundle);
                                                    break;
                                            }
                                        }
                                    });
                    popupView.show();
                }
            }
        });


        mapDkAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The tapped parcel becomes selectMap even when it has no outline. In that case
                // only the toast is shown and the info panel is not opened.
                selectMap = mapDkAdapter.getItem(position);
                String ish_gis_pathtm = selectMap.getShGisPath();
                LogUtils.i("点击了地块" + selectMap.getLandName());
                // These are the same three no-outline cases that showMapInfo(MapInfo) skips when
                // drawing: null, empty, or an empty JSON array.
                if (ish_gis_pathtm == null || ish_gis_pathtm.equals("") || ish_gis_pathtm.equals("[]")) {
                    ToastUtils.showToastShort(getApplicationContext(), "该地块无轮廓，无法在地图中查看");
                    return;
                }
                // If the parcel has no polygon, pointList stays empty, zoomToSpan leaves the
                // camera alone, and the info panel is still shown.
                pointList.clear();
                Polygon polygon = landMapList.get(selectMap.getLandId());
                if (polygon != null) {
                    // Highlights are reset only when there is a polygon to highlight, so earlier
                    // highlights remain if there is none.
                    initMake();
                    int strokeColor = Color.parseColor("#FFFFFF");
                    polygon.setStrokeWidth(10);
                    polygon.setStrokeColor(strokeColor);
                    pointList.addAll(polygon.getPoints());
                }
                zoomToSpan();
                showMapInfo();
            }
        });

        mapPzAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                CropInfo cropInfo = mapPzAdapter.getItem(position);
                // Each variety carries the ids of the parcels it is planted on. Ids with no drawn
                // polygon are skipped in the loop below.
                List<String> ids = cropInfo.getLandIds();
                LogUtils.i("点击了品种" + cropInfo.getCropName());
                LogUtils.i("点击了品种地块" + cropInfo.getLandIds());
                // An empty id list gets the same toast as a parcel without an outline.
                if (ids.size() <= 0) {
                    ToastUtils.showToastShort(getApplicationContext(), "该地块无轮廓，无法在地图中查看");
                    return;
                }
                initMake();
                pointList.clear();
                // All matching parcels are highlighted together, and the camera fits their
                // combined points.
                for (int i = 0; i < ids.size(); i++) {
                    Polygon polygon = landMapList.get(ids.get(i));
                    if (polygon != null) {
                        int strokeColor = Color.parseColor("#FFFFFFFF");
                        polygon.setStrokeWidth(10);
                        polygon.setStrokeColor(strokeColor);
                        pointList.addAll(polygon.getPoints());
                    }
                }
                zoomToSpan();
            }
        });


    }

    @Override
    protected void initData() {
        // The four loads are separate requests that may finish in any order. Drawing the parcels
        // does not wait for groups, varieties or devices.
        getList(true);
        getPzList(true);
        getAllDeviceList();
        getGroupMap();
        // Whenever an AllMapViewModel is posted under its class name, this observer repeats
        // getGroupMap's choice between the group list and the flat parcel list. It is bound to
        // this activity's lifecycle.
        LiveDataBus.get().with(AllMapViewModel.class.getName(), AllMapViewModel.class).observe(this, new Observer<AllMapViewModel>() {
            @Override
            public void onChanged(AllMapViewModel allMapViewModel) {
                //分组有内容
                if (allMapViewModel.getMapGroupInfoList().size() > 0) {
                    groupMapAdapter.notifyDataSetChanged();
                    binding.lvListGroup.setVisibility(View.VISIBLE);
                    binding.lvListDk.setVisibility(View.GONE);
                } else {
                    binding.lvListGroup.setVisibility(View.GONE);
                    binding.lvListDk.setVisibility(View.VISIBLE);
                }
            }
        });

    }

    //获取地块信息
    private void getList(boolean isShow) {
        // cropId stays empty, so the search is unfiltered, unless CaiShouViewModel holds a crop.
        if (CaiShouViewModel.getInstance().getCropInfo() != null) {
            cropName = CaiShouViewModel.getInstance().getCropInfo().getCropName();
            cropId = CaiShouViewModel.getInstance().getCropInfo().getCropId();
        }


        // A refresh restarts at page 1 and clears the adapter in the callback, so the list is
        // replaced rather than appended.
        if (isShow) {
            page = 1;
        }
        HttpManager.getInstance().getMapSearchList(String.valueOf(page), "",
                cropId, "", new OkGoCallback<HttpLibResultModel<DataObject>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<DataObject>> response) {
                        if (isShow) {
                            mapDkAdapter.getData().clear();
                        }
                        // page moves on only when this page had records. An empty page makes the
                        // next non-refresh request ask for the same page again.
                        if (response.body().getResult().getRecords().size() > 0) {
                            page = page + 1;
                        }
                        // The shared parcel list holds only this response's records, while the
                        // adapter keeps records from earlier pages when isShow is false.
                        AllMapViewModel.getInstance().getMapAllList().clear();
                        AllMapViewModel.getInstance().getMapAllList().addAll(response.body().getResult().getRecords());
                        mapDkAdapter.getData().addAll(response.body().getResult().getRecords());
                        mapDkAdapter.notifyDataSetChanged();

                        //获取到地块信息，在地图上进行绘制
                        showAllMapInfo();
                    }

                    @Override
                    public void onErr(String msg) {

                    }
                });
    }

    public void getPzList(boolean isShow) {
        //刷新，请求的页数设置为1
        if (isShow) {
            pagePz = 1;
        }
        // farmId scopes the variety pages, and a farm must already be set.
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        HttpManager.getInstance().getPlantPage(farmId,
                String.valueOf(pagePz),
                new OkGoCallback<HttpLibResultModel<Data<CropInfo>>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<Data<CropInfo>>> response) {
                        if (isShow) {
                            mapPzAdapter.getData().clear();
                        }
                        // Records are appended only for a non-empty page, but notify runs either
                        // way, so a refresh that returns nothing leaves the list empty.
                        if (response.body().getResult().getRecords().size() > 0) {
                            pagePz = pagePz + 1;
                            mapPzAdapter.getData().addAll(response.body().getResult().getRecords());
                        }
                        mapPzAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onErr(String msg) {

                    }
                });
    }

    /**
     * Resets both lookups and pointList, draws every parcel in the adapter, then fits the camera
     * to all drawn outlines. With no outlined parcels, pointList is empty and the camera keeps its
     * starting zoom of 16.
     */
    private void showAllMapInfo() {
        //重新获取绘制地块，清空一次画布
        landMapList.clear();
        mapInfoHashMap.clear();
        pointList.clear();
        for (MapInfo mapInfo : mapDkAdapter.getData()) {
            showMapInfo(mapInfo);
        }
        zoomToSpan();
    }

    /**
     * Opens the info panel for selectMap and starts loading its planting list. A null selection
     * does nothing.
     */
    private void showMapInfo() {
        if (selectMap == null) {
            return;
        }
        getZyList(true);
        // The empty text stays visible until getZyList's response leaves the planting adapter
        // non-empty.
        binding.tvNullText.setVisibility(View.VISIBLE);
        mapDkAdapter.notifyDataSetChanged();

        //隐藏地块信息
        binding.ivDelete.setOnClickListener(view -> {
            binding.llLandInfo.setVisibility(View.GONE);
            binding.llSelectLay.setVisibility(View.VISIBLE);
            binding.llMapTj.llThLay.setVisibility(View.GONE);
        });
        binding.tvDkEt.setOnClickListener(view -> {
            // The parcel reaches DkDetailsActivity through the MapViewModel singleton, not through
            // the intent.
            MapViewModel.getInstance().setMapInfo(selectMap);
            ActivityUtils.startActivity(MapShowActivity.this, DkDetailsActivity.class);
        });
        // The area text is the number followed directly by the unit text, with no separator
        // between them.
        binding.tvLandMj.setText("占地面积：" + selectMap.getLandAcre() + selectMap.getLandAcreUnit_dictText());
        binding.tvLandName.setText(selectMap.getLandName());
        binding.tvLandType.setText(selectMap.getLandTypeName());
        binding.llLandInfo.setVisibility(View.VISIBLE);
        binding.llSelectLay.setVisibility(View.GONE);
        binding.llMapTj.llThLay.setVisibility(View.GONE);
    }

    /**
     * Loads a page of plantings for selectMap's land, so selectMap must not be null. With isShow
     * the list is cleared at once and again when the response arrives.
     */
    public void getZyList(boolean isShow) {
        if (isShow) {
            pagezy = 1;
            mapPz2Adapter.getData().clear();
            mapPz2Adapter.notifyDataSetChanged();
        }
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        String landId = selectMap.getLandId();
        HttpManager.getInstance().getPlanList(farmId,
                landId, String.valueOf(pagezy), "1",
                new OkGoCallback<HttpLibResultModel<DataObjectZy>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<DataObjectZy>> response) {
                        if (isShow) {
                            mapPz2Adapter.getData().clear();
                        }
                        if (response.body().getResult().getRecords().size() > 0) {
                            pagezy = pagezy + 1;
                        }
                        mapPz2Adapter.getData().addAll(response.body().getResult().getRecords());
                        mapPz2Adapter.notifyDataSetChanged();
                        // The empty text follows the adapter's total size after appending, not the
                        // size of this page.
                        if (mapPz2Adapter.getData().size() > 0) {
                            binding.tvNullText.setVisibility(View.GONE);
                        } else {
                            binding.tvNullText.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onErr(String msg) {

                    }
                });
    }

    public void getAllDeviceList() {
        HttpManager.getInstance().getAllDeviceList(new OkGoCallback<HttpLibResultModel<List<DeviceMapInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<DeviceMapInfo>>> response) {
                // The list is replaced on each call, but deviceMapInfoHashMap is only added to, so
                // ids from earlier calls stay mapped.
                deviceMapInfoList.clear();
                deviceMapInfoList.addAll(response.body().getResult());
                for (DeviceMapInfo deviceMapInfo : deviceMapInfoList) {
                    // Every device is registered for lookup before the position check, so even a
                    // device without a marker can be found by id.
                    deviceMapInfoHashMap.put(deviceMapInfo.getId(), deviceMapInfo);

                    // Map icons are stored as relative paths and are prefixed with the static file
                    // base URL.
                    String url = HttpManager.getInstance().staticUrl() + deviceMapInfo.getMapIcon();

                    // devices without a position get no marker
                    if (url == null || url.equals("") || deviceMapInfo.getDeviceLatitude() == null || deviceMapInfo.getDeviceLatitude().equals("")) {
                        continue;
                    }

                    // Glide loads asynchronously and scales each icon to 60 by 60 pixels, so
                    // markers appear in whatever order the images arrive. The error drawable goes
                    // to onLoadFailed, which places no marker.
                    Glide.with(Super.getContext()).asBitmap()
                            .error(R.mipmap.logo)
                            .load(url)
                            .override(60, 60)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    if (resource != null) {
                                        try {
                                            LogUtils.i("获取到图片" + resource);
                                            deviceMapInfo.setBitmap(resource);
                                            // Coordinates arrive as strings. A value that does not
                                            // parse throws inside the try, and that device simply
                                            // gets no marker. The marker tap looks devices up by
                                            // marker title, so it relies on the id passed here.
                                            LatLng latLng = new LatLng(Double.parseDouble(deviceMapInfo.getDeviceLatitude()), Double.parseDouble(deviceMapInfo.getDeviceLongitude()));
                                            Marker marker = MarkerUtils.addMake(aMap, resource, latLng, deviceMapInfo.getId());
                                            markerList.add(marker);
                                        } catch (Exception e) {

                                        }

                                    }
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }

                                @Override
                                public void onLoadFailed(Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                }
                            });

                }
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }

    /**
     * Draws one parcel. It parses the outline, adds a polygon with the parcel's color, records
     * both lookups and adds the outline to pointList. It then loads the first crop's image as a
     * marker at the polygon's center of gravity.
     */
    public void showMapInfo(MapInfo mapInfoc) {
        String ish_gis_path = mapInfoc.getShGisPath();
        // each point is stored as [lng, lat]
        LogUtils.i("进行绘制" + ish_gis_path);
        LogUtils.i("绘制颜色" + mapInfoc.getFillColor());
        if (ish_gis_path == null || ish_gis_path.equals("") || ish_gis_path.equals("[]")) {
            return;
        }
        List<List<Double>> landPoints = new ArrayList<>();
        List<LatLng> latLngList = new ArrayList<>();
        // Expects a JSON array of numeric pairs. Malformed JSON throws out of this method, which
        // has no catch.
        landPoints.addAll(new Gson().fromJson(ish_gis_path, new TypeToken<List<List<Double>>>() {
        }.getType()));
        for (List<Double> doubles : landPoints) {
            // Index 1 is latitude and index 0 is longitude. For example, [113.25, 23.12] becomes
            // LatLng(23.12, 113.25).
            latLngList.add(new LatLng(doubles.get(1), doubles.get(0)));
        }
        // The color string must be accepted by Color.parseColor, such as "#RRGGBB" or "#AARRGGBB",
        // or it throws. Highlight resets parse the same string to restore the outline.
        int strokeColor = Color.parseColor(mapInfoc.getFillColor());
        Polygon polygon = MarkerUtils.addPoly(aMap, latLngList, strokeColor);
        pointList.addAll(polygon.getPoints());
        // A second parcel with the same land id replaces the first in landMapList. Both stay in
        // mapInfoHashMap under their own polygon ids.
        landMapList.put(mapInfoc.getLandId(), polygon);
        mapInfoHashMap.put(polygon.getId(), mapInfoc);
        //绘制品种图片
        if (mapInfoc.getCrops().size() > 0) {
            String url = mapInfoc.getCrops().get(0).getImgUrl();
            LogUtils.i("种植作物图片" + url);
            LogUtils.i("地块中心" + mapInfoc.getLandCenterLat() + "---------" + mapInfoc.getLandCenterLng());
            Glide.with(Super.getContext()).asBitmap().load(url).override(40, 40).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    if (resource != null) {
                        try {
                            LogUtils.i("获取到图片" + resource);
                            // The position comes from the polygon's points, not from the
                            // landCenterLat and landCenterLng values logged above. The empty title
                            // makes the marker tap handler ignore this marker.
                            LatLng latLng = MarkerUtils.getCenterOfGravityPoint(polygon.getPoints());
                            LogUtils.i("获取到经纬度" + latLng.latitude + "-----" + latLng.longitude);
                            MarkerUtils.addMake(aMap, resource, latLng, "");
                        } catch (Exception e) {

                        }

                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                }
            });
        }
    }


    /**
     * 地图点击事件
     */
    public void onClickLand(LatLng latLng) {
        // Visits every polygon. Each one containing the tap is highlighted and zoomed to. Every
        // other one wider than 5 is reset to width 5 and its own color. If polygons overlap, each
        // containing one is highlighted, and the camera ends on the last one visited in HashMap
        // order.
        for (Polygon polygon : landMapList.values()) {
            if (polygon.contains(latLng)) {
                // showMapInfo reads selectMap, so it has to be set first.
                selectMap = mapInfoHashMap.get(polygon.getId());
                showMapInfo();
                int strokeColor = Color.parseColor("#FFFFFFFF");
                polygon.setStrokeWidth(10);//设置宽度的单位是像素
                polygon.setStrokeColor(strokeColor);
                pointList.clear();
                pointList.addAll(polygon.getPoints());
                zoomToSpan();
            } else {
                // A width above 5 marks a highlighted outline, and the reset restores the parcel's
                // own color.
                if (polygon.getStrokeWidth() > 5) {
                    MapInfo mapInfo = mapInfoHashMap.get(polygon.getId());
                    int strokeColor = Color.parseColor(mapInfo.getFillColor());
                    polygon.setStrokeWidth(5);//设置宽度的单位是像素
                    polygon.setStrokeColor(strokeColor);
                }
            }
        }
    }

    //还原界面
    public void initMake() {
        // Restores every highlighted outline, meaning width above 5, to width 5 and its parcel's
        // color. Selection paths call this before highlighting anew.
        for (Polygon polygon : landMapList.values()) {
            if (polygon.getStrokeWidth() > 5) {
                MapInfo mapInfo = mapInfoHashMap.get(polygon.getId());
                int strokeColor = Color.parseColor(mapInfo.getFillColor());
                polygon.setStrokeWidth(5);//设置宽度的单位是像素
                polygon.setStrokeColor(strokeColor);
            }
        }
    }

    private void location(LatLng loctionLatlng) {
        //放大缩小级别
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(loctionLatlng, 15, 0, 0));
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * 缩放到合适级别
     */

    public void zoomToSpan() {
        // Nothing happens when pointList is empty or the map is not set yet.
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null) return;
            LatLngBounds bounds = getLatLngBounds(pointList);
            // Fits the bounds with 100 pixels of padding and moves the camera without animation.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    /**
     *根据自定义内容获取缩放bounds
     */

    private LatLngBounds getLatLngBounds(List<LatLng> pointlist) {
        // Builds the smallest box containing every point. For example, (30.1, 120.2) and (30.3,
        // 120.0) give a south-west corner of (30.1, 120.0) and a north-east corner of (30.3,
        // 120.2).
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointlist.size(); i++) {
            LatLng p = pointlist.get(i);
            b.include(p);
        }
        return b.build();
    }

    //选中地块
    private void selectLand() {
        // Highlights selectMap's outline and resets the previously selected parcel unless it is
        // the same one, then records the new selection in oldMap. A parcel without a polygon gets
        // a toast and leaves oldMap unchanged.
        if (selectMap == null) {
            return;
        }
        String land_id = selectMap.getLandId();
        int strokeColor = Color.parseColor("#FFFFFF");
        if (!landMapList.containsKey(land_id)) {
            ToastUtils.showToastLong(getApplicationContext(), "该地块无轮廓，无法在地图中查看");
            return;
        }
        landMapList.get(land_id).setStrokeColor(strokeColor);
        landMapList.get(land_id).setStrokeWidth(10);//设置宽度的单位是像素
        if (oldMap != null) {
            if (!oldMap.getLandId().equals(selectMap.getLandId())) {
                if (landMapList.containsKey(oldMap.getLandId())) {
                    int fillColor = Color.parseColor(oldMap.getFillColor());
                    landMapList.get(oldMap.getLandId()).setStrokeColor(fillColor);
                    landMapList.get(oldMap.getLandId()).setStrokeWidth(5);
                }
            }
        }
        oldMap = selectMap;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The video player and the map view are released after the base class teardown.
        binding.llMapTj.llVideoLay.video.release();
        binding.map.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        binding.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    /**
     * On success, replaces the shared group list with the server's records and chooses the land
     * list to show: groups when any exist, otherwise the flat parcel list.
     */
    public void getGroupMap() {
        HttpManager.getInstance().getGroupList(new OkGoCallback<HttpLibResultModel<Data<MapGroupInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<MapGroupInfo>>> response) {
                AllMapViewModel.getInstance().getMapGroupInfoList().clear();
                AllMapViewModel.getInstance().getMapGroupInfoList().addAll(response.body().getResult().getRecords());
                if (response.body().getResult().getRecords().size() > 0) {
                    groupMapAdapter.notifyDataSetChanged();
                    binding.lvListGroup.setVisibility(View.VISIBLE);
                    binding.lvListDk.setVisibility(View.GONE);
                } else {
                    binding.lvListGroup.setVisibility(View.GONE);
                    binding.lvListDk.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }


    ////////////////传感器统计
    public void getList(Context context, LineChart chart, DeviceMapInfo.DataTransListDTO dataTransListDTO) {
        // Requests one reading's statistics for a single day: the start and end are both today's
        // date formatted as yyyy-MM-dd.
        String deployId = dataTransListDTO.getDeployId();
        String item = dataTransListDTO.getItem();
        String date = TimerUtils.stampToDate(System.currentTimeMillis(), "yyyy-MM-dd");
        HttpManager.getInstance().getTjList(deployId, date, date, item, new OkGoCallback<HttpLibResultModel<TjList>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<TjList>> response) {
                // The result is stored on the reading object before it is drawn into the chart
                // passed in.
                dataTransListDTO.setTjList(response.body().getResult());
                setTjData(context, chart, response.body().getResult());
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }

    public void setTjData(Context context, LineChart chart, TjList tjList) {
        // Values arrive as strings, one per point, and each point's x is its index. A value that
        // is not a float makes Float.valueOf throw.
        List<String> timerDataList = tjList.getDataList();
        List<String> timerList = tjList.getTimeList();
        // The shared list is replaced so that the axis formatter and the marker view, which both
        // index into it, read this chart's times.
        this.timerList.clear();
        this.timerList.addAll(timerList);
        List<Entry> values = new ArrayList<>();
        values.clear();
        for (int i = 0; i < timerDataList.size(); i++) {
            values.add(new Entry(i, Float.valueOf(timerDataList.get(i))));
        }
        // Only the time labels are reversed, and the values keep server order. Times [t0, t1, t2]
        // become [t2, t1, t0], so x 0 is labelled t2.
        Collections.reverse(this.timerList);
        LogUtils.i("设置了数据" + this.timerList.size() + "****" + values.size());
        // The axis and marker are configured before the data is set.
        setTjView(getApplicationContext(), chart, this.timerList);
        setData(context, chart, values);
    }

    private void setData(Context context, LineChart chart, List<Entry> yVals1) {
        int color = context.getResources().getColor(R.color.colorTheme);
        LineDataSet set1;

        // Reuses the first data set when the chart already holds data. After chart.clear() in the
        // tap handler getData() is null, so that path builds a fresh, styled data set.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();

        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals1, "DataSet 1");

            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(color);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(color);
            set1.setFillColor(color);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill runs from the curve down to the left axis minimum, whatever that
                    // minimum turns out to be.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);

            // set data
            chart.setData(data);
            // This is the only place the chart becomes visible again after the tap handler hid it.
            binding.llMapTj.llTjShowLay.chart1.setVisibility(View.VISIBLE);
        }
    }

    private void setTjView(Context context, LineChart chart, List<String> timerDataList) {
        // Offsets are in pixels: left 80, top 50, right 80 and bottom 120. The larger bottom
        // leaves room for two-line labels.
        chart.setViewPortOffsets(80, 50, 80, 120);
        chart.setBackgroundColor(ColorUtils.getResColor(context, R.color.colorTjBj));
        chart.getDescription().setEnabled(false);
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setMaxHighlightDistance(300);
        XAxis x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setSpaceMin(0.5f);
        x.setDrawGridLines(false);
        // A granularity of 2 keeps at least two index steps between labels, so at most every other
        // time is printed.
        x.setGranularity(2f);
        x.setTextColor(ColorUtils.getResColor(context, R.color.colorText2));
        x.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // value is an entry index into the reversed time list. A text shaped "YYYY-MM-DD
                // hh:mm:ss" yields "MM.DD" and "hh:mm" on separate lines. A string shorter than 16
                // characters throws.
                String data = timerDataList.get((int) value);
                return data.substring(5, 10).replace("-", ".") + "\r\n" + data.substring(11, 16);
            }
        });
        YAxis y = chart.getAxisLeft();
        y.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        y.setTextColor(ColorUtils.getResColor(context, R.color.colorText2));
        y.setDrawAxisLine(false);
        y.setDrawZeroLine(true);
        y.setDrawGridLines(true);
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);

        Legend l = chart.getLegend();
        l.setEnabled(false);
        // A new marker view is created on every setup. It reads the shared timerList and the unit
        // text when shown.
        chart.setMarker(new MyMarkerView(getApplicationContext()));

        // Both axes animate over 2000 ms.
        chart.animateXY(2000, 2000);
        // dont forget to refresh the drawing
        chart.invalidate();
        //重新绘制X轴
        chart.setXAxisRenderer(new CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(),
                chart.getTransformer(YAxis.AxisDependency.LEFT)));
    }

    /**
     * Tooltip for a highlighted point. It shows the time label at the entry's x index and the
     * value rounded to a whole number, followed by the unit.
     */
    public class MyMarkerView extends MarkerView {

        private TextView tv_make_timer, tv_make_value;
        /**
         * "##0" prints no fraction digits, so 23.6 is shown as "24".
         */
        private DecimalFormat format = new DecimalFormat("##0");

        public MyMarkerView(Context context) {
            super(context, R.layout.layout_markerview);
            tv_make_timer = (TextView) findViewById(R.id.tv_make_timer);
            tv_make_value = (TextView) findViewById(R.id.tv_make_value);
        }

        // callbacks everytime the MarkerView is redrawn, can be used to update the
        // content (user-interface)
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // An index outside timerList is swallowed, and the time text keeps its previous
            // content.
            try {
                tv_make_timer.setText("" + timerList.get((int) e.getX()));
            } catch (Exception ex) {
            }

            // The unit is read from the detail panel's unit view at display time.
            tv_make_value.setText("数值：" + format.format(e.getY()) + binding.llMapTj.llTjShowLay.tvDw.getText());
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Centers the tooltip horizontally over the point and places its bottom edge 10 pixels
            // above it.
            return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
        }
    }

    /**
     * Draws each X label line by line so that a label containing a newline appears as stacked
     * lines.
     */
    private static class CustomXAxisRenderer extends XAxisRenderer {
        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // The formatter emits "\r\n", so splitting on "\n" gives two lines, the first still
            // ending in "\r".
            String[] lines = formattedLabel.split("\n");
            for (int i = 0; i < lines.length; i++) {
                float offset = i * mAxisLabelPaint.getTextSize();
                Utils.drawXAxisValue(c, lines[i], x, y + offset, mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }
}
