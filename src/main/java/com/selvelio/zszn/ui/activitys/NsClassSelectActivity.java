/*
 * Shows the task categories from getMissionTypeList in a wrapping grid and forwards the chosen one
 * to NsClassSelect2Activity. initData fetches the list, and the success callback refills the list
 * the adapter already holds. A tap stores the tapped TypeInfo in the AddNsViewModel singleton and
 * starts the next screen with a bundle of "name_title" and "type_ID". The item named "自定义" first
 * opens an input popup, then sends the typed text as the title and "0" as the type id.
 */
package com.selvelio.zszn.ui.activitys;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnInputConfirmListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.LogUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNsClassSelectBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.TypeInfo;
import com.selvelio.zszn.http.viewmodels.AddNsViewModel;
import com.selvelio.zszn.ui.adapters.SelectAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @类说明 农事选择的分类选择
 */
public class NsClassSelectActivity extends BaseActivity<ActivityNsClassSelectBinding> {

    /**
     * This one list instance is shared with the adapter, so it must be changed in place (clear and
     * addAll) and never reassigned. A new list would not reach the adapter, and positions read in
     * the click handler would stop matching the rows.
     */
    private List<TypeInfo> list=new ArrayList<>();
    private SelectAdapter selectAdapter;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_ns_class_select;
    }

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(view -> finish());
        binding.llTitle.tvTitle.setText("记农事");

        // Row direction with wrapping lets the category chips flow left to right and break onto
        // new lines, packed toward the start.
        FlexboxLayoutManager flexboxLayoutManager=new FlexboxLayoutManager(getApplicationContext());
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
        binding.lvList.setLayoutManager(flexboxLayoutManager);
        selectAdapter=new SelectAdapter(R.layout.item_select,list);
        binding.lvList.setAdapter(selectAdapter);

        selectAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position indexes the same list the adapter shows, so the name and id belong
                // to the tapped row.
                String name=list.get(position).getMissionName();
                String id=list.get(position).getMissionCategoryId();
                LogUtils.i("选择了"+id);
                // Only the entry named exactly "自定义" asks for a custom name. Every other entry
                // forwards its own name and category id straight away.
                if(name.equals("自定义")){
                    new XPopup.Builder(NsClassSelectActivity.this)
                            .autoOpenSoftInput(true)
                            .isDestroyOnDismiss(true) //对于只使用一次的弹窗，推荐设置这个
                            .asInputConfirm(
                                    "请输入自定义农事名称",
                                    "最多10个字",
                                    null,
                                    "请输入",
                                    new OnInputConfirmListener() {
                                        @Override
                                        public void onConfirm(String text) {
                                            // A custom task carries the typed text as its title
                                            // and the fixed type id "0" in place of the entry's
                                            // category id.
                                            Bundle bundle=new Bundle();
                                            bundle.putString("name_title",text);
                                            bundle.putString("type_ID","0");
                                            // The tapped entry is put in the singleton before the
                                            // next screen starts, so that screen can read it.
                                            AddNsViewModel.getInstance().setTypeInfo(selectAdapter.getItem(position));
                                            ActivityUtils.startActivityForBundleData(NsClassSelectActivity.this, NsClassSelect2Activity.class,bundle);
                                        }
                                    },
                                    null,
                                    R.layout.input_dialog)
                            .show();
                }else{
                    Bundle bundle=new Bundle();
                    bundle.putString("name_title",name);
                    bundle.putString("type_ID",id);
                    // As in the custom branch, the shared type info is set before the start call
                    // so the next screen sees this selection.
                    AddNsViewModel.getInstance().setTypeInfo(selectAdapter.getItem(position));
                    ActivityUtils.startActivityForBundleData(NsClassSelectActivity.this, NsClassSelect2Activity.class,bundle);
                }
            }
        });
    }

    @Override
    protected void initData() {
        getList();
    }

    public void getList(){
        HttpManager.getInstance().getMissionTypeList("", new OkGoCallback<HttpLibResultModel<List<TypeInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<TypeInfo>>> response) {
                // Clearing first makes a repeated load replace the items instead of appending
                // duplicates.
                list.clear();
                list.addAll(response.body().getResult());
                selectAdapter.notifyDataSetChanged();
            }
            @Override
            public void onErr(String message) {
            }
        });
    }
}
