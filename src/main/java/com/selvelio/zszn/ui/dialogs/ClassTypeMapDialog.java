/*
 * A multi-select crop list. Tapping a row flips that ZyInfo's selected flag in place and redraws.
 * The confirm button requires at least one selected item before it calls back and closes. Rows
 * live in a private list that setZyInfoList refills with the caller's objects. Because those same
 * objects are toggled, the selections are visible to the caller, and the callback carries no data.
 */
package com.selvelio.zszn.ui.dialogs;

import android.widget.ImageView;

import com.netting.baselibrary.base.BaseDialogFragment;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.DialogClassMapTypeBinding;
import com.selvelio.zszn.http.entitys.ZyInfo;
import com.selvelio.zszn.ui.adapters.ClassTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassTypeMapDialog extends BaseDialogFragment<DialogClassMapTypeBinding> {
    public CallBack callBack;
    private ClassTypeAdapter classTypeAdapter;
    private List<ZyInfo> zyInfoList = new ArrayList<>();
    private ImageView iv_delete_dis;

    @Override
    protected void initView() {
        classTypeAdapter = new ClassTypeAdapter(R.layout.item_dialog_class_type, zyInfoList);
        binding.lvListType.setAdapter(classTypeAdapter);
        binding.ivDis.setOnClickListener(view -> dismiss());
        binding.ivDeleteDis.setOnClickListener(view -> dismiss());
        classTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            ZyInfo zyInfo = classTypeAdapter.getItem(position);
            // The flag is changed on the ZyInfo object itself, so the change is visible to any
            // code holding the same object.
            zyInfo.setSelect(!zyInfo.isSelect());
            classTypeAdapter.notifyDataSetChanged();
        });
        binding.tvQd.setOnClickListener(view -> {
            boolean b = false;
            // The loop keeps scanning after a match. b only records whether any item is selected.
            for (ZyInfo zyInfo : zyInfoList) {
                if (zyInfo.isSelect()) {
                    b = true;
                }
            }
            // With nothing selected, a short toast asks for at least one crop and the dialog stays
            // open.
            if (!b) {
                ToastUtils.showToastShort(getContext(), "至少选择一个作物");
                return;
            }
            if (callBack != null) {
                callBack.onQdClick();
            }
            // Once the selection check passes, the dialog dismisses even when no callback is set.
            dismiss();
        });
    }

    /**
     * This may be called before or after initView. Before it, the adapter picks the list up when
     * created; after it, the adapter is told that its list has changed.
     */
    public void setZyInfoList(List<ZyInfo> zyInfoList) {
        this.zyInfoList.clear();
        this.zyInfoList.addAll(zyInfoList);
        if (classTypeAdapter != null) {
            classTypeAdapter.notifyDataSetChanged();
        }
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_class_map_type;
    }

    @Override
    protected void initData() {

    }

    public interface CallBack {
        void onQdClick();
    }
}
