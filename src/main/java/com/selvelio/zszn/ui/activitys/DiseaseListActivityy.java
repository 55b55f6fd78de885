/*
 * Shows crop categories in two linked lists, a side list of category names and a full list of
 * categories with their crops, and lets the user search crops by name. Both adapters are built on
 * the same class list held by the DiseaseViewModel singleton, so initData only refills that list
 * in place and notifies them. Typing in the search box runs search, which fills searchList for a
 * separate result list in an overlay. Tapping a result opens either the second-level disease list
 * or the post-issuing screen, chosen by the "type" intent extra.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LogUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityDiseaseListBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.DiseaseClass;
import com.selvelio.zszn.http.entitys.DiseaseData;
import com.selvelio.zszn.http.entitys.DiseaseInfo;
import com.selvelio.zszn.http.viewmodels.DiseaseViewModel;
import com.selvelio.zszn.ui.adapters.DiseaseAdapter;
import com.selvelio.zszn.ui.adapters.DiseaseAllAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 病虫害防治首页列表
 */
public class DiseaseListActivityy extends BaseActivity<ActivityDiseaseListBinding> {
    private DiseaseAdapter diseaseAdapter;
    private DiseaseAllAdapter diseaseAllAdapter;
    private DiseaseAllAdapter.DiseaseItemAdapter diseaseItemAdapter;
    private NullLay2Binding nullLay2Binding;
    /**
     * This is the same list object given to diseaseItemAdapter, so search clears and refills it in
     * place and then notifies the adapter rather than handing it a new list.
     */
    private List<DiseaseInfo> searchList = new ArrayList<>();
    /**
     * Intent extra key for the routing value kept in type.
     */
    public static final String TYPE = "type";
    /**
     * Default target used when the extra is absent; any other value sends search results to
     * IssuePostsActivity.
     */
    public String type = "DiseaseTwoListActivity";

    @Override
    protected int getContentViewId() {
        return R.layout.activity_disease_list;
    }

    @Override
    protected void initView() {
        // The field is overwritten only when the extra is present, so a plain launch keeps the
        // default route.
        if (getIntent().getStringExtra(TYPE) != null) {
            type = getIntent().getStringExtra(TYPE);
        }
        LogUtils.i("获取到" + type);
        // The side list and the full list below get the same shared list, so position i means the
        // same category in both.
        diseaseAdapter = new DiseaseAdapter(R.layout.item_lay_disease_class, DiseaseViewModel.getInstance().getDiseaseClassList());
        binding.llListClass.setAdapter(diseaseAdapter);
        diseaseAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                // Highlights the tapped category and scrolls the full list to the same index. This
                // relies on both adapters showing one list in one order; tapping the second
                // category scrolls to full-list position 1.
                diseaseAdapter.setIndex(i);
                diseaseAdapter.notifyDataSetChanged();
                binding.llListClassAll.scrollToPosition(i);
            }
        });
        diseaseAllAdapter = new DiseaseAllAdapter(this, R.layout.item_lay_all, DiseaseViewModel.getInstance().getDiseaseClassList());
        binding.llListClassAll.setAdapter(diseaseAllAdapter);
        binding.llSearch.etInput.setHint("输入作物名称搜索");
        binding.llTitle.tvTitle.setText("选择作物");
        binding.llTitle.ivFin.setOnClickListener(view -> finish());
        binding.llSearch.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, so the filter is recomputed on each keystroke and also
                // when the box is cleared.
                search();
            }
        });
        diseaseItemAdapter = new DiseaseAllAdapter.DiseaseItemAdapter(R.layout.item_lay_all_item, searchList);
        binding.llListClassSearch.setAdapter(diseaseItemAdapter);
        // Inflated without a parent so the adapter can show it as its empty view when a query
        // matches nothing.
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        nullLay2Binding.tvMullMsg.setText("暂无搜索结果");
        diseaseItemAdapter.setEmptyView(nullLay2Binding.getRoot());
        diseaseItemAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                DiseaseInfo diseaseInfo = diseaseItemAdapter.getItem(i);
                LogUtils.i("点击了" + type);
                // Only the exact default string opens the disease list, which also receives the
                // image address. Other values send just ID and Name.
                if (type.equals("DiseaseTwoListActivity")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("ID", diseaseInfo.getCropGroupId());
                    bundle.putString("Name", diseaseInfo.getCropGroupName());
                    bundle.putString("Url", diseaseInfo.getImgUrl());
                    ActivityUtils.startActivityForBundleData(DiseaseListActivityy.this, DiseaseTwoListActivity.class, bundle);
                } else {
                    Bundle bundle2 = new Bundle();
                    bundle2.putString("ID", diseaseInfo.getCropGroupId());
                    bundle2.putString("Name", diseaseInfo.getCropGroupName());
                    ActivityUtils.startActivityForBundleData(DiseaseListActivityy.this, IssuePostsActivity.class, bundle2);
                }
            }
        });
    }

    @Override
    protected void initData() {
        HttpManager.getInstance().getDiseaseList(new OkGoCallback<HttpLibResultModel<DiseaseData>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<DiseaseData>> response) {
                // Crops currently planted are copied into a new list that becomes the contents of
                // the extra first category.
                List<DiseaseInfo> list = new ArrayList<>();
                list.addAll(response.body().getResult().getFarmPlantList());
                LogUtils.i("获取到热门" + response.body().getResult().getHotList().size());
                // Clearing first means a repeated load replaces the categories instead of
                // appending duplicates.
                DiseaseViewModel.getInstance().getDiseaseClassList().clear();

                // The extra category uses id "-1" and goes in front, so with 5 categories from the
                // server the shared list holds 6, and the real ones shift to positions 1 to 5.
                DiseaseClass classX = new DiseaseClass().setId("-1").setCropCategoryName("当前种植");
                classX.setList(list);
                DiseaseViewModel.getInstance().getDiseaseClassList().add(classX);

                DiseaseViewModel.getInstance().getDiseaseClassList().addAll(response.body().getResult().getAllList());
                diseaseAdapter.notifyDataSetChanged();
                diseaseAllAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }

    public void search() {
        // The query is trimmed, so input of only spaces counts as empty and hides the overlay.
        String text = binding.llSearch.etInput.getText().toString().trim();
        searchList.clear();
        if (text.length() > 0) {
            binding.llSearchLay.setVisibility(View.VISIBLE);
            // Every crop in every category is checked with a case-sensitive substring match. A
            // crop listed both under current planting and under its own category is added once for
            // each.
            for (int i = 0; i < DiseaseViewModel.getInstance().getDiseaseClassList().size(); i++) {
                for (DiseaseInfo diseaseInfo : DiseaseViewModel.getInstance().getDiseaseClassList().get(i).getList()) {
                    if (diseaseInfo.getCropGroupName().contains(text)) {
                        searchList.add(diseaseInfo);
                    }
                }
            }
            LogUtils.i("搜索结果" + searchList.size());
            diseaseItemAdapter.setSearchName(text);
            diseaseItemAdapter.notifyDataSetChanged();
        } else {
            binding.llSearchLay.setVisibility(View.GONE);
        }
    }
}
