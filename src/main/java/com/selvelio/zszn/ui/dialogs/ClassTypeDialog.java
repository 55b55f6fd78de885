/*
 * Lists crops for the current farm and hands the tapped one to a callback supplied by the caller.
 * The adapter is bound to the list held by the ClassTypeViewModel singleton. initData refills that
 * shared list from the first page of the plant-page request and then only notifies the adapter. A
 * ClassTypeViewModel posted on LiveDataBus also triggers a redraw. Both callbacks in initData use
 * the adapter created in initView.
 */
package com.selvelio.zszn.ui.dialogs;

import androidx.lifecycle.Observer;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseDialogFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LiveDataBus;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.DialogClassTypeBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.CropInfo;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.http.viewmodels.ClassTypeViewModel;
import com.selvelio.zszn.ui.adapters.ClassTypeDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

public class ClassTypeDialog extends BaseDialogFragment<DialogClassTypeBinding> {
    public CallBack callBack;
    private ClassTypeDetailsAdapter classTypeAdapter;
    private List<CropInfo> cropInfoList = new ArrayList<>();

    @Override
    protected void initView() {
        // The adapter is given the singleton's list, which onSur later clears and refills before
        // notifying the adapter.
        classTypeAdapter = new ClassTypeDetailsAdapter(R.layout.item_dialog_class_type, ClassTypeViewModel.getInstance().getClassTypeList());
        binding.lvListType.setAdapter(classTypeAdapter);
        binding.ivDis.setOnClickListener(view -> dismiss());
        classTypeAdapter.setOnItemClickListener((adapter, view, position) -> {
            // Without a callback a tap does nothing and the dialog stays open.
            if (callBack != null) {
                callBack.onItemClick(classTypeAdapter.getItem(position));
                dismiss();
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_class_type;
    }

    @Override
    protected void initData() {
        String farmId = FarmViewModel.getInstance().getFarmInfo().getFarmId();
        // Only page 1 is requested, passed as the string "1". Records on later pages are not
        // loaded here.
        HttpManager.getInstance().getPlantPage(farmId, String.valueOf(1), new OkGoCallback<HttpLibResultModel<Data<CropInfo>>>() {
            // On error the shared list keeps whatever it held before, so the rows shown stay
            // unchanged.
            @Override
            public void onErr(String msg) {
            }

            @Override
            public void onSur(Response<HttpLibResultModel<Data<CropInfo>>> response) {
                // The list is cleared before addAll, so it holds exactly this response's records
                // and not records appended to an earlier load.
                ClassTypeViewModel.getInstance().getClassTypeList().clear();
                ClassTypeViewModel.getInstance().getClassTypeList().addAll(response.body().getResult().getRecords());
                classTypeAdapter.notifyDataSetChanged();
            }
        });
        // The observer is tied to this fragment's lifecycle. The posted value itself is ignored
        // and only the shared list is redrawn.
        LiveDataBus.get().with(ClassTypeViewModel.class.getName(), ClassTypeViewModel.class).observe(this, new Observer<ClassTypeViewModel>() {
            @Override
            public void onChanged(ClassTypeViewModel classTypeViewModel) {
                classTypeAdapter.notifyDataSetChanged();
            }
        });

    }

    public interface CallBack {
        void onItemClick(CropInfo cropInfo);
    }

}
