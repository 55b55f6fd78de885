/*
 * Records the completed harvest of the crop held by the CaiShouViewModel singleton and posts it as
 * JSON through addBatch. initView builds three pickers: a date picker prefilled with today, an
 * operation-mode picker and a five-level grade picker. It also prefills the crop name and the
 * logged-in user as the picking user. initData listens on LiveDataBus for a user chosen in
 * UserSelectActivity. The save button runs update, which checks the weight, gathers land ids from
 * the MapViewModel selection, maps picker labels to codes, posts the form, and on a positive
 * result opens FinishActivity. onDestroy resets the crop and map-selection state in both
 * singletons.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.TimerUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNsCsAdd2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.entitys.UserInfo;
import com.selvelio.zszn.http.entitys.ZyInfo;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.http.viewmodels.UserSelectViewModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @类说明 采收/捕捞农事完成
 */
public class NsCsAdd2Activity extends BaseActivity<ActivityNsCsAdd2Binding> {
    /**
     * The operation-mode and grade pickers. Both are built in initPickView, which initView calls
     * before any click can show them.
     */
    private OptionsPickerView pvOptions,pvOptionsDj;
    private TimePickerView pickerView;
    private CropInfo cropInfo;
    /**
     * Land ids sent with the save. This list is rebuilt at the start of every update call.
     */
    private List<String> landIdList=new ArrayList<>();
    private List<String> options1Items=new ArrayList<>();
    private List<String> dlList=new ArrayList<>();
    /**
     * Starts as the logged-in user's id and is replaced whenever a user arrives over LiveDataBus.
     */
    private String pickUserId;


    @Override
    protected int getContentViewId() {
        return R.layout.activity_ns_cs_add2;
    }

    @Override
    protected void initView() {
        binding.inputYzNumber.tvDw.setText("公斤");
        binding.llTitle.tvTitle.setText("采收/捕捞");
        binding.llTitle.tvTitleLeft.setOnClickListener(view -> finish());
        initPickView();
        binding.tvNsCzType.setOnClickListener(view ->pvOptions.show());
        binding.tvNsCzTimer.setOnClickListener(view -> pickerView.show());
        binding.tvNsCzUser.setOnClickListener(view -> ActivityUtils.startActivity(NsCsAdd2Activity.this, UserSelectActivity.class));
        binding.tvNsCzDj.setOnClickListener(view -> pvOptionsDj.show());
        binding.tvNsCzNote.setOnClickListener(view -> {
            new XPopup.Builder(NsCsAdd2Activity.this)
                    .autoOpenSoftInput(true)
                    .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                    .asInputConfirm(
                            "备注",
                            null,
                            binding.tvNsCzNote.getText(),
                            "请输入",
                            new OnInputConfirmListener() {
                                @Override
                                public void onConfirm(String text) {
                                    binding.tvNsCzNote.setText(text);
                                }
                            },
                            null,
                            R.layout.input_dialog)
                    .show();
        });
        binding.tvSave.setOnClickListener(view -> update());

        // The crop must already be set in CaiShouViewModel before this screen opens, since its
        // name is read immediately and its id and land id are used on save.
        cropInfo=CaiShouViewModel.getInstance().getCropInfo();
        binding.tvNsCzClass.setText(cropInfo.getCropName());
        pickUserId= UserModel.getInstance().getUserInfo().getId();
        binding.tvNsCzUser.setText(UserModel.getInstance().getUserInfo().getRealname());
    }


