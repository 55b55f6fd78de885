/*
 * Lets the user enter a plot's name, type, area unit and area, shows the plot's outline as a fixed
 * satellite-map preview, and sends the record to the server. initView wires the buttons and loads
 * the type and unit lists. setUiData fills the form from an existing record, and initData listens
 * for the outline sent back by the drawing screen, redrawing the polygon and offering the new
 * area. Choices from the pickers, list callbacks and save steps all build up in the one updateMap
 * object. On confirm, a map screenshot is uploaded first when an outline is shown, and its
 * returned address is passed to save, which checks the fields and calls add or edit.
 */
package com.selvelio.zszn.ui.activitys;

import android.Manifest;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapsInitializer;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Polygon;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.DialogCallback;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityDkAddBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.DkType;
import com.selvelio.zszn.http.entitys.DwInfo;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.entitys.UpdateMap;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.AddMapViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.StartUtils;
import com.selvelio.zszn.ui.dialogs.DmDialog;
import com.selvelio.zszn.ui.dialogs.RxPermissionsDialog;
import com.selvelio.zszn.utils.ImageLoadUtils;
import com.selvelio.zszn.utils.MarkerUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

/**
 * Screen for adding or editing one plot record. It is in edit mode when MapViewModel holds a
 * MapInfo on entry, and in add mode otherwise. Outline, fill colour and centre come from the
 * shared AddMapViewModel, which the form clears on entry (seeding it with the plot's own in edit
 * mode) and the drawing screen fills in.
 */
