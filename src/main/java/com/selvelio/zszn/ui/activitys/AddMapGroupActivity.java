/*
 * Lets the user pick land parcels on a satellite map and save them either as a new named group or
 * into an existing group passed in by intent. Group data lives in the shared AllMapViewModel.
 * getGroupMap reloads it from the server and posts it on LiveDataBus, and the observer in initData
 * then redraws every parcel through showAllMapInfo and showMapInfo. Taps are hit-tested against
 * the drawn polygons in onClickLand, which toggles membership in selectGroupLis; saveGroup sends
 * those land ids to the server. The map view gets each activity lifecycle call forwarded from this
 * activity.
 */
package com.selvelio.zszn.ui.activitys;

import android.graphics.Color;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polygon;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityAddMapGroupBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.MapGroupInfo;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.viewmodels.AllMapViewModel;
import com.selvelio.zszn.utils.MarkerUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddMapGroupActivity extends BaseActivity<ActivityAddMapGroupBinding> {
    AMap aMap;
    /**
     * Drawn polygons keyed by land id; onClickLand hit-tests against these.
     */
    private HashMap<String, Polygon> landMapList = new HashMap<>();
    /**
     * Reverse lookup from polygon id to its parcel, so a tapped polygon can be mapped back to a
     * MapInfo.
     */
    private HashMap<String, MapInfo> mapInfoHashMap = new HashMap<>();
    /**
     * Points the camera frames. It holds all parcels after a redraw, but only the tapped parcel
     * after a click.
     */
    private List<LatLng> pointList = new ArrayList<>();
    private MapInfo selectMap;
    public static final String GROUP_ID = "groupId";
    public static final String GROUP_NAME = "groupName";
    private String groupId = "";
    private String groupName = "";

    /**
     * Parcels currently chosen for the group, keyed by land id, so adding the same land twice
     * keeps a single entry. Its size is what the bottom text reports.
     */
    private HashMap<String, MapInfo> selectGroupLis = new HashMap<>();

    /**
     * Blue marks parcels in the current group, gray marks parcels in another group (these cannot
     * be tapped), and orange marks ungrouped parcels.
     */
    private String selectColor = "#069CF6";
    private String noColor = "#959595";
    private String yesColor = "#EDAB68";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The map view must get onCreate with the saved state; the overrides at the end forward
        // resume, pause, save-state and destroy.
        binding.map.onCreate(savedInstanceState);
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("地块编组");
        // Keys match GROUP_ID and GROUP_NAME. Without a groupId, the screen creates a new group
        // and groupId stays "".
        if (getIntent().getStringExtra("groupId") != null) {
            groupId = getIntent().getStringExtra("groupId");
            groupName = getIntent().getStringExtra("groupName");
            binding.llTitle.tvTitle.setText(groupName);
        }
        binding.llTitle.ivFin.setOnClickListener(v -> finish());

        // The map is set up once; later calls keep the existing AMap and its listeners.
        if (aMap == null) {
            aMap = binding.map.getMap();
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            aMap.getUiSettings().setLogoBottomMargin(-100);//隐藏logo
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    MarkerUtils.useOMCMap(binding.map.getMap());
                }
            });
            aMap.setOnMapClickListener(new AMap.OnMapClickListener() {
                @Override
                public void onMapClick(LatLng latLng) {
                    onClickLand(latLng);
                    LogUtils.i("点击位置" + latLng.latitude + "--------------" + latLng.longitude);
                }
            });
        }
        binding.tvClear.setOnClickListener(v -> finish());
        binding.tvSave.setOnClickListener(v -> saveGroup());
    }

    /**
     * 保存分组
     */
    public void saveGroup() {
        // Nothing is sent to the server when no parcel is selected.
        if (selectGroupLis.size() <= 0) {
            ToastUtils.showToastShort(getApplicationContext(), "至少选择一个地块");
            return;
        }
        // An empty groupId means a new group, so a name is asked for first; otherwise the lands
        // are added to the existing group.
        if (groupId == null || groupId.equals("")) {
            //先选择名称
            new XPopup.Builder(this)
                    .autoOpenSoftInput(true)
                    .isDestroyOnDismiss(true)
                    .asInputConfirm("编辑命名", "最多10个字", "", "请输入", new OnInputConfirmListener() {
                        @Override
                        public void onConfirm(String text) {
                            // An empty name closes the dialog without any request.
                            if (text.length() <= 0)  return;
                            // Only land ids are sent, one per entry in selectGroupLis.
                            List<String> mapIdList = new ArrayList<>();
                            for (MapInfo mapInfo : selectGroupLis.values())
                                mapIdList.add(mapInfo.getLandId());
                            HttpManager.getInstance().addGroupMap(mapIdList, text, new OkGoCallback<HttpLibResultModel<MapGroupInfo>>() {
                                @Override
                                public void onSur(Response<HttpLibResultModel<MapGroupInfo>> response) {
                                    // Reloads the shared group list, so other observers of
                                    // AllMapViewModel see the change after this screen finishes.
                                    getGroupMap();
                                    finish();
                                }

                                @Override
                                public void onErr(String msg) {
                                    ToastUtils.showToastShort(getApplicationContext(), msg);
                                }
                            });
                        }
                    }, null, R.layout.input_dialog)
                    .show();
        } else {
            List<String> mapIdList = new ArrayList<>();
            for (MapInfo mapInfo : selectGroupLis.values())
                mapIdList.add(mapInfo.getLandId());
            HttpManager.getInstance().addGroupLand(mapIdList, groupId, new OkGoCallback<HttpLibResultModel<Boolean>>() {
                @Override
                public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                    getGroupMap();
                    finish();
                }

                @Override
                public void onErr(String msg) {
                    ToastUtils.showToastShort(getApplicationContext(), msg);
                }
            });

        }
    }

    @Override
    protected void initData() {
        // A cached list with more than one group is drawn right away; otherwise the groups are
        // fetched first, and the observer below draws them when they arrive.
        if (AllMapViewModel.getInstance().getMapGroupInfoList().size() > 1)
            showAllMapInfo();
        else
            getGroupMap();
        LiveDataBus.get().with(AllMapViewModel.class.getName(), AllMapViewModel.class).observe(this, new Observer<AllMapViewModel>() {
            @Override
            public void onChanged(AllMapViewModel allMapViewModel) {
                showAllMapInfo();
            }
        });

    }

    /**
     * 显示所有地图数据
     */
    private void showAllMapInfo() {
        // Removes the drawn polygons and clears their indexes and the camera points before
        // redrawing. selectGroupLis is kept, but it is keyed by landId, so re-added lands do not
        // duplicate.
        for (Polygon oldPolygon : landMapList.values())
            oldPolygon.remove();
        landMapList.clear();
        mapInfoHashMap.clear();
        pointList.clear();
        // Groups with null lands are skipped.
        for (MapGroupInfo groupInfo : AllMapViewModel.getInstance().getMapGroupInfoList()) {
            if (groupInfo.getLands() != null)
                for (MapInfo mapInfo : groupInfo.getLands())
                    showMapInfo(mapInfo);
        }
        zoomToSpan();
        showBottomText();
    }

    /**
     * 缩放地图以显示全部点位
     */
    public void zoomToSpan() {
        // With no points there is nothing to frame, so the camera stays where it is.
        if (pointList == null || pointList.size() <= 0) return;
        if (aMap == null) return;
        LatLngBounds bounds = getLatLngBounds(pointList);
        // Fits all points in view with 100 pixels of padding.
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
    }

    /**
     * Builds the smallest bounds that contain every given point.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> points) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            b.include(points.get(i));
        }
        return b.build();
    }

    /**
     * 根据传递的数据进行轨迹显示
     *
     * @param mapInfo 地块数据
     */
    public void showMapInfo(MapInfo mapInfo) {
        String shGisPath = mapInfo.getShGisPath();
        LogUtils.i("进行绘制" + shGisPath);
        // Parcels with no outline, an empty string or "[]", are not drawn and cannot be selected.
        if (shGisPath == null || shGisPath.equals("") || shGisPath.equals("[]")) return;
        int color = Color.parseColor(noColor);
        List<List<Double>> landList = new ArrayList<>(); //转换后的地理位置数据
        List<LatLng> landPoints = new ArrayList<>();//处理后的直接可用的地理数据
        // The outline is a JSON array of [longitude, latitude] pairs.
        List<List<Double>> baseList = new Gson().fromJson(shGisPath, new TypeToken<List<List<Double>>>() {
        }.getType());
        landList.addAll(baseList);
        for (List<Double> doubles : landList)
            landPoints.add(new LatLng(doubles.get(1), doubles.get(0)));
        // Land group id "0" means ungrouped, so the parcel is orange and can be tapped.
        if (mapInfo.getLandGroupId().equals("0"))
            color = Color.parseColor(yesColor); //如果没有分组则显示黄色
        // A parcel already in the edited group starts out selected and blue. A new group has
        // groupId "", so no parcel is preselected.
        if (mapInfo.getLandGroupId().equals(groupId)&&!groupId.equals("0")) {
            selectGroupLis.put(mapInfo.getLandId(), mapInfo);
            color = Color.parseColor(selectColor);
            LogUtils.i("选中的地块"+mapInfo.getLandGroupId());
        }
        LogUtils.i("所属分组"+mapInfo.getLandGroupId());
        Polygon polygon = MarkerUtils.addPoly(aMap, landPoints, color);
        // The wider stroke marks members of the edited group.
        if (mapInfo.getLandGroupId().equals(groupId))
            polygon.setStrokeWidth(10); //如果是选中的，则显示较粗的边缘宽度
        // Each drawn parcel adds its outline to the camera points, so zoomToSpan later frames all
        // of them.
        pointList.addAll(polygon.getPoints());
        landMapList.put(mapInfo.getLandId(), polygon);
        // Both indexes are needed: landMapList for hit-testing and mapInfoHashMap for getting back
        // to the parcel from its polygon.
        mapInfoHashMap.put(polygon.getId(), mapInfo);
    }

    /**
     * 点击了地图
     *
     * @param latLng 点击位置
     */
    public void onClickLand(LatLng latLng) {
        // Every polygon that contains the tap point is toggled, so overlapping parcels change
        // together.
        for (Polygon polygon : landMapList.values()) {
            if (polygon.contains(latLng)) {
                selectMap = mapInfoHashMap.get(polygon.getId()); //根据多边形id取出地块数据
                // The first gray polygon containing the tap ends the whole handler, including any
                // later polygons in the loop.
                if (polygon.getStrokeColor() == Color.parseColor(noColor)) return;//如果为灰色将不进行处理

                // Membership is tested by land id. A selected parcel goes back to orange with a
                // thin stroke; an unselected one turns blue with a thick stroke.
                if (selectGroupLis.containsKey(selectMap.getLandId())) { //如果点击当前地块分组为当前分组，则取消该分组
                    LogUtils.i("点击了取消");
                    selectGroupLis.remove(selectMap.getLandId());
                    int color = Color.parseColor(yesColor);
                    polygon.setStrokeWidth(5);
                    polygon.setStrokeColor(color);
                    polygon.setFillColor(MarkerUtils.setAlphaComponent(color, 128));  //半透色块
                } else {//如果点击当前地块分组为非当前分组，则增加为当前分组
                    LogUtils.i("点击了添加");
                    selectGroupLis.put(selectMap.getLandId(), selectMap);
                    int color = Color.parseColor(selectColor);
                    polygon.setStrokeWidth(10);
                    polygon.setStrokeColor(color);
                    polygon.setFillColor(MarkerUtils.setAlphaComponent(color, 128));  //半透色块
                }
                showBottomText();
                // After a click the camera frames only the tapped parcel.
                pointList.clear();
                pointList.addAll(polygon.getPoints());
                zoomToSpan();
            }
        }
    }

    /**
     * 显示底部文字
     */
    public void showBottomText() {
        binding.tvMapNumber.setText("已选择 " + selectGroupLis.size() + " 个地块");
    }

    /**
     * 获取分组
     */
    public void getGroupMap() {
        // On success the shared list's contents are replaced in place and the same singleton is
        // posted, which makes every observer, including this screen's, redraw.
        HttpManager.getInstance().getGroupList(new OkGoCallback<HttpLibResultModel<Data<MapGroupInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<MapGroupInfo>>> response) {
                AllMapViewModel.getInstance().getMapGroupInfoList().clear();
                AllMapViewModel.getInstance().getMapGroupInfoList().addAll(response.body().getResult().getRecords());
                LiveDataBus.get().with(AllMapViewModel.class.getName()).postValue(AllMapViewModel.getInstance());
            }

            @Override
            public void onErr(String msg) {
                ToastUtils.showToastShort(getApplicationContext(), msg);
            }
        });
    }


    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_map_group;
    }

    /**
     * These overrides hand the activity lifecycle to the map view so it can resume, pause, save
     * its state and release itself.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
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
}
