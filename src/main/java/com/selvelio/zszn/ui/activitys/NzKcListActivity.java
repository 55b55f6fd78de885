/*
 * Shows a paged, searchable list of farm-input stock and routes each row to its detail, stock-in
 * or stock-out screen. The search box, the category popup and the stock-status popup each set a
 * filter and then call getList(true), which restarts from page 1; pull-to-load calls
 * getList(false) to append the next page. getList writes results into the list held by the
 * AgriculturalViewModel singleton and posts that singleton on LiveDataBus, and the observer
 * registered in initData then redraws the adapter. Any post of NzMsgViewModel on the bus also
 * reloads from page 1.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LiveDataBus;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNzListBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.AgriculturalInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.NzTypeInfo;
import com.selvelio.zszn.http.entitys.SelectType;
import com.selvelio.zszn.http.viewmodels.AgriculturalViewModel;
import com.selvelio.zszn.http.viewmodels.FinalViewModel;
import com.selvelio.zszn.http.viewmodels.NzMsgViewModel;
import com.selvelio.zszn.ui.adapters.NzKcAdapter;
import com.selvelio.zszn.utils.ViewUtils;
import com.selvelio.zszn.views.CustomPartShadowPopupView;
import com.selvelio.zszn.views.CustomPartShadowPopupViewString;

import java.util.ArrayList;
import java.util.List;

/**
 * 库存列表
 */
public class NzKcListActivity extends BaseActivity<ActivityNzListBinding> {
    /**
     * Built over the same list object that getList clears and appends to, so a redraw through
     * notifyDataSetChanged in the initData observer is enough to show new results.
     */
    private NzKcAdapter nzKcAdapter;
    private NullLay2Binding nullLay2Binding;
    @Override
    protected void initView() {


        binding.llSearch.etInput.setHint("请输入农资名称或登记证号");
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2,null,false);
        binding.tvTitle.setText("农资库存");
        binding.ivFin.setOnClickListener(view -> finish());

        binding.ivKcList.setOnClickListener(view -> {
            ActivityUtils.startActivity(this, NzKcAcquiredListActivity.class);
        });


        binding.ivMxList.setOnClickListener(view -> {
            ActivityUtils.startActivity(this, NzAllDetailsActivity.class);
        });



        binding.llLab.tvTop1.setText("全部分类");
        binding.llLab.tvTop2.setText("全部显示");
        // The callback position tells which of the two tab headers was tapped: 0 opens the
        // category popup under tvTop1, 1 opens the stock-status popup under tvTop2.
        ViewUtils.showClickTitle(getApplicationContext(), binding.llLab, new ViewUtils.CallBack() {
            @Override
            public void onClick(int position) {
                switch (position){
                    case 0:
                        // 分类筛选
                        showPartShadow(binding.llLab.llTop1);
                        break;
                    case 1:
                        // 显示列表
                        showCustomPartShadowPopupViewString(binding.llLab.llTop2);
                        break;
                }


            }
        });
        binding.tvRk.setOnClickListener(view -> {
            ActivityUtils.startActivity(this, NzRuAddActivity.class);
        });

