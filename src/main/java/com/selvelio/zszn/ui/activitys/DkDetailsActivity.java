/*
 * Shows one land plot: a fixed satellite map with the plot outline drawn on it, the plot's name,
 * area and type, and three swipeable tabs of records. All plot data lives in the shared
 * MapViewModel singleton. setUiDate draws from it, and geMapDetails refetches the plot by land id,
 * stores the result back, then redraws. A LiveDataBus message triggers that same refetch. The
 * embedded map view needs each lifecycle callback passed on by hand, and delete asks for
 * confirmation, calls the server, then posts HomeDkMsg.
 */
package com.selvelio.zszn.ui.activitys;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polygon;
import com.lxj.xpopup.XPopup;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.readystatesoftware.chuck.internal.support.SimpleOnPageChangedListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityDkDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.msg.HomeDkMsg;
import com.selvelio.zszn.http.msg.MapDetailsMsgViewModel;
import com.selvelio.zszn.http.viewmodels.FinalViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.adapters.ViewPagerAdapter;
import com.selvelio.zszn.ui.dialogs.DmDialog;
import com.selvelio.zszn.ui.dialogs.RxPermissionsDialog;
import com.selvelio.zszn.ui.fragments.CsJlFragment;
import com.selvelio.zszn.ui.fragments.NsJlFragment;
import com.selvelio.zszn.ui.fragments.ZYFragment;
import com.selvelio.zszn.utils.MarkerUtils;
import com.selvelio.zszn.utils.ViewUtils;
import com.selvelio.zszn.views.CustomBubbleAttachPopup;

import java.util.ArrayList;
import java.util.List;

public class DkDetailsActivity extends BaseActivity<ActivityDkDetailsBinding> {

