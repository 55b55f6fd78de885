/*
 * Collects the details of a new planting record (planting standard, planting method, operation
 * mode, land plots, area, dates and optional yield and spacing) and submits them as JSON through
 * HttpManager.addPlant. initView reads the crop from the Intent, wires the three single-choice
 * lists and either uses the land already held by MapViewModel or lets the user pick plots in
 * MapSelectActivity. initData fills the option lists, builds the two date pickers and observes the
 * plot selection published on LiveDataBus, refetching the remaining area for each chosen plot.
 * update() validates the inputs in a fixed order, copies them into the shared updatePlant object
 * and stops at the first failing field with a toast.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.DialogCallback;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.TimerUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityAddZy2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.LandInfo;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.entitys.PlantBz;
import com.selvelio.zszn.http.entitys.TypeInfo;
import com.selvelio.zszn.http.entitys.UpdatePlant;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.adapters.SelectAdapter;
import com.selvelio.zszn.ui.adapters.SelectPlantAdapter;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class NsZyAdd2Activity extends BaseActivity<ActivityAddZy2Binding> {
    /**
     * Intent extra keys: ZL is the crop name, ZL_ID its id and PZ the breed text entered on the
     * previous screen.
     */
    public static final String ZL = "zl";
    public static final String ZL_ID = "zlID";
    public static final String PZ = "pz";

    /**
     * Filled only by the plantStandardList response; while it is empty, update() returns without a
     * message.
     */
    private List<PlantBz> list_bz = new ArrayList<>();
    private List<TypeInfo> list_fs = new ArrayList<>();
    private List<TypeInfo> list_zy = new ArrayList<>();
    private SelectAdapter selectAdapterfs;
    private SelectAdapter selectAdapterzy;
    private SelectPlantAdapter selectPlantAdapter;
    /**
     * One request object is reused across submits, so fields that later input leaves blank keep
     * the values from an earlier attempt.
     */
    private UpdatePlant updatePlant = new UpdatePlant();

    /**
     * Rebuilt from scratch at the start of every submit, so repeated taps do not pile up ids.
     */
    private List<String> landIdList = new ArrayList<>();
    /**
     * Both pickers are built in getList(); the date fields can only open them after initData has
     * run.
     */
    private TimePickerView plantStartDatePickerView;
    private TimePickerView csPickerView;

    /**
     * A non-null landInfo means at least one remaining-area response has arrived, and update()
     * requires it before it accepts an area.
     */
    private LandInfo landInfo;
    /**
     * Upper bound for the entered area; it starts at 0.0 and is set by the remaining-area
     * callbacks.
     */
    private double selectedSurplusAcre;

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> finish());

        String zl_id = getIntent().getStringExtra(ZL_ID);
        String zl = getIntent().getStringExtra(ZL);

        // The breed is copied whenever the extra exists, so an empty breed from the previous
        // screen is still sent as an empty string.
        if(getIntent().getStringExtra(PZ) != null){
            String pz = getIntent().getStringExtra(PZ);
            updatePlant.setCropBreed(pz);
        }

        updatePlant.setCropId(zl_id);
        updatePlant.setCropName(zl);

        binding.inputAcre.etInput.setHint("请输入种植面积");
        binding.llTitle.tvTitle.setText("添加种养品种");

        selectPlantAdapter = new SelectPlantAdapter(R.layout.item_select,list_bz);
        binding.lvBzList.setAdapter(selectPlantAdapter);
        // Index 0 is preselected so that update() always reads a valid choice once the list has
        // data.
        selectPlantAdapter.setIndex(0);
        selectPlantAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectPlantAdapter.setIndex(position);
            }
        });

        selectAdapterfs = new SelectAdapter(R.layout.item_select,list_fs);
        binding.lvZzList.setAdapter(selectAdapterfs);
        selectAdapterfs.setIndex(0);
        selectAdapterfs.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectAdapterfs.setIndex(position);
            }
        });

        selectAdapterzy = new SelectAdapter(R.layout.item_select, list_zy);
        selectAdapterzy.setIndex(0);
        binding.lvZyList.setAdapter(selectAdapterzy);

        selectAdapterzy.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                selectAdapterzy.setIndex(position);
            }
        });

        // Reveals the hidden optional fields (yield, plant count and spacing) and hides the button
        // that revealed them.
        binding.tvGd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.llGdLay.setVisibility(View.VISIBLE);
                binding.tvGd.setVisibility(View.GONE);
            }
        });

        // A land already held by MapViewModel fixes the plot: its name is shown without the picker
        // arrow and its remaining area is fetched. Otherwise the label opens MapSelectActivity,
        // and the result comes back through the LiveDataBus observer in initData.
        if (MapViewModel.getInstance().getMapInfo() != null){
            String  LandId    = MapViewModel.getInstance().getMapInfo().getLandId();
            binding. tvSelectDk.setText(MapViewModel.getInstance().getMapInfo().getLandName());
            binding. tvSelectDk.setTextColor(getResources().getColor(R.color.colorText3));
            binding. tvSelectDk.setCompoundDrawables(null,null,null,null);

            HttpManager.getInstance().getPlantMj(  LandId , new OkGoCallback<HttpLibResultModel<LandInfo>>() {
                @Override
                public void onSur(Response<HttpLibResultModel<LandInfo>> response) {
                         landInfo = response.body().getResult();
                         // With a single fixed plot, the limit is simply that plot's remaining
                         // area.
                         selectedSurplusAcre = landInfo.getSurplusAcre();
                         binding.tvPlantMj.setVisibility(View.VISIBLE);
                         binding.tvPlantMj.setText("剩余"+response.body().getResult().getSurplusAcre() );
                }

                @Override
                public void onErr(String e) {

                }
            });

            binding.inputAcre.tvDw.setText(  MapViewModel.getInstance().getMapInfo().getLandAcreUnit_dictText());
        }else {
            binding. tvSelectDk.setOnClickListener(v -> {
                CaiShouViewModel.getInstance().init();
                ActivityUtils.startActivity(NsZyAdd2Activity.this, MapSelectActivity.class);
            });
        }

        binding.tvYzTimer.setOnClickListener(v-> plantStartDatePickerView.show());
        binding.tvCsTimer.setOnClickListener(v-> csPickerView.show());

        binding.inputMc.tvDw.setText("公斤/亩");
        binding.inputYzNumber.tvDw.setText("株");
        binding.inputZjianju.tvDw.setText("厘米");
        binding.inputZlieju.tvDw.setText("厘米");

        binding.llWc.tvLogin.setText("完成");
        binding.llWc.tvLogin.setEnabled(true);
        binding.llWc.tvLogin.setOnClickListener(v-> update());
    }

    /**
     * 提交资料
     */
    public void update(){
        // No planting standards loaded yet means nothing can be submitted, so the method leaves
        // quietly.
        if(selectPlantAdapter.getData().size() <= 0){
            return;
        }
        String plantStandardId = selectPlantAdapter.getItem(selectPlantAdapter.getIndex()).getPlantStandardId();
        updatePlant.setPlantStandardId(plantStandardId);

        // The label text is mapped to the server code: "移栽" gives 1 and every other option ("直播")
        // gives 2, so the labels in getList() must match these strings.
        String fs = selectAdapterfs.getItem(selectAdapterfs.getIndex()).getType();
        int plancType;
        if(fs.equals("移栽")){
            plancType = 1;
        }else{
            plancType = 2;
        }
        updatePlant.setPlantMethod(plancType);

        // Same text-to-code mapping for the operation mode: "人工" gives 1 and anything else gives
        // 2.
        String zy = selectAdapterzy.getItem(selectAdapterzy.getIndex()).getType();
        int zyType;
        if(zy.equals("人工")){
            zyType = 1;
        }else{
            zyType = 2;
        }
        updatePlant.setOperationMode(zyType);

        landIdList.clear();

        // A fixed land from MapViewModel takes priority; otherwise every plot in the
        // multi-selection map is sent.
        if(MapViewModel.getInstance().getMapInfo() != null){
            String landId = MapViewModel.getInstance().getMapInfo().getLandId();
            landIdList.add(landId);
        }else{
            Iterator<MapInfo> it = MapViewModel.getInstance().getSelectList().values().iterator();
            while (it.hasNext()){
                MapInfo info = it.next();
                landIdList.add(info.getLandId());
            }

            if(landIdList.size() <= 0){
                ToastUtils.showToastShort(getApplicationContext(),"请选择要种植的地块");
                return;
            }
        }
        updatePlant.setLandId(landIdList);
        if(landIdList.size() <= 0){
            ToastUtils.showToastShort(getApplicationContext(),"请选择要种植的地块");
            return;
        }
        String plantAcre = binding.inputAcre.etInput.getText().toString().trim();
        // landInfo is reset to null whenever the selection changes, so a submit made while the
        // remaining-area requests are still in flight is rejected here.
        if(landInfo == null || plantAcre.equals("")){
            ToastUtils.showToastShort(getApplicationContext(),"请输入种植面积");
            return;
        }

        // Example: with a limit of 3 an entry of 4 is rejected, while 3 passes. Text that is not a
        // number reaches the catch block and shows the same over-limit toast.
        try{
            double plantAcreNum = Double.parseDouble(plantAcre);
            // Every selected land is planted with the whole area, so the area is checked against
            // the smallest surplus of the selected lands.
            if(plantAcreNum > selectedSurplusAcre){
                ToastUtils.showToastShort(getApplicationContext(),"种值面积不能大于剩余面积");
                return;
            }
        }catch (Exception e){
            ToastUtils.showToastShort(getApplicationContext(),"种值面积不能大于剩余面积");
            return;
        }
        // This second parse cannot throw, because the same string already parsed inside the try
        // block.
        double plantAcreNum = Double.parseDouble(plantAcre);
        updatePlant.setPlantAcre(plantAcreNum);

        // The date fields hold only what the pickers wrote, so empty text means the picker was
        // never confirmed.
        String plantStartDate = binding.tvYzTimer.getText().toString().trim();
        if(StringUtils.isEmpty(plantStartDate)){
            ToastUtils.showToastShort(getApplicationContext(),"请选择移栽时间");
            return;
        }
        updatePlant.setPlantStartDate(plantStartDate);

        String pickStartDate = binding.tvCsTimer.getText().toString().trim();
        if(StringUtils.isEmpty(pickStartDate)){
            ToastUtils.showToastShort(getApplicationContext(),"请选择预计采收时间");
            return;
        }
        updatePlant.setPickStartDate(pickStartDate);

        // Optional numeric fields are skipped when blank, but a value that fails to parse aborts
        // the whole submit.
        String forecastTotalOutput = binding.inputMc.etInput.getText().toString().trim();
        if(!StringUtils.isEmpty(forecastTotalOutput)){
            try{
                updatePlant.setForecastTotalOutput(Double.parseDouble(forecastTotalOutput));
            }catch (NumberFormatException e){
                ToastUtils.showToastShort(getApplicationContext(),"请输入正确的预计产量");
                return;
            }
        }

        String plantNum = binding.inputYzNumber.etInput.getText().toString().trim();
        if(!StringUtils.isEmpty(plantNum)){
            // The plant count is sent as text without any numeric check.
            updatePlant.setPlantNum(plantNum);
        }

        String plantSpacingRow = binding.inputZjianju.etInput.getText().toString().trim();
        if(plantSpacingRow.length() > 0){
            try{
                updatePlant.setPlantSpacingRow(Integer.parseInt(plantSpacingRow));
            }catch (NumberFormatException e){
                ToastUtils.showToastShort(getApplicationContext(),"间距请输入整数");
                return;
            }
        }

        String plantSpacingCol = binding.inputZlieju.etInput.getText().toString().trim();
        if(!StringUtils.isEmpty(plantSpacingCol)){
            try{
                updatePlant.setPlantSpacingCol(Integer.parseInt(plantSpacingCol));
            }catch (NumberFormatException e){
                ToastUtils.showToastShort(getApplicationContext(),"间距请输入整数");
                return;
            }
        }

        // On success the shared plot selection is cleared so the next entry starts empty, and
        // FinishActivity is opened with an activityType marker naming this screen. On error this
        // callback does nothing.
        HttpManager.getInstance().addPlant(new Gson().toJson(updatePlant), new DialogCallback<HttpLibResultModel<List<CropInfo>>>(this) {
            @Override
            public void onSur(Response<HttpLibResultModel<List<CropInfo>>> response) {
                MapViewModel.getInstance().getSelectList().clear();
                Bundle bundle = new Bundle();
                bundle.putString("activityType","NsZyAdd2Activity");
                ActivityUtils.startActivityForBundleData(NsZyAdd2Activity.this, FinishActivity.class, bundle);
            }

            @Override
            public void onErr(String e) {

            }
        });
    }

    @Override
    protected void initData() {
        // getList() uses the adapters created in initView, so it has to run after initView.
        getList();
        // Fires whenever a MapViewModel is posted under its class name, which happens after plot
        // selection in MapSelectActivity.
        LiveDataBus.get().with(MapViewModel.class.getName(), MapViewModel.class).observe(this, new Observer<MapViewModel>() {
            @Override
            public void onChanged(MapViewModel value) {
                if(value.getSelectList().size() > 0){
                    // The limit restarts at Double.MAX_VALUE and each response lowers it with
                    // Math.min. Example: plots with 5 and 3 remaining give a limit of 3, whatever
                    // order the responses arrive in.
                    landInfo = null;
                    selectedSurplusAcre = Double.MAX_VALUE;
                    for (MapInfo mapInfo : value.getSelectList().values()) {
                        // With several plots, the label and unit end up showing the last plot in
                        // the map's iteration order.
                        binding.tvSelectDk.setText(mapInfo.getLandName());
                        binding.inputAcre.tvDw.setText(mapInfo.getLandAcreUnit_dictText());
                        HttpManager.getInstance().getPlantMj(mapInfo.getLandId(), new OkGoCallback<HttpLibResultModel<LandInfo>>() {
                            @Override
                            public void onSur(Response<HttpLibResultModel<LandInfo>> response) {
                                landInfo = response.body().getResult();
                                selectedSurplusAcre = Math.min(selectedSurplusAcre, landInfo.getSurplusAcre());
                                binding.tvPlantMj.setVisibility(View.VISIBLE);
                                // The remaining-area text shows whichever plot's response arrived
                                // last, not the combined limit.
                                binding.tvPlantMj.setText( "剩余"+BigDecimal.valueOf(landInfo.getSurplusAcre())+mapInfo.getLandAcreUnit_dictText());
                            }

                            @Override
                            public void onErr(String e) {
                            }
                        });
                    }
                }else{
                    // An empty selection clears landInfo, so update() refuses the area until plots
                    // are chosen again.
                    landInfo = null;
                    binding.tvPlantMj.setVisibility(View.GONE);
                    binding.tvPlantMj.setText( "0");
                    binding. tvSelectDk.setHint("请选择要种植的地块");
                    binding. tvSelectDk.setText("");
                }
            }
        });
    }

    public void getList(){
        // The order sets the defaults: index 0 makes "移栽" and "人工" preselected.
        list_fs.add(new TypeInfo().setType("移栽"));
        list_fs.add(new TypeInfo().setType("直播"));
        list_zy.add(new TypeInfo().setType("人工"));
        list_zy.add(new TypeInfo().setType("机械"));
        selectAdapterfs.notifyDataSetChanged();
        selectAdapterzy.notifyDataSetChanged();


        // The standards arrive asynchronously, and the adapter's preselected index 0 becomes
        // usable only after this refresh.
        HttpManager.getInstance().plantStandardList(new OkGoCallback<HttpLibResultModel<List<PlantBz>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<PlantBz>>> response) {
                list_bz.clear();
                list_bz.addAll(response.body().getResult());
                selectPlantAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String e) {

            }
        });

        int color = getResources().getColor(R.color.colorTheme);

        plantStartDatePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both pickers store the full date and time as "yyyy-MM-dd HH:mm:ss", and update()
                // sends that text unchanged.
                String timeData = TimerUtils.stampToDateS(date.getTime(),"yyyy-MM-dd HH:mm:ss");
                binding.tvYzTimer.setText(timeData);
            }
        }).setSubmitColor(color).setCancelColor(color).build();

        csPickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timeData = TimerUtils.stampToDateS(date.getTime(),"yyyy-MM-dd HH:mm:ss");
                binding.tvCsTimer.setText(timeData);
            }
        }).setSubmitColor(color).setCancelColor(color).build();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_add_zy_2;
    }
}
