/*
 * Shows a paged list of past crops for the current farm and plot, with a delete action on each
 * row. getList reads the farm id and land id from shared singletons at call time, asks for one
 * page with a fixed "2" argument, and clears or appends the list. Delete asks for confirmation in
 * a DmDialog, then calls plantDelete. On success it shows a toast, posts to the LiveDataBus
 * channel keyed by ZyFragmentMsgViewModel's class name so listeners can reload, and closes this
 * screen.
 */
package com.selvelio.zszn.ui.activitys;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityHistoryZyListBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.DataObjectZy;
import com.selvelio.zszn.http.msg.ZyFragmentMsgViewModel;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.adapters.ZyHistoryAdapter;
import com.selvelio.zszn.ui.dialogs.DmDialog;

import java.util.ArrayList;
import java.util.List;

public class ZyHistoryListActivity extends BaseActivity<ActivityHistoryZyListBinding> {
    /**
     * Passed to the adapter when it is built. getList edits this list and then calls
     * notifyDataSetChanged.
     */
    private List<CropInfo> cropInfoList;
    private ZyHistoryAdapter zyHistoryAdapter;
    private NullLay2Binding nullLay2Binding;
    /**
     * Next page to request. getList(true) resets it to 1, and it goes up by one after each
     * non-empty response.
     */
    private int page = 1;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_history_zy_list;
    }

    @Override
    protected void initView() {
        // Inflated without a parent and handed to the adapter as its empty view, shown when the
        // list has no items.
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.llTitle.tvTitle.setText("历史种养品种");
        cropInfoList = new ArrayList<>();
        zyHistoryAdapter = new ZyHistoryAdapter(R.layout.item_lay_zy_history, cropInfoList);
        zyHistoryAdapter.setEmptyView(nullLay2Binding.getRoot());
        zyHistoryAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // The row's item is looked up before the switch. Only clicks on tv_delete are
                // handled.
                CropInfo cropInfo = zyHistoryAdapter.getItem(position);
                switch (view.getId()) {
                    case R.id.tv_delete:
                        // The crop name is placed inside the confirmation text. next() runs the
                        // delete, and cancel() does nothing.
                        new DmDialog.Builder(ZyHistoryListActivity.this).setTitle("提示").setContent("确定删除”" + cropInfo.getCropName() + "“吗？").setCallBack(new DmDialog.CallBack() {

                            @Override
                            public void next() {
                                HttpManager.getInstance().plantDelete(cropInfo.getPlantId(), new OkGoCallback<HttpLibResultModel<Boolean>>() {
                                    @Override
                                    public void onSur(Response<HttpLibResultModel<Boolean>> response) {
                                        ToastUtils.showToastLong(getApplicationContext(), "删除成功");
                                        //刷新上个页面的数据
                                        LiveDataBus.get().with(ZyFragmentMsgViewModel.class.getName())
                                                .postValue(ZyFragmentMsgViewModel.getInstance());

                                        // After a successful delete the screen closes instead of
                                        // reloading its own list.
                                        finish();
                                    }

                                    @Override
                                    public void onErr(String errorMsg) {

                                    }
                                });
                            }

                            @Override
                            public void cancel() {

                            }
                        }).getDmDialog().show();


                        break;
                }
            }
        });
        binding.lvList.setAdapter(zyHistoryAdapter);
    }

    @Override
    protected void initData() {
        getList(true);
    }

    public void getList(boolean is) {
        if (is) {
            page = 1;
        }
        // Both ids are read fresh on every call, so the list follows whatever farm and plot the
        // singletons hold at that moment.
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        String landId = MapViewModel.getInstance().getMapInfo().getLandId();
        HttpManager.getInstance().getPlanList(farmId, landId, String.valueOf(page), "2", new OkGoCallback<HttpLibResultModel<DataObjectZy>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<DataObjectZy>> response) {
                // The list is cleared only when the response arrives, so old rows stay visible
                // while the request is running.
                if (is) {
                    cropInfoList.clear();
                }
                // The page advances only when records came back, so an empty page is requested
                // again next time. Appending an empty result changes nothing.
                if (response.body().getResult().getRecords().size() > 0) {
                    page++;
                }
                cropInfoList.addAll(response.body().getResult().getRecords());
                zyHistoryAdapter.notifyDataSetChanged();
            }

            // Failures are ignored, and the list keeps its current contents.
            @Override
            public void onErr(String errorMsg) {

            }
        });
    }
}
