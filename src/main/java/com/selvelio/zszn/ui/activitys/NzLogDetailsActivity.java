/*
 * Shows one farm-input stock-in or stock-out record, fetched by the id passed in the intent extra
 * "ID", and lets the user delete it. initView reads the id, wires the delete button and calls
 * getList, which fills the shared item layout, the optional credential image, the type name and a
 * signed quantity. A successful delete posts NzLogMsgViewModel on LiveDataBus so listening screens
 * can reload, then closes this screen.
 */
package com.selvelio.zszn.ui.activitys;

import android.graphics.Color;
import android.view.View;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNzLogDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.NzLogInfo;
import com.selvelio.zszn.http.entitys.RkType;
import com.selvelio.zszn.http.viewmodels.FinalViewModel;
import com.selvelio.zszn.http.viewmodels.NzLogMsgViewModel;
import com.selvelio.zszn.utils.ColorUtils;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 农资记录详情
 */
public class NzLogDetailsActivity extends BaseActivity<ActivityNzLogDetailsBinding> {
    private String id;
    @Override
    protected void initView() {
        // This id is used both for loading the record and for the delete request.
        id = getIntent().getStringExtra("ID");
        binding.llTitle.ivFin.setOnClickListener(view -> finish());

        binding.llTitle.tvTitle.setText("记录详情");
        binding.llTitle.ivRight.setImageResource(R.mipmap.icon_delete_2);
        binding.llTitle.ivRight.setVisibility(View.VISIBLE);
        binding.llTitle.ivRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The confirm dialog is rebuilt on each tap and destroyed on dismiss; the request
                // runs only after the user presses the confirm button.
                popupView = new XPopup.Builder(NzLogDetailsActivity.this)
                        .isDestroyOnDismiss(true)
                        .asConfirm("提示", "是否删除", "取消", "确定",
                                new OnConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        HttpManager.getInstance().deleteRecord(id, new OkGoCallback<HttpLibResultModel<String>>() {
                                            @Override
                                            public void onSur(Response<HttpLibResultModel<String>> response) {
                                                // Posts before finishing so that any screen
                                                // observing NzLogMsgViewModel refreshes its list of
                                                // records.
                                                LiveDataBus.get().with(NzLogMsgViewModel.class.getName()).postValue(NzLogMsgViewModel.getInstance());
                                                ToastUtils.showToastShort(getApplicationContext(), "删除成功");
                                                finish();
                                            }

                                            @Override
                                            public void onErr(String msg) {

                                            }
                                        });
                                    }
                                }, null, false);
                popupView.show();
            }
        });
        // The item layout is shared with the stock list, so its stock value and add/subtract area
        // are hidden here.
        binding.llNzLay.tvRealStockValueInPack.setVisibility(View.GONE);
        binding.llNzLay.llAddLay.setVisibility(View.GONE);
        getList();
    }
    BasePopupView popupView;
    /**
     * Loads the record once; all views are filled in the success callback, and a failure leaves
     * them empty.
     */
    private void getList(){
        HttpManager.getInstance().getNzDetailsLog(id, new OkGoCallback<HttpLibResultModel<NzLogInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<NzLogInfo>> response) {
                NzLogInfo nzLogInfo = response.body().getResult();
                // Spec value and SKU name are joined with no separator.
                binding.llNzLay.tvSkuName.setText((nzLogInfo.getSkuSpecValue() + nzLogInfo.getSkuName()));
                binding.llNzLay.tvAgriResName.setText(nzLogInfo.getAgriResName());
                binding.llNzLay.tvProductor.setText(nzLogInfo.getAgriProductor());
                binding.llNzLay.tvAgriCategoryName.setText(nzLogInfo.getSecondAgriResCategoryName());
                binding.tvChargeUserName.setText(nzLogInfo.getChargeUserName());
                binding.tvInOutTime.setText(nzLogInfo.getInOutTime());
                binding.tvUpdateTime.setText(nzLogInfo.getCreateTime());
                // The image area is shown only when the URL is neither null nor empty; otherwise
                // it is hidden.
                if (nzLogInfo.getCredentialImgUrl() != null && !nzLogInfo.getCredentialImgUrl().equals("")){
                    binding.llImageLay.setVisibility(View.VISIBLE);

                    String url = nzLogInfo.getCredentialImgUrl();
                    stringImageList.clear();
                    // The viewer takes a list, so the single URL is put into a one-element list,
                    // cleared first so a second load does not add a duplicate.
                    stringImageList.add(url);
                    ImageLoadUtils.load(getApplicationContext(), url, binding.ivUpdateImage);
                    binding.ivUpdateImage.setOnClickListener(view ->
                            new XPopup.Builder(NzLogDetailsActivity.this)
                                    .isTouchThrough(true)
                                    .asImageViewer(binding.ivUpdateImage, 0, stringImageList, false, true, -1, -1, ConvertUtils.dp2px(10), false, Color.rgb(32, 36, 46), new OnSrcViewUpdateListener() {
                                        @Override
                                        public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                            // Points the viewer back at the thumbnail so its close
                                            // animation returns to that view.
                                            popupView.updateSrcView(binding.ivUpdateImage);
                                        }
                                    }, new SmartGlideImageLoader(true, R.mipmap.icon_image_deffent), null)
                                    .show());

                } else {
                    binding.llImageLay.setVisibility(View.GONE);
                }
                binding.tvNote.setText(nzLogInfo.getInOutRemark());
                // Flag 1 is treated as stock in, looking the type name up in getHamap; every other
                // value is treated as stock out and uses getHamap2.
                if (nzLogInfo.getInOutFlag() == 1){
                    // If the lookup throws, for example because no entry exists for the category
                    // id so getName is called on null, the type text is left unchanged instead of
                    // the screen crashing.
                    try {
                        binding.tvInStockTypeName.setText(FinalViewModel.getInstance().getHamap().get(nzLogInfo.getAgriResInOutCategoryId()).getName());
                    }catch (Exception e){

                    }

                    // With inOutValue 5 and unit "kg" this shows "+5kg" in the theme colour; the
                    // stock-out branch would show "-5kg" in yellow.
                    binding.tvNumber.setText("+" + nzLogInfo.getInOutValue() + nzLogInfo.getAgriResMeterUnitName());
                    binding.tvNumber.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorTheme));
                } else {
                    try {
                        binding.tvInStockTypeName.setText(FinalViewModel.getInstance().getHamap2().get(nzLogInfo.getAgriResInOutCategoryId()).getName());
                    }catch (Exception e){

                    }
                    binding.tvNumber.setText("-" + nzLogInfo.getInOutValue() + nzLogInfo.getAgriResMeterUnitName());
                    binding.tvNumber.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorYello));
                }

            }

            @Override
            public void onErr(String msg) {

            }
        });
    }
    List<Object> stringImageList = new ArrayList<>();
    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_log_details;
    }
}
