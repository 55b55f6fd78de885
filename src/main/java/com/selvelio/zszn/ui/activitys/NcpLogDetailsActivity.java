/*
 * Shows one stock in/out record, loaded by the id passed in the "ID" intent extra. initView reads
 * the id and then calls getList, whose success callback fills every view from the returned KcLogs.
 * The type name comes from the map held by the FinalViewModel singleton, keyed by the record's
 * in-stock type. The quantity's sign and colour depend on the in/out flag.
 */
package com.selvelio.zszn.ui.activitys;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNcpLogDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.KcLogs;
import com.selvelio.zszn.http.viewmodels.FinalViewModel;
import com.selvelio.zszn.utils.ColorUtils;
import com.selvelio.zszn.utils.ImageLoadUtils;

/**
 * @类说明 农产品库存记录详情
 */
public class NcpLogDetailsActivity extends BaseActivity<ActivityNcpLogDetailsBinding> {

    private String id="";
    @Override
    protected int getContentViewId() {
        return R.layout.activity_ncp_log_details;
    }

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(view -> finish());
        binding.llTitle.tvTitle.setText("记录详情");
        // The id must be stored before getList runs, because the request reads this field.
        id=getIntent().getStringExtra("ID");
        getList();
    }

    @Override
    protected void initData() {
    }

    public void getList(){
        HttpManager.getInstance().getNcpLogDetails(id, new OkGoCallback<HttpLibResultModel<KcLogs>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<KcLogs>> response) {
                KcLogs info=response.body().getResult();
                // The in-stock type code is turned into a display name through the shared map
                // rather than shown directly.
                String kcTypeName = FinalViewModel.getInstance().getKcTypeMap().get(info.getInStockType());
                binding.tvInStockTypeName.setText(kcTypeName);

                // Flag 1 marks an inbound record. For example, stock 5 with unit "kg" shows "+5kg"
                // in the theme colour. Any other flag value, including 0, shows "-5kg" in the
                // yellow colour.
                if(info.getInOutFlag()==1){
                    binding.tvNumber.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorTheme));
                    binding.tvNumber.setText("+"+info.getStock()+info.getCropCategoryUnit());
                }else{
                    binding.tvNumber.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorYello));
                    binding.tvNumber.setText("-"+info.getStock()+info.getCropCategoryUnit());
                }

                String url=info.getCropImg();
                ImageLoadUtils.load(getApplicationContext(),url,binding.ivCroupImage);
                binding.tvCropName.setText(info.getCropName());
                binding.tvUpdateTime.setText(info.getCreateTime());
                binding.tvInOutTime.setText(info.getInOutTime());
                binding.tvChargeUserName.setText(info.getChargeUserName());
                binding.tvNote.setText(info.getInOutNote());
            }
            @Override
            public void onErr(String message) {

            }
        });
    }
}