    /**
     * Filled once by initMap; zoomToSpan skips camera moves while it is still null.
     */
    AMap aMap;
    /**
     * Created on the first draw and then updated in place, so repeated refreshes move one outline
     * instead of stacking new ones.
     */
    private Polygon polygon;
    /**
     * Copy of the last drawn outline, which zoomToSpan reads to fit the camera.
     */
    private List<LatLng> pointList = new ArrayList<LatLng>();
    private List<Fragment> fragmentList;
    private ViewPagerAdapter viewPagerAdapter;
    private RxPermissions rxPermissions;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dk_details;
    }


    @Override
    protected void initView() {

        initMap();

        // Fires the request here; this class does not read its result.
        FinalViewModel.getInstance().getPlantStandardList();

        rxPermissions = new RxPermissions(this);

        binding.tabLay.tvTopTitle1.setText("种养品种");
        binding.tabLay.tvTopTitle2.setText("农事记录");
        binding.tabLay.tvTopTitle3.setText("采收记录");
        // The count 3 must match the three tabs and fragments below; index 0 highlights the first
        // tab at start.
        ViewUtils.showTitle(this.getApplicationContext(), binding.tabLay, 3, 0);

        // List order fixes the tab indices: 0, 1 and 2 are used by the click listeners and by
        // onPageSelected.
        fragmentList = new ArrayList<>();
        fragmentList.add(new ZYFragment());
        fragmentList.add(new NsJlFragment());
        fragmentList.add(new CsJlFragment());

        viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager());
        viewPagerAdapter.setFragmentList(fragmentList);
        binding.vpViewpager.setAdapter(viewPagerAdapter);

        // Keeps the tab highlight in step when the user swipes instead of tapping a tab.
        binding.vpViewpager.addOnPageChangeListener(new SimpleOnPageChangedListener() {
            @Override
            public void onPageSelected(int position) {
                ViewUtils.showTitle(getApplicationContext(), binding.tabLay, 3, position);
            }
        });
        binding.tabLay.ll1.setOnClickListener(view -> {
            binding.vpViewpager.setCurrentItem(0);
        });
        binding.tabLay.ll2.setOnClickListener(view -> {
            binding.vpViewpager.setCurrentItem(1);
        });
        binding.tabLay.ll3.setOnClickListener(view -> {
            binding.vpViewpager.setCurrentItem(2);
        });

        binding.ivFin.setOnClickListener(view -> {
            finish();
        });

        // Captured once. The delete request uses this object's land id, even after geMapDetails
        // has put a newer MapInfo into the singleton.
        MapInfo mapInfo = MapViewModel.getInstance().getMapInfo();

        // Draws the cached plot at once, before the network refresh in initData replaces it.
        setUiDate();

        binding.ivGd.setOnClickListener(view -> {
            CustomBubbleAttachPopup customBubbleAttachPopup = new CustomBubbleAttachPopup(this);
            customBubbleAttachPopup.setCallBack(new CustomBubbleAttachPopup.CallBack() {
                @Override
                public void onClickDelete() {
                    new DmDialog.Builder(DkDetailsActivity.this)
                            .setTitle("确定要删除吗？")
                            .setContent("Tips:删除后，该地块的种养品种、采收记录、农事任务和农资使用记录都会被删除。")
                            .setCallBack(new DmDialog.CallBack() {
                                @Override
                                public void next() {
                                    HttpManager.getInstance().mapDelete(
                                            mapInfo.getLandId(),
                                            new OkGoCallback<HttpLibResultModel<Boolean>>() {
                                                @Override
                                                public void onSur(Response<HttpLibResultModel<Boolean>> response) {

                                                    ToastUtils.showToastLong(getApplicationContext(), "删除成功");

                                                    finish();

                                                    // After a successful delete, notifies HomeDkMsg
                                                    // observers so they can react to the removed plot.
                                                    LiveDataBus.get().with(HomeDkMsg.class.getName()).postValue(HomeDkMsg.getInstance());

                                                }

                                                @Override
                                                public void onErr(String msg) {

                                                }
                                            }
                                    );
                                }

                                @Override
                                public void cancel() {

                                }
                            })
                            .getDmDialog()
                            .show();
                }
            });
            // isDestroyOnDismiss discards the popup on close, so a fresh CustomBubbleAttachPopup
            // is built on every tap. With no shadow and touch-through, the screen behind stays
            // usable.
            new XPopup.Builder(this)
                    .isTouchThrough(true)
                    .isDestroyOnDismiss(true)
                    .atView(view.findViewById(R.id.iv_gd))
                    .hasShadowBg(false)
                    .asCustom(customBubbleAttachPopup)
                    .show();
        });
    }

    @Override
    protected void initData() {

        // The observer is tied to this activity's lifecycle. Any MapDetailsMsgViewModel post while
        // the activity is alive triggers a refetch.
        LiveDataBus.get()
                .with(MapDetailsMsgViewModel.class.getName(), MapDetailsMsgViewModel.class)
                .observe(this, new Observer<MapDetailsMsgViewModel>() {
                    @Override
                    public void onChanged(MapDetailsMsgViewModel mapDetailsMsgViewModel) {
                        geMapDetails();

                    }
                });

        geMapDetails();
    }

    /**
     * Refetches by the land id currently held in MapViewModel. On success it replaces the
     * singleton's MapInfo and redraws. On error the screen keeps what it already shows.
     */
    public void geMapDetails() {

        String landId = MapViewModel.getInstance().getMapInfo().getLandId();
        HttpManager.getInstance().getMapInfo(landId, new OkGoCallback<HttpLibResultModel<MapInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<MapInfo>> response) {

                // Must be stored before setUiDate, because setUiDate reads only from the singleton
                // and not from this response.
                MapViewModel.getInstance().setMapInfo(response.body().getResult());

                setUiDate();

            }

            @Override
            public void onErr(String msg) {

            }
        });
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The map view needs the saved state passed to it. The same pattern continues in onResume,
        // onPause, onSaveInstanceState and onDestroy below.
        binding.map.onCreate(bundle);
    }

    /**
     * Does nothing when no MapInfo is held. Otherwise it shows either the drawn outline or an "add
     * outline" prompt, depending on the GIS path.
     */
    private void setUiDate() {

        MapInfo mapInfo = MapViewModel.getInstance().getMapInfo();

        if (mapInfo == null) return;

        binding.tvTitle.setText(mapInfo.getLandName());
        binding.tvMj.setText("占地面积：" + mapInfo.getLandAcre() + mapInfo.getLandAcreUnit_dictText());
        binding.tvType.setText(mapInfo.getLandTypeName());

        // A null, empty or "[]" path counts as having no outline. For example "[]" hides the map
        // and shows tvAddDkMap.
        if (mapInfo.getShGisPath() != null && !mapInfo.getShGisPath().equals("[]") && !mapInfo.getShGisPath().equals("")) {

            binding.map.setVisibility(View.VISIBLE);
            binding.tvAddDkMap.setVisibility(View.GONE);

            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so
            // the fill colour must be a valid colour string.
            int colorInt = Color.parseColor(mapInfo.getFillColor());
            List<LatLng> list = MarkerUtils.getLandList(mapInfo);

            pointList.clear();
            pointList.addAll(list);
            // The stroke uses the colour as it is. The fill passes the same colour through
            // setAlphaComponent with 128.
            if (polygon == null) {
                polygon = MarkerUtils.addPoly(aMap, list, colorInt);
            } else {
                polygon.setPoints(list);
                polygon.setStrokeColor(colorInt);
                polygon.setFillColor(MarkerUtils.setAlphaComponent(colorInt, 128));
            }
            // Refits the camera to the new outline on every redraw.
            zoomToSpan();

        } else {
            binding.map.setVisibility(View.GONE);
            binding.tvAddDkMap.setVisibility(View.VISIBLE);
            // The listener is set again on each redraw that takes this branch, replacing the
            // previous one.
            binding.tvAddDkMap.setOnClickListener((view) -> {
                // Marks the map SDK's privacy notice as shown and agreed before location
                // permissions are requested.
                MapsInitializer.updatePrivacyShow(getApplicationContext(), true, true);
                MapsInitializer.updatePrivacyAgree(getApplicationContext(), true);

                // Built on the first tap and reused on later taps.
                if (rxPermissionsDialog == null) {
                    rxPermissionsDialog = new RxPermissionsDialog("address");
                }
                rxPermissionsDialog.show(getSupportFragmentManager(), "");

                // RxPermissions emits a single true only when all three permissions are granted.
                // Only then does it close the explanation dialog and open AddMapActivity; on false
                // nothing happens here.
                rxPermissions
                        .request(Manifest.permission.ACCESS_FINE_LOCATION,
                                Manifest.permission.ACCESS_COARSE_LOCATION,
                                Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                        .subscribe(new io.reactivex.functions.Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {
                                if (aBoolean) {
                                    rxPermissionsDialog.dismiss();
                                    ActivityUtils.startActivity(DkDetailsActivity.this, AddMapActivity.class);
                                }
                            }
                        });

            });
        }

    }


    /**
     * The null check makes the setup run once. All gestures and zoom controls are off, so the map
     * acts as a static preview. The initial zoom of 16 holds until zoomToSpan fits the outline.
     */
    public void initMap() {
        if (aMap == null) {
            aMap = binding.map.getMap();
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
            aMap.getUiSettings().setLogoBottomMargin(-100);//控制高德地图图标位置
            aMap.getUiSettings().setZoomControlsEnabled(false);// 设置地图默认的缩放按钮是否显示
            aMap.getUiSettings().setScrollGesturesEnabled(false);// 禁止滑动
            aMap.getUiSettings().setAllGesturesEnabled(false);// 禁止所有手势
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {

                @Override
                public void onMapLoaded() {
                    // Applied only after the map reports it has finished loading.
                    MarkerUtils.useOMCMap(binding.map.getMap());
                }
            });
        }
    }

    /**
     * Does nothing with an empty point list or a map that is not ready. Otherwise it moves the
     * camera to the outline's bounds, keeping 100 pixels of padding on each side.
     */
    public void zoomToSpan() {
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null) {
                return;
            }
            LogUtils.i("实际展示的点位" + pointList.size());

            LatLngBounds bounds = getLatLngBounds(pointList);

            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));
        }
    }

    /**
     * Grows one bounding box over every point. A single point gives a box of zero size.
     */
    private LatLngBounds getLatLngBounds(List<LatLng> pointList) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < pointList.size(); i++) {
            b.include((pointList.get(i)));
        }
        return b.build();
    }


    /**
     * Created on first use in setUiDate's add-outline click handler.
     */
    RxPermissionsDialog rxPermissionsDialog;

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Calls init on the shared MapViewModel as this screen is destroyed, before the map view
        // itself is destroyed.
        MapViewModel.getInstance().init();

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