        // 下拉刷新
        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        // Passes false so the current page counter is kept and the new records are appended rather
        // than replacing the list.
        binding.refLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });

        nzKcAdapter = new NzKcAdapter(R.layout.item_lay_nz, AgriculturalViewModel.getInstance().getAgriculturalInfos());
        nzKcAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvList.setAdapter(nzKcAdapter);
        nzKcAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The SKU id is read before the switch, so all three actions send the same "ID"
                // extra for the tapped row.
                String id = nzKcAdapter.getData().get(position).getAgriResSkuId();
                Bundle bundle = new Bundle();
                bundle.putString("ID", id);
                switch (view.getId()){
                    // 详情
                    case R.id.ll_item_lay:
                        // The tapped item is stored in the singleton before launching, so the next
                        // screen can read the full record as well as the id in the bundle.
                        AgriculturalViewModel.getInstance().setSelectAgricuInfo(nzKcAdapter.getItem(position));
                        ActivityUtils.startActivityForBundleData(NzKcListActivity.this, NzDetailsActivity.class, bundle);
                        break;
                    // The stock-in and stock-out taps open the same screen and differ only in
                    // inOutFlag: "1" for the add button, "2" for the subtract button.
                    case R.id.tv_nz_add:
                        // 入库
                        bundle.putString("inOutFlag", "1");
                        AgriculturalViewModel.getInstance().setSelectAgricuInfo(nzKcAdapter.getItem(position));
                        ActivityUtils.startActivityForBundleData(NzKcListActivity.this, NzRuAdd2Activity.class, bundle);
                        break;
                    case R.id.tv_nz_sub:
                        // 出库
                        bundle.putString("inOutFlag", "2");
                        AgriculturalViewModel.getInstance().setSelectAgricuInfo(nzKcAdapter.getItem(position));
                        ActivityUtils.startActivityForBundleData(NzKcListActivity.this, NzRuAdd2Activity.class, bundle);
                        break;
                }
            }
        });

        // 搜索框监听
        binding.llSearch.etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Fires on every edit, so typing several characters quickly starts several
                // requests; requestSeq in getList keeps only the last one's result.
                getList(true);
            }
        });

    }
    private CustomPartShadowPopupView popupView;
    private CustomPartShadowPopupViewString stringPopupview;
    /**
     * An empty string means no filter; the popups replace these values and getList sends them as
     * they are on every request.
     */
    private String firstAgriResCategoryId = "";
    private String isInStock = "";
    // 分类筛选弹窗
    private void showPartShadow(View view) {
        // The popup and its callback are built on the first tap only; later taps reuse the same
        // instance and just show it again.
        if (popupView == null) {
            CustomPartShadowPopupView popupView1 = new CustomPartShadowPopupView(this);
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(getApplicationContext())
                    .atView(view)
                    .isRequestFocus(false)
                    .isTouchThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }
                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    })
                    .asCustom(popupView1);
            popupView1.setCallBack(new CustomPartShadowPopupView.CallBack() {
                @Override
                public void onClick(NzTypeInfo nzTypeInfo) {
                    binding.llLab.tvTop1.setText(nzTypeInfo.getAgriCategoryName());
                    firstAgriResCategoryId = nzTypeInfo.getAgriResCategoryId();
                    ViewUtils.showClickTitleInit(getApplicationContext(), binding.llLab, 0);
                    getList(true);
                }
            });
        }
        popupView.show();
    }
    private List<SelectType> stringList = new ArrayList<>();
    // 显示列表
    private void showCustomPartShadowPopupViewString(View view) {
        // The three options are added only inside this null check, so they are added once even
        // when the popup is opened many times.
        if (stringPopupview == null){
            // The id becomes isInStock for the request: "" for show all, "1" for in stock, "0" for
            // out of stock.
            stringList.add(new SelectType().setId("").setText("全部显示"));
            stringList.add(new SelectType().setId("1").setText("有库存"));
            stringList.add(new SelectType().setId("0").setText("无库存"));

            CustomPartShadowPopupViewString customPartShadowPopupViewString = new CustomPartShadowPopupViewString(this);
            customPartShadowPopupViewString.setStringList(stringList);
            stringPopupview = (CustomPartShadowPopupViewString) new XPopup.Builder(getApplicationContext())
                    .atView(view)
                    .isRequestFocus(false)
                    .isTouchThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }
                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    })
                    .asCustom(customPartShadowPopupViewString);
            customPartShadowPopupViewString.setCallBack(new CustomPartShadowPopupViewString.CallBack() {
                @Override
                public void onClick(SelectType nzTypeInfo) {
                    binding.llLab.tvTop2.setText(nzTypeInfo.getText());
                    isInStock = nzTypeInfo.getId();
                    ViewUtils.showClickTitleInit(getApplicationContext(), binding.llLab, 1);
                    getList(true);
                }
            });
        }
        stringPopupview.show();
    }
    @Override
    protected void initData() {
        getList(true);
        // Redraws the list whenever getList posts the singleton after a successful response.
        LiveDataBus.get().with(AgriculturalViewModel.class.getName(), AgriculturalViewModel.class).observe(this, new Observer<AgriculturalViewModel>() {
            @Override
            public void onChanged(AgriculturalViewModel nzMsgViewModel) {
                nzKcAdapter.notifyDataSetChanged();
            }
        });
        // Other screens post NzMsgViewModel after changing stock; each post reloads this list from
        // page 1.
        LiveDataBus.get().with(NzMsgViewModel.class.getName(), NzMsgViewModel.class).observe(this, new Observer<NzMsgViewModel>() {
            @Override
            public void onChanged(NzMsgViewModel msgViewModel) {
                getList(true);
            }
        });
        FinalViewModel.getInstance().getRkTypeList();
        FinalViewModel.getInstance().getRkTypeList2();
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_list;
    }

    /**
     * The next page to request; reset to 1 on refresh and advanced only when a response brings
     * records.
     */
    public int page = 1;

    /**
     * Counts requests so that a response can tell whether a newer request has been started since
     * it was sent.
     */
    private int requestSeq = 0;

    /**
     * 获取列表
     * @param b 为 true 时从第一页重新加载
     */
    public void getList(boolean b){
        if (b) page = 1;
        // Each call takes a new number; with two quick edits the first call holds 1 and the second
        // 2, and requestSeq is then 2.
        final int seq = ++requestSeq;
        String key = binding.llSearch.etInput.getText().toString().trim();

        HttpManager.getInstance().getAgricultural(String.valueOf(page), key, firstAgriResCategoryId, isInStock,new OkGoCallback<HttpLibResultModel<Data<AgriculturalInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<AgriculturalInfo>>> response) {
                // A reply for an older request is dropped before it can clear or append, so a slow
                // reply for an earlier search cannot overwrite the results of a later one.
                if (seq != requestSeq) return;
                // On refresh the old rows are cleared only after a current reply arrives, so the
                // list stays visible while loading.
                if (b) AgriculturalViewModel.getInstance().getAgriculturalInfos().clear();
                // Worked case: refresh sets page to 1, the reply has 10 records and page becomes
                // 2; a later load-more asks for page "2", and if it returns none, page stays 2, so
                // the next load-more asks for page 2 again.
                if (response.body().getResult().getRecords().size() > 0){
                    page++;
                    AgriculturalViewModel.getInstance().getAgriculturalInfos().addAll(response.body().getResult().getRecords());
                }
                binding.refLay.finishLoadMore();
                binding.refLay.finishRefresh();
                // The post reaches the observer in initData, which calls notifyDataSetChanged; an
                // empty result still posts, so a cleared list is redrawn and shows the empty view.
                LiveDataBus.get().with(AgriculturalViewModel.class.getName()).postValue(AgriculturalViewModel.getInstance());
            }

            @Override
            public void onErr(String msg) {
                // Passing false ends both spinners with a failure state, and the server message is
                // shown in a toast.
                binding.refLay.finishLoadMore(false);
                binding.refLay.finishRefresh(false);
                Toast.makeText(NzKcListActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });
    }
}
