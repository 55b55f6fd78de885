/*
 * Shows the diseases and pests for one crop group. The ID, Name and Url intent extras come from
 * the caller. initView sets the header, the image and three tabs that swap the adapter's data
 * among AllList, list1 and list2. initData loads the group's entries by ID and splits them by
 * morbidity type. Tapping an entry opens WebFxActivity with the entry's name as title and a page
 * address built from its id.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityDiseaseLayBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.DiseaseDetails;
import com.selvelio.zszn.ui.adapters.DiseaseTwoAdapter;
import com.selvelio.zszn.utils.ImageLoadUtils;
import com.selvelio.zszn.utils.ViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 病虫害二级列表
 */
public class DiseaseTwoListActivity extends BaseActivity<ActivityDiseaseLayBinding> {
    private DiseaseTwoAdapter diseaseTwoAdapter;
    private NullLay2Binding nullLay2Binding;
    /**
     * Full result list. The adapter starts on this list, so initData can fill it and notify
     * without swapping data.
     */
    private List<DiseaseDetails.ListDTO> AllList = new ArrayList<>();
    /**
     * Entries whose morbidity type is 0, shown under the disease tab.
     */
    private List<DiseaseDetails.ListDTO> list1 = new ArrayList<>();
    /**
     * Entries with any other morbidity type, shown under the pest tab.
     */
    private List<DiseaseDetails.ListDTO> list2 = new ArrayList<>();

    @Override
    protected int getContentViewId() {
        return R.layout.activity_disease_lay;
    }

    @Override
    protected void initView() {
        // Inflated without a parent so the adapter can show it while the current list is empty.
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        binding.llTitle.tvTitle.setText("病虫害防治");
        binding.llTitle.ivFin.setOnClickListener(view -> finish());
        diseaseTwoAdapter = new DiseaseTwoAdapter(R.layout.item_disease_lay_item, AllList);
        diseaseTwoAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvList.setAdapter(diseaseTwoAdapter);
        // The tab listeners call this with the same count of 3 and indices 0, 1 and 2 for all,
        // disease and pests. Index 0 here matches the adapter starting on AllList.
        ViewUtils.showTitle(getApplicationContext(), binding.llTop, 3, 0);
        binding.llTop.tvTopTitle1.setText("全部");
        binding.llTop.tvTopTitle2.setText("病害");
        binding.llTop.tvTopTitle3.setText("虫害");
        binding.llTop.llLin.setVisibility(View.GONE);
        //获取intent中的数据
        String Name = getIntent().getStringExtra("Name");
        binding.tvDiseaseName.setText(Name);
        String Url = getIntent().getStringExtra("Url");
        ImageLoadUtils.load(getApplicationContext(), Url, binding.ivImage);
        binding.llTop.tvTopTitle1.setOnClickListener(view -> {
            //全部列表
            ViewUtils.showTitle(getApplicationContext(), binding.llTop, 3, 0);
            // Each tab hands the adapter one of the three lists, so later item clicks resolve
            // positions against whichever list was chosen last.
            diseaseTwoAdapter.setNewInstance(AllList);
        });
        binding.llTop.tvTopTitle2.setOnClickListener(view -> {
            //病害列表
            ViewUtils.showTitle(getApplicationContext(), binding.llTop, 3, 1);
            diseaseTwoAdapter.setNewInstance(list1);
        });
        binding.llTop.tvTopTitle3.setOnClickListener(view -> {
            //虫害列表
            ViewUtils.showTitle(getApplicationContext(), binding.llTop, 3, 2);
            diseaseTwoAdapter.setNewInstance(list2);
        });
        diseaseTwoAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Despite its name, this holds the entry's disease or pest name and is used as the
                // page title.
                String url = diseaseTwoAdapter.getItem(i).getDiseasesPestsName();
                Bundle bundle = new Bundle();
                bundle.putString("title", url);
                // The entry's id is appended as the query value of a fixed web page address.
                bundle.putString("url", "https://mobile.app.example/#/pages/knowledge/konLibdetail?id=" + diseaseTwoAdapter.getItem(i).getId());
                ActivityUtils.startActivityForBundleData(DiseaseTwoListActivity.this, WebFxActivity.class, bundle);
            }
        });
    }

    @Override
    protected void initData() {
        String ID = getIntent().getStringExtra("ID");
        HttpManager.getInstance().getDiseaseTwoList(ID, new OkGoCallback<HttpLibResultModel<DiseaseDetails>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<DiseaseDetails>> response) {
                // Results are applied only when the server returns at least one entry. An empty
                // answer leaves the lists as they were, and the empty view keeps showing.
                if (response.body().getResult().getList().size() > 0) {
                    AllList.clear();
                    AllList.addAll(response.body().getResult().getList());
                    // Splits by type: for example, entries with types 0, 1 and 0 put two in list1
                    // and one in list2.
                    for (DiseaseDetails.ListDTO listDTO : AllList) {
                        if (listDTO.getMorbidityType() == 0) {
                            list1.add(listDTO);
                        } else {
                            list2.add(listDTO);
                        }
                    }
                    // The adapter still holds AllList unless a tab was tapped before the response
                    // arrived, so this notification refreshes the full list.
                    diseaseTwoAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }
}