public class DkAddActivity extends BaseActivity<ActivityDkAddBinding> {
    AMap aMap;
    private Polygon polygon;
    private OptionsPickerView pvOptions;
    private OptionsPickerView pvOptionsDk;
    /**
     * Unit records from the server; stringList holds their display names at the same positions, so
     * a picker position indexes both lists.
     */
    private List<DwInfo> list = new ArrayList<>();
    private List<String> stringList = new ArrayList<>();
    /**
     * Plot-type records, kept position-for-position with the names in dkStringList.
     */
    private List<DkType> dkList = new ArrayList<>();
    private List<String> dkStringList = new ArrayList<>();
    /**
     * Position of the last chosen unit, and below it of the last chosen type; both start at the
     * first entry.
     */
    private int index = 0;
    private int indexDk = 0;
    private MapInfo mapInfo;
    /**
     * Request body that builds up across the list callbacks, picker selections and save; created
     * at the end of initView.
     */
    private UpdateMap updateMap;
    //申请权限
    private RxPermissions rxPermissions;
    /**
     * Created on first use by the locate button and reused on later taps.
     */
    RxPermissionsDialog rxPermissionsDialog;
    /**
     * Points of the outline now drawn; zoomToSpan fits the camera to exactly these.
     */
    private List<LatLng> pointList = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The MapView needs every lifecycle call forwarded from the activity, starting with
        // onCreate and the saved state; the overrides at the bottom forward the rest.
        super.onCreate(savedInstanceState);
        // 此方法必须重写
        binding.map.onCreate(savedInstanceState);
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_dk_add;
    }

    @Override
    protected void initView() {
        rxPermissions = new RxPermissions(this);
        binding.llTitle.tvTitle.setText("添加地块");
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.tvQd.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("activityType", "DkAddActivity");
            ActivityUtils.startActivityForBundleData(DkAddActivity.this, FinishActivity.class, bundle);
            DkAddActivity.this.finish();
        });
        initMap();
        setUiData();
        // Opens the drawing screen, but only once location permission is granted; the explanation
        // dialog is dismissed on that path only.
        binding.rlLayHz.setOnClickListener(v -> {
            if (rxPermissionsDialog == null) {
                rxPermissionsDialog = new RxPermissionsDialog("address");
            }
            rxPermissionsDialog.show(getSupportFragmentManager(), "");
            // The AMap SDK expects the privacy display and consent flags to be set before its
            // services are used, so they are set on each tap before the drawing screen can start.
            MapsInitializer.updatePrivacyShow(getApplicationContext(), true, true);
            MapsInitializer.updatePrivacyAgree(getApplicationContext(), true);
            // RxPermissions emits true only if every listed permission is granted; any refusal
            // emits false, and then nothing more happens here.
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION
                    , Manifest.permission.ACCESS_COARSE_LOCATION
                    , Manifest.permission.ACCESS_LOCATION_EXTRA_COMMANDS)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean aBoolean) throws Exception {
                            if (aBoolean) {
                                rxPermissionsDialog.dismiss();
                                ActivityUtils.startActivity(DkAddActivity.this, AddMapActivity.class);
                            }
                        }
                    });

        });
        // Both list requests answer after initView has returned, which their callbacks rely on,
        // because the pickers and updateMap they use are only created further down.
        HttpManager.getInstance().mapDwType(new OkGoCallback<HttpLibResultModel<List<DkType>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<DkType>>> response) {
                dkList.clear();
                // In add mode the first type is preselected, which needs a non-empty result:
                // get(0) on an empty list throws. In edit mode the record's own type id and name
                // are kept.
                dkList.addAll(response.body().getResult());
                for (int i = 0; i < dkList.size(); i++) {
                    dkStringList.add(dkList.get(i).getLandTypeName());
                }
                pvOptionsDk.setPicker(dkStringList);
                if (mapInfo == null) {
                    indexDk = 0;
                    binding.tvType.setText(dkStringList.get(indexDk));
                    updateMap.setLandTypeId(dkList.get(indexDk).getLandTypeId());
                } else {
                    updateMap.setLandTypeId(mapInfo.getLandTypeId());
                    binding.tvType.setText(mapInfo.getLandTypeName());
                }
            }

            @Override
            public void onErr(String s) {

            }
        });
        // Same pattern for area units: the list fills the unit picker, and the first unit is
        // preselected unless an existing record supplies its unit id and label.
        HttpManager.getInstance().mapDw(new OkGoCallback<HttpLibResultModel<List<DwInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<DwInfo>>> response) {
                list.clear();
                list.addAll(response.body().getResult());
                for (int i = 0; i < list.size(); i++) {
                    stringList.add(list.get(i).getName());
                }
                pvOptions.setPicker(stringList);
                if (mapInfo == null) {
                    index = 0;
                    binding.tvDw.setText(stringList.get(index));
                    updateMap.setLandAcreUnit(list.get(index).getLandAcreUnitId());
                } else {
                    binding.tvDw.setText(mapInfo.getLandAcreUnit_dictText());
                    updateMap.setLandAcreUnit(mapInfo.getLandAcreUnit());
                }
            }

            @Override
            public void onErr(String s) {

            }
        });
        // Builds both pickers; their selection listeners write the chosen id into updateMap.
        initPickView();
        binding.tvType.setOnClickListener(v -> {
            pvOptionsDk.show();
        });
        binding.tvDw.setOnClickListener(v -> {
            pvOptions.show();
        });

        // With the empty-outline panel shown there is no outline to capture, so the record is
        // saved with an empty image address. Otherwise a screenshot is uploaded first.
        binding.tvQd.setOnClickListener(v -> {
            if (binding.rlLay.getVisibility() == View.VISIBLE) {
                save("");
            } else {
                saveImage();
            }
        });
        updateMap = new UpdateMap();
    }

    /**
     * Captures the current map view, writes it as a PNG into the cache directory and uploads it.
     * The save is always attempted, with the uploaded address or with an empty one if writing or
     * uploading fails.
     */
    public void saveImage() {
        aMap.getMapScreenShot(new AMap.OnMapScreenShotListener() {
            @Override
            public void onMapScreenShot(Bitmap bitmap) {
                // The millisecond timestamp gives each capture its own file name in the cache
                // directory.
                File file = new File(getApplicationContext().getCacheDir(), System.currentTimeMillis() + ".png");
                try {
                    ImageLoadUtils.saveBitmapFile(bitmap, new FileOutputStream(file));
                    HttpManager.getInstance().updateFile(file, new OkGoCallback<HttpLibResultModel<String>>() {
                        @Override
                        public void onSur(Response<HttpLibResultModel<String>> response) {
                            // The upload's image address is read from the response message field,
                            // not from its result.
                            String message = response.body().getMessage();
                            LogUtils.i("图片地址" + message);
                            save(message);
                        }

                        @Override
                        public void onErr(String s) {
                            save("");
                        }
                    });
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    save("");
                }
            }

            @Override
            public void onMapScreenShot(Bitmap bitmap, int i) {

            }
        });
    }

    /**
     * Checks name, then type, then area. The first empty one shows a toast and stops before any
     * request. Otherwise the record is added when no record was loaded on entry, and edited by its
     * land id when one was.
     */
    private void save(String url) {
        updateMap.setLandImg(url);
        if (mapInfo == null) {
            String trim = binding.etName.getText().toString().trim();
            if (StringUtils.isEmpty(trim)) {
                ToastUtils.showToastShort(getApplicationContext(), "请输入地块名称");
                return;
            }
            updateMap.setLandName(trim);

            if (StringUtils.isEmpty(updateMap.getLandTypeId())) {
                ToastUtils.showToastShort(getApplicationContext(), "请选择地块类型");
                return;
            }

            String s = binding.etMu.getText().toString().trim();
            if (StringUtils.isEmpty(s)) {
                ToastUtils.showToastShort(getApplicationContext(), "请输入地块面积");
                return;
            }
            updateMap.setLandAcre(s);
            // Both branches need a current farm from FarmViewModel; its id ties the plot to that
            // farm.
            updateMap.setFarmId(FarmViewModel.getInstance().getFarmInfo().getFarmId());
            // In add mode the outline and colour are taken from AddMapViewModel as they are, even
            // when nothing was drawn.
            updateMap.setShGisPath(AddMapViewModel.getInstance().getShGisPath());
            updateMap.setFillColor(AddMapViewModel.getInstance().getFillColor());

            HttpManager.getInstance().addMap(updateMap, new DialogCallback<HttpLibResultModel<MapInfo>>(DkAddActivity.this) {
                @Override
                public void onSur(Response<HttpLibResultModel<MapInfo>> response) {
                    // On success the shared plot list is reloaded before closing. On error onErr
                    // does nothing, so the form stays open with its input.
                    HttpManager.getInstance().getMapList(true, "", "");
                    finish();
                }

                @Override
                public void onErr(String s) {

                }
            });
        } else {
            binding.llTitle.tvTitle.setText("编辑地块");
            String trim = binding.etName.getText().toString().trim();
            if (StringUtils.isEmpty(trim)) {
                ToastUtils.showToastShort(getApplicationContext(), "请输入地块名称");
                return;
            }
            updateMap.setLandName(trim);

            if (StringUtils.isEmpty(updateMap.getLandTypeId())) {
                ToastUtils.showToastShort(getApplicationContext(), "请选择地块类型");
                return;
            }

            String s = binding.etMu.getText().toString().trim();
            if (StringUtils.isEmpty(s)) {
                ToastUtils.showToastShort(getApplicationContext(), "请输入地块面积");
                return;
            }
            updateMap.setLandAcre(s);
            updateMap.setFarmId(FarmViewModel.getInstance().getFarmInfo().getFarmId());
            updateMap.setLandId(mapInfo.getLandId());
            // In edit mode the outline, colour and centre are set only when a drawn outline
            // exists. After the delete button clears the point list, none of these three fields is
            // set by this call.
            if (AddMapViewModel.getInstance().getShGisPath() != null && AddMapViewModel.getInstance().getShGisPathList().size() > 0) {
                updateMap.setShGisPath(AddMapViewModel.getInstance().getShGisPath());
                updateMap.setFillColor(AddMapViewModel.getInstance().getFillColor());
                LatLng zx = AddMapViewModel.getInstance().getZx();
                // BigDecimal.valueOf goes through Double.toString, so a latitude of 30.5 is sent
                // as "30.5" and not as a long binary expansion.
                updateMap.setShGisLandCenterLat(BigDecimal.valueOf(zx.latitude).toString());
                updateMap.setShGisLandCenterLng(BigDecimal.valueOf(zx.longitude).toString());
            }

            HttpManager.getInstance().edit(updateMap, new DialogCallback<HttpLibResultModel<Boolean>>(DkAddActivity.this) {
                @Override
                public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                    HttpManager.getInstance().getMapList(true, "", "");
                    finish();
                }

                @Override
                public void onErr(String s) {

                }
            });
        }

    }

    /**
     * Chooses between add and edit from MapViewModel, fills the fields, and draws the stored
     * outline. Button handlers for the edit mode are attached here; add mode gets its own handlers
     * from initData once an outline is drawn.
     */
    public void setUiData() {
        LogUtils.i("****" + MapViewModel.getInstance().getMapInfo());
        // Each form starts with no outline: one drawn for an earlier plot is not saved with it.
        AddMapViewModel.getInstance().init();
        // 判断是添加还是编辑
        if (MapViewModel.getInstance().getMapInfo() != null) {
            binding.llTitle.tvTitle.setText("编辑地块");
            // 编辑
            mapInfo = MapViewModel.getInstance().getMapInfo();
            binding.etName.setText(mapInfo.getLandName());
            // For a double area, valueOf prints its shortest decimal form, so 12.5 shows as
            // "12.5".
            binding.etMu.setText(BigDecimal.valueOf(mapInfo.getLandAcre()).toString());
            // parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
            // IllegalArgumentException on anything else, so the stored colour must be in that
            // form.
            int fillColor = Color.parseColor(mapInfo.getFillColor());
            // The plot keeps its own colour unless another is chosen on the drawing screen.
            AddMapViewModel.getInstance().setFillColor(mapInfo.getFillColor());
            List<LatLng> landList = MarkerUtils.getLandList(mapInfo);
            binding.ivBjMap.setOnClickListener(view -> {
                StartUtils.startAddMap(DkAddActivity.this);
            });
            // Deleting only empties the shared point list and shows the empty-outline panel. That
            // makes the next confirm skip the screenshot and, in edit mode, leave out the outline
            // fields.
            binding.ivDeleteMap.setOnClickListener(view -> {
                AddMapViewModel.getInstance().getShGisPathList().clear();
                binding.rlLay.setVisibility(View.VISIBLE);
            });
            // A record with no stored points shows the empty-outline panel and stops here; the
            // handlers above are already attached.
            if (landList.size() == 0) {
                binding.rlLay.setVisibility(View.VISIBLE);
                return;
            }
            AddMapViewModel.getInstance().setShGisPathList(landList);
            // The centre of gravity is stored so that a save without redrawing still sends a
            // centre for the unchanged outline.
            AddMapViewModel.getInstance().setZx(MarkerUtils.getCenterOfGravityPoint(landList));
            binding.rlLay.setVisibility(View.GONE);
            pointList.addAll(landList);
            if (polygon == null) {
                // The stroke uses the full colour, while the fill passes through setAlphaComponent
                // with 128; the update branch sets the same values as a new polygon.
                polygon = MarkerUtils.addPoly(aMap, landList, fillColor);
            } else {
                polygon.setPoints(landList);
                polygon.setStrokeColor(fillColor);
                polygon.setFillColor(MarkerUtils.setAlphaComponent(fillColor, 128));
            }
            zoomToSpan();
        }
    }

    @Override
    protected void initData() {
        // Runs each time the drawing screen posts an outline, while this screen is active. It
        // converts the outline's area, then redraws the polygon and moves the camera.
        LiveDataBus.get().with(AddMapViewModel.class.getName(), AddMapViewModel.class).observe(this, new Observer<AddMapViewModel>() {
            @Override
            public void onChanged(AddMapViewModel addMapViewModel) {
                // calculateArea returns square metres, as the log line shows; MarkerUtils.getArea
                // converts that to the unit shown in the dialog.
                float m2 = AMapUtils.calculateArea(addMapViewModel.getSelectLand());
                LogUtils.i("面积" + m2 + "平方米");
                double mu = MarkerUtils.getArea(m2);
                // new BigDecimal keeps the exact binary value, so 2.675 (stored just below) rounds
                // half-up to 2.67. Going back through a double and valueOf drops trailing zeros: a
                // rounded 3.10 is shown as "3.1".
                BigDecimal bigDecimal = new BigDecimal(mu);
                BigDecimal bigDecimal1 = bigDecimal.setScale(2, BigDecimal.ROUND_HALF_UP);
                String s = BigDecimal.valueOf(bigDecimal1.doubleValue()).toString();
                // The colour is read from the singleton, not from the posted object; both are the
                // AddMapViewModel instance in practice only if the sender posts the singleton.
                int fillColor = Color.parseColor(AddMapViewModel.getInstance().getFillColor());
                // When editing, the new area replaces the typed one only if the user accepts the
                // dialog; when adding, it is filled in directly.
                if (mapInfo != null) {
                    new DmDialog.Builder(DkAddActivity.this)
                            .setTitle("是否使用该面积？")
                            .setContent("新绘制的面积为" + s + "亩")
                            .setCallBack(new DmDialog.CallBack() {
                                @Override
                                public void next() {
                                    binding.etMu.setText(s);
                                }

                                @Override
                                public void cancel() {

                                }
                            })
                            .getDmDialog().show();
                } else {
                    binding.etMu.setText(s);
                    // Add mode attaches the redraw and delete handlers only after the first
                    // outline exists; before that, the locate panel is the only way to start
                    // drawing.
                    binding.ivBjMap.setOnClickListener(view -> {
                        ActivityUtils.startActivity(DkAddActivity.this, AddMapActivity.class);
                    });
                    binding.ivDeleteMap.setOnClickListener(view -> {
                        AddMapViewModel.getInstance().getShGisPathList().clear();
                        binding.rlLay.setVisibility(View.VISIBLE);
                    });
                }
                binding.rlLay.setVisibility(View.GONE);
                // Cleared first so the camera fits only the latest outline, not an earlier one as
                // well.
                pointList.clear();
                pointList.addAll(addMapViewModel.getSelectLand());
                if (polygon == null) {
                    polygon = MarkerUtils.addPoly(aMap, addMapViewModel.getSelectLand(), fillColor);
                } else {
                    polygon.setPoints(addMapViewModel.getSelectLand());
                    polygon.setStrokeColor(fillColor);
                    polygon.setFillColor(MarkerUtils.setAlphaComponent(fillColor, 128));
                }
                zoomToSpan();
            }
        });
    }

    /**
     * Both pickers use one level only, so op1 is the chosen position; an out-of-range position is
     * caught and ignored, leaving the earlier choice in place.
     */
    private void initPickView() {
        int anInt = getResources().getColor(R.color.colorTheme);
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int op1, int op2, int op3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    // index and the unit id in updateMap change together, so the label and the
                    // sent unit stay matched.
                    index = op1;
                    String tx = stringList.get(op1);
                    binding.tvDw.setText(tx);
                    updateMap.setLandAcreUnit(list.get(op1).getLandAcreUnitId());
                } catch (Exception e) {
                }
            }
        }).setSubmitColor(anInt).setCancelColor(anInt).build();

        pvOptionsDk = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int op1, int op2, int op3, View v) {
                //返回的分别是三个级别的选中位置
                try {
                    indexDk = op1;
                    String tx = dkStringList.get(op1);
                    // Type id is written before the label; an exception from either list aborts
                    // the rest silently.
                    updateMap.setLandTypeId(dkList.get(op1).getLandTypeId());
                    binding.tvType.setText(tx);
                } catch (Exception e) {
                }
            }
        }).setSubmitColor(anInt).setCancelColor(anInt).build();
    }

    /**
     * Creates the map once: satellite layer at zoom 16, no zoom buttons, no gestures. The map is a
     * fixed preview whose camera only code moves.
     */
    public void initMap() {
        if (aMap == null) {
            aMap = binding.map.getMap();
            aMap.setMapType(AMap.MAP_TYPE_SATELLITE);// 卫星地图
            // This initial zoom applies until zoomToSpan fits the camera to an outline.
            aMap.moveCamera(CameraUpdateFactory.zoomTo(16));
            // 关掉地图Logo的小点，只能往下移动，不能消失
            aMap.getUiSettings().setLogoBottomMargin(-100);
            // 设置缩放按钮是否显示
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setScrollGesturesEnabled(false);
            aMap.getUiSettings().setAllGesturesEnabled(false);
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    // 关闭地图中显示地名，poi或者地图上面的线
                    aMap.showMapText(false);
                }
            });
            aMap.setOnMapLoadedListener(new AMap.OnMapLoadedListener() {
                @Override
                public void onMapLoaded() {
                    // 使用OMC地图
                    MarkerUtils.useOMCMap(binding.map.getMap());
                }
            });
        }
    }

    // 把视角移动到包含所有点位的范围
    public void zoomToSpan() {
        // Does nothing with no points or no map, which also keeps getLatLngBounds from being built
        // with no points.
        if (pointList != null && pointList.size() > 0) {
            if (aMap == null)
                return;
            LogUtils.i("实际展示的点位" + pointList.size());
            LatLngBounds bounds = getLatLngBounds(pointList);
            // newLatLngBounds picks the largest zoom that fits the box inside the view, less 100
            // px on each side.
            aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));// 第二个参数为四周留空宽度
        }
    }

    /**
     * 根据所有点的经纬度得到地图得到边界
     * 参数List<LatLng> points 轨迹点的经纬度
     */
    private LatLngBounds getLatLngBounds(List<LatLng> points) {
        // The builder widens the box to take in each point, so a single point gives a box of zero
        // size at that point.
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < points.size(); i++) {
            b.include(points.get(i));
        }
        return b.build();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is destroyed after super.onDestroy, and AddMapViewModel is then told this screen
        // has finished.
        binding.map.onDestroy();
        AddMapViewModel.getInstance().activityFinish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The map's onResume and onPause pair with the activity's, so map rendering stops while
        // the screen is in the background.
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
