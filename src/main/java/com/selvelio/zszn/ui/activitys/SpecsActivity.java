/*
 * Edits the packaging spec held in the AgriculturalViewModel singleton: a quantity typed in a
 * field and a unit chosen from a picker. initView builds the picker with an empty list and then
 * requests the unit list; the response fills the parallel lists dwList and options1Items and, when
 * no unit is chosen yet, preselects the first. initData shows the stored unit name, quantity and
 * chosen unit. Save requires both a quantity and a unit, stores the quantity, posts the singleton
 * on LiveDataBus and closes.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.StringUtils;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivitySpecsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.NzAllInfo;
import com.selvelio.zszn.http.entitys.NzDw;
import com.selvelio.zszn.http.viewmodels.AgriculturalViewModel;

import java.util.ArrayList;
import java.util.List;

//规格
public class SpecsActivity extends BaseActivity<ActivitySpecsBinding> {

    private OptionsPickerView pvOptions;
    /**
     * Picker labels, index-aligned with dwList: label i is the name of dwList entry i, which lets
     * the select callback map a picked position back to its NzDw.
     */
    private List<String> options1Items = new ArrayList<>();
    private List<NzDw> dwList = new ArrayList<>();


    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitle.setText("规格");

        binding.llTitle.tvTitleLeft.setVisibility(View.VISIBLE);
        binding.llTitle.tvTitleLeft.setOnClickListener(v->{
            finish();
        });

        binding.llTitle.ivFin.setVisibility(View.GONE);

        binding.tvSave.setOnClickListener(v->{
            String number = binding.tvInput.getText().toString().trim();
            if(StringUtils.isEmpty(number)){
                ToastUtils.showToastShort(getApplicationContext(), "请输入规格数量");
                return;
            }
            // Reads the unit from the singleton, not from the label, so a unit picked earlier or
            // set by the first-item default passes this check.
            if(AgriculturalViewModel.getInstance().getDw() == null){
                ToastUtils.showToastShort(getApplicationContext(), "请选择单位");
                return;
            }
            // Only the quantity is stored here; the unit was already written to the singleton when
            // it was picked or defaulted.
            AgriculturalViewModel.getInstance().setNumber(number);

            LiveDataBus.get().with(AgriculturalViewModel.class.getName()).postValue(AgriculturalViewModel.getInstance());

            finish();
        });

        binding.tvDwNumber.setOnClickListener(v->{
            /**
             * 弹出单位选择器
             */
            pvOptions.show();
        });

        // The picker is created before the request, so it already exists when the response calls
        // setPicker on it.
        initPickView();
        getList();
    }

    @Override
    protected void initData() {
        // Read without a null check, so the singleton's NzAllInfo must be set before this screen
        // opens.
        NzAllInfo nzAllInfo = AgriculturalViewModel.getInstance().getNzAllInfo();
        binding.tvDw.setText(nzAllInfo.getUnitName());

        String number = AgriculturalViewModel.getInstance().getNumber();
        // A null quantity or unit means none has been saved yet, and the view keeps its layout
        // default.
        if(number != null){
            binding.tvInput.setText(number);
        }
        NzDw dw = AgriculturalViewModel.getInstance().getDw();
        if(dw != null){
            binding.tvDwNumber.setText(dw.getName());
        }
    }

    /**
     * 初始化单位选择器
     */
    public void initPickView(){
        int colorTheme = getResources().getColor(R.color.colorTheme);
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1);
                // options1 indexes both lists: picking the third row gives options1 = 2, label
                // options1Items[2] and unit dwList[2]. The unit goes into the singleton at once,
                // before save.
                AgriculturalViewModel.getInstance().setDw(dwList.get(options1));
                binding.tvDwNumber.setText(tx);
            }
        })
                .setSubmitColor(colorTheme)//确定按钮文字颜色
                .setCancelColor(colorTheme)//取消按钮文字颜色
                .build();

        // Gives the picker its still-empty list; the response sets it again after filling it.
        pvOptions.setPicker(options1Items);


    }

    // 获取包装单位信息
    public void getList(){
        HttpManager.getInstance().getPackUnitList(new OkGoCallback<HttpLibResultModel<List<NzDw>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<NzDw>>> response) {
                // dwList is replaced with the server result, and the labels are then appended in
                // the same order.
                dwList.clear();
                dwList.addAll(response.body().getResult());
                for(int i = 0; i<dwList.size(); i++){
                    options1Items.add(dwList.get(i).getName());
                }

                pvOptions.setPicker(options1Items);
                // Moves the picker's highlight to the first row.
                pvOptions.setSelectOptions(0);

                // Defaults to the first unit only when none is stored and the list has entries, so
                // an earlier choice survives, while an empty result leaves the unit unset and save
                // then refuses.
                if(AgriculturalViewModel.getInstance().getDw() == null && !dwList.isEmpty()) {
                    NzDw dw = dwList.get(0);
                    AgriculturalViewModel.getInstance().setDw(dw);
                    binding.tvDwNumber.setText(dw.getName());
                }

            }

            @Override
            public void onErr(String err) {
                ToastUtils.showToastShort(getApplicationContext(), "获取单位失败");

            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_specs;
    }
}
