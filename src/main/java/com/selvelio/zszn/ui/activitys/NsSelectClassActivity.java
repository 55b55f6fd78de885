/*
 * Lets the user pick one crop or livestock kind and hands it back to the caller as an activity
 * result. Four lists feed the same pick path: a per-user history read from MMKV, a hot list, the
 * full list, and search results requested on every text change. Any tap goes through startFinsh,
 * which moves the item to the front of the saved history, returns result code 101 with the name
 * under "Select" and the id under "ID", and finishes. Search replies carry a sequence number so
 * only the reply to the newest query is shown.
 */
package com.selvelio.zszn.ui.activitys;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.MmkvManager;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNsSelectClassBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.user.UserModel;
import com.selvelio.zszn.ui.adapters.SearchHistoryAdapter;
import com.selvelio.zszn.ui.adapters.SelectListAdapter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class NsSelectClassActivity extends BaseActivity<ActivityNsSelectClassBinding> {

    /**
     * Up to ten recent picks, newest first, saved as JSON under HISTORY_JSON in an MMKV store
     * named by the current user's id.
     */
    private List<CropInfo> hisCropInfoList = new ArrayList<>();

    private List<CropInfo> rmList = new ArrayList<>();
    private List<CropInfo> typeInfoList = new ArrayList<>();
    private List<CropInfo> searchList = new ArrayList<>();

    private SearchHistoryAdapter searchHistoryAdapter;
    private SearchHistoryAdapter rmAdapter;
    private SelectListAdapter selectAdapter;
    private SelectListAdapter selectListadapter;
    private NullLay2Binding nullLay2Binding;
    /**
     * Page sent with the full-list and search requests; nothing in this class changes it from 1.
     */
    private int page = 1;
    /**
     * Counter bumped by each search; a reply is applied only if its number still matches, so
     * slower replies to older text are dropped.
     */
    private int searchSeq = 0;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ns_select_class;
    }

    @Override
    protected void initView() {
        binding.llSearch.ivFin.setVisibility(View.VISIBLE);
        binding.llSearch.ivFin.setOnClickListener(view -> finish());
        binding.llSearch.etInput.setHint("搜索作物或禽畜");
        binding.llSearch.tvSearch.setVisibility(View.VISIBLE);
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        nullLay2Binding.tvMullMsg.setText("无搜索结果");

        //搜索历史
        FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(getApplicationContext());
        layoutManager.setFlexDirection(com.google.android.flexbox.FlexDirection.ROW);//设置主轴排列方式
        layoutManager.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);//设置侧轴超出后是否换行
        layoutManager.setJustifyContent(com.google.android.flexbox.JustifyContent.FLEX_START);
        binding.lvListLs.setLayoutManager(layoutManager);
        searchHistoryAdapter = new SearchHistoryAdapter(R.layout.item_select, hisCropInfoList);
        binding.lvListLs.setAdapter(searchHistoryAdapter);
        searchHistoryAdapter.setOnItemClickListener((adapter, view, position) -> startFinsh(searchHistoryAdapter.getData().get(position)));

        //热门搜索
        FlexboxLayoutManager layoutManager1 = new FlexboxLayoutManager(getApplicationContext());
        layoutManager1.setFlexDirection(com.google.android.flexbox.FlexDirection.ROW);//设置主轴排列方式
        layoutManager1.setFlexWrap(com.google.android.flexbox.FlexWrap.WRAP);//设置侧轴超出后是否换行
        layoutManager1.setJustifyContent(com.google.android.flexbox.JustifyContent.FLEX_START);
        binding.lvListRm.setLayoutManager(layoutManager1);
        rmAdapter = new SearchHistoryAdapter(R.layout.item_select, rmList);
        binding.lvListRm.setAdapter(rmAdapter);
        rmAdapter.setOnItemClickListener((adapter, view, position) -> startFinsh(rmAdapter.getData().get(position)));

        //全部类型
        selectAdapter = new SelectListAdapter(R.layout.item_lay_select, typeInfoList);
        binding.lvList.setAdapter(selectAdapter);
        selectAdapter.setOnItemClickListener((adapter, view, position) -> startFinsh(selectAdapter.getData().get(position)));

        //搜索结果
        selectListadapter = new SelectListAdapter(R.layout.item_lay_select, searchList);
        binding.lvSearchList.setAdapter(selectListadapter);
        selectListadapter.setOnItemClickListener((adapter, view, position) -> startFinsh(selectListadapter.getData().get(position)));

        // Only the search results list gets the no-results view; the other three lists show
        // nothing when empty.
        selectListadapter.setEmptyView(nullLay2Binding.getRoot());

        binding.llSearch.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Every edit, including clearing the box, sends a new search request.
                getSearchCropList();
            }
        });

        binding.llClear.setOnClickListener(view -> clearHis());

    }


    /**
     * Saves the pick to history before finishing so the next opening lists it first; the caller
     * reads result code 101 and the extras "Select" and "ID".
     */
    private void startFinsh(CropInfo cropInfo){
        saveHistory(cropInfo);
        String name = cropInfo.getCropName();
        Intent mIntent = new Intent();
        Bundle mBundle = new Bundle();
        mBundle.putString("Select", name);
        mBundle.putString("ID", cropInfo.getCropId());
        System.out.println("sssssssssssssssss scan 0 = " + name);
        mIntent.putExtras(mBundle);
        setResult(101, mIntent);
        finish();
    }

    @Override
    protected void initData() {
        getList();
    }

    public void getList() {
        getHistory();
        getRm();
        getCropList(true);
    }

    public void getCropList(boolean nReload) {
        // Empty name and empty last argument request the full list; each reply replaces the rows
        // shown, and a failure leaves them as they were.
        HttpManager.getInstance().getCropList("", "", String.valueOf(page),"","",new OkGoCallback<HttpLibResultModel<Data<CropInfo>>>() {

            @Override
            public void onSur(Response<HttpLibResultModel<Data<CropInfo>>> response) {
                typeInfoList.clear();
                typeInfoList.addAll(response.body().getResult().getRecords());
                selectAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String msg) {
            }
        });
    }

    public void getSearchCropList(){
        // Whitespace is trimmed, so text of only spaces hides the results panel like an empty box,
        // yet the request is still sent with the empty name.
        String name= binding.llSearch.etInput.getText().toString().trim();
        if (name.length() > 0) {
            binding.llSearchLay.setVisibility(View.VISIBLE);
        } else {
            binding.llSearchLay.setVisibility(View.GONE);
        }
        // Example: typing "a" then "ab" sends seq 1 then 2; if the reply for "a" arrives last, 1
        // no longer equals searchSeq 2 and it is ignored.
        final int seq = ++searchSeq;
        HttpManager.getInstance().getCropList("", "", String.valueOf(page), name,"",new OkGoCallback<HttpLibResultModel<Data<CropInfo>>>() {

            @Override
            public void onSur(Response<HttpLibResultModel<Data<CropInfo>>> response) {
                if (seq != searchSeq) {
                    return;
                }
                searchList.clear();
                searchList.addAll(response.body().getResult().getRecords());
                selectListadapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String msg) {
                if (seq != searchSeq) {
                    return;
                }
                // A failed current search empties the results, which brings up the no-results
                // view.
                searchList.clear();
                selectListadapter.notifyDataSetChanged();
            }
        });
    }

    private void getRm() {
        // Same endpoint as the full list, asked for page 1 with "1" as the last argument; the hot
        // panel is shown only when this returns rows.
        HttpManager.getInstance().getCropList("", "", "1","","1",new OkGoCallback<HttpLibResultModel<Data<CropInfo>>>() {

            @Override
            public void onSur(Response<HttpLibResultModel<Data<CropInfo>>> response) {
                rmList.clear();
                rmList.addAll(response.body().getResult().getRecords());
                rmAdapter.notifyDataSetChanged();

                if (rmList.size() > 0) {
                    binding.llRmLay.setVisibility(View.VISIBLE);
                }else {
                    binding.llRmLay.setVisibility(View.GONE);
                }
            }

            @Override
            public void onErr(String msg) {

            }
        });


    }

    public static final String HISTORY_JSON = "history";

    public void getHistory() {
        // A missing key yields "[]", which parses to an empty list.
        String saveHis = MmkvManager.getMmkv(UserModel.getInstance().getUserInfo().getId()).getString(HISTORY_JSON, "[]");
        Gson gson = new Gson();
        Type listType = new TypeToken<List<CropInfo>>() {
        }.getType();
        List<CropInfo> searchHistoryList = gson.fromJson(saveHis, listType);
        // Entries are appended without clearing first, so calling this twice would list each entry
        // twice; it runs once, from initData via getList.
        hisCropInfoList.addAll(searchHistoryList);
        LogUtils.e("获取历史" + saveHis);
        LogUtils.e("历史数据" + hisCropInfoList.size());
        searchHistoryAdapter.notifyDataSetChanged();
        // The history panel is made visible here and in saveHistory; only clearHis hides it.
        if (hisCropInfoList.size() > 0) {
            binding.llHisLay.setVisibility(View.VISIBLE);
        }
    }

    public void saveHistory(CropInfo record) {
        try {
            // Removes the entry equal to record by CropInfo.equals, so a repeated pick moves to
            // the front instead of appearing twice.
            hisCropInfoList.remove(record);
        } catch (Exception e) {
        }
        hisCropInfoList.add(0, record);
        // Each call adds one item, so dropping the last keeps the list at ten, e.g. 11 entries
        // become 10 by losing the oldest pick.
        if (hisCropInfoList.size() > 10) {
            hisCropInfoList.remove(hisCropInfoList.size() - 1);
        }
        searchHistoryAdapter.notifyDataSetChanged();

        Gson gson = new Gson();
        String saveHis = gson.toJson(hisCropInfoList);
        LogUtils.e("保存历史" + saveHis);
        try {
            // A failed write is swallowed so the pick still finishes; the in-memory list has
            // already been updated.
            MmkvManager.getMmkv(UserModel.getInstance().getUserInfo().getId()).putString(HISTORY_JSON, saveHis); //记住搜索历史记录
        } catch (Exception e) {

        }
        if (hisCropInfoList.size() > 0) {
            binding.llHisLay.setVisibility(View.VISIBLE);
        }
    }


    private void clearHis() {
        binding.llHisLay.setVisibility(View.GONE);
        //清空搜索历史数据
        hisCropInfoList.clear();
        searchHistoryAdapter.notifyDataSetChanged();
        // Writing "[]" rather than removing the key leaves getHistory an empty array to parse on
        // the next opening.
        MmkvManager.getMmkv(UserModel.getInstance().getUserInfo().getId()).putString(HISTORY_JSON, "[]"); //清空搜索历史记录
    }
}