    public void update(){
        // Clearing here keeps ids from an earlier save attempt, such as one whose request did not
        // succeed, from piling up.
        landIdList.clear();
        String output=binding.inputYzNumber.etInput.getText().toString().trim();
        // The weight is the only field checked. If the trimmed input is empty, a toast is shown
        // and nothing is sent.
        if(StringUtils.isEmpty(output)){
            ToastUtils.showToastShort(getApplicationContext(),"请输入采收重量");
            return;
        }
        String beizu=binding.tvNsCzNote.getText().toString().trim();
        // The date is the picker's text, which is prefilled with today in yyyy-MM-dd form.
        String time=binding.tvNsCzTimer.getText().toString().trim();
        String mode=binding.tvNsCzType.getText().toString().trim();

        // Walks every selected map area and collects the land id of each saved crop whose crop id
        // equals this crop's. For example, two areas that each hold the crop add two ids.
        Collection<MapInfo> collection = MapViewModel.getInstance().getSelectList().values();
        for(MapInfo info:collection){ //空间参数
            List<ZyInfo> list=info.getSaveCrops();
            for(ZyInfo item:list){
                if(item.getCropId().equals(cropInfo.getCropId())){
                    landIdList.add(item.getLandId());
                }
            }
        }

        // When no selected area holds the crop, the crop's own land id is sent so the list is
        // never empty.
        if(landIdList.size()<=0){
            landIdList.add(cropInfo.getLandId());
        }


        String goodLevel="1";
        String dj=binding.tvNsCzDj.getText().toString().trim();
        // The grade label becomes a code: "三星级" gives "3". Any text that matches no label falls to
        // the default "1", including an empty label before a grade is picked.
        switch (dj){  //商品等级
            case "一星级":
                goodLevel="1";
                break;
            case "二星级":
                goodLevel="2";
                break;
            case "三星级":
                goodLevel="3";
                break;
            case "四星级":
                goodLevel="4";
                break;
            case "五星级":
                goodLevel="5";
                break;
            default:
                goodLevel="1";
                break;
        }


        Map<String,Object> mapSave=new HashMap<>();
        mapSave.put("cropId",cropInfo.getCropId());
        mapSave.put("goodLevel",goodLevel);
        // "人工" sends "1". Anything else, including the unset text, sends "2".
        mapSave.put("operationMode",mode.equals("人工")?"1":"2");
        mapSave.put("pickOutput",output);
        mapSave.put("pickTime",time);
        // landId holds a list, so Gson writes it as a JSON array. The weight is sent as the typed
        // text.
        mapSave.put("landId",landIdList);
        mapSave.put("pickUserId",pickUserId);
        mapSave.put("remark",beizu);
        HttpManager.getInstance().addBatch(new Gson().toJson(mapSave), new OkGoCallback<HttpLibResultModel<Integer>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Integer>> response) {
                // Only a positive result counts as saved. For any other value the form stays open.
                if(response.body().getResult()>0){
                    Bundle bundle=new Bundle();
                    // The bundle tells FinishActivity which screen sent it.
                    bundle.putString("activityType","NsCsAdd2Activity");
                    ActivityUtils.startActivityForBundleData(NsCsAdd2Activity.this, FinishActivity.class,bundle);
                    // The form is closed after FinishActivity starts, so going back does not
                    // return to it.
                    finish();
                }
            }
            @Override
            public void onErr(String message) {

            }
        });

    }

    @Override
    protected void initData() {

        // The observer is tied to this activity's lifecycle and keyed by the view model's class
        // name. A selection with no user is ignored and leaves the current picking user in place.
        LiveDataBus.get().with(UserSelectViewModel.class.getName(), UserSelectViewModel.class).observe(this, new Observer<UserSelectViewModel>() {
            @Override
            public void onChanged(UserSelectViewModel model) {
                UserInfo info=model.getSelect();
                if(info!=null){
                    pickUserId=info.getId();
                    binding.tvNsCzUser.setText(info.getRealname());
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The shared crop and map-selection state is reset once this screen is destroyed, so the
        // next harvest entry does not inherit it.
        CaiShouViewModel.getInstance().init();
        MapViewModel.getInstance().initCs();
    }


    private void initPickView(){
        int color=getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date uses the same yyyy-MM-dd format as the default set just below.
                String time= TimerUtils.stampToDateS(date.getTime(),"yyyy-MM-dd");
                binding.tvNsCzTimer.setText(time);
            }
        }).setSubmitColor(color)
                .setCancelColor(color).build();
        String time= TimerUtils.stampToDateS(System.currentTimeMillis(),"yyyy-MM-dd");
        binding.tvNsCzTimer.setText(time);


        options1Items.add("人工");
        options1Items.add("机械");
        // options1 indexes options1Items. The label text is stored in the view, and update later
        // turns it into a mode code.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String str=options1Items.get(options1);
                binding.tvNsCzType.setText(str);

            }
        }) .setSubmitColor(color).setCancelColor(color).build();
        pvOptions.setPicker(options1Items);



        dlList.add("一星级");
        dlList.add("二星级");
        dlList.add("三星级");
        dlList.add("四星级");
        dlList.add("五星级");
        // The chosen grade label goes into the view, and update's switch maps it to a level from
        // "1" to "5".
        pvOptionsDj = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                String str=dlList.get(options1);
                binding.tvNsCzDj.setText(str);
            }
        }).setSubmitColor(color).setCancelColor(color).build();
        pvOptionsDj.setPicker(dlList);
    }
}
