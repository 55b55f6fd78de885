/*
 * Lists farm stock records of one stock type in a dialog and hands the tapped record to a caller.
 * initData requests the list through HttpManager using stockType, so setStockType must run before
 * the dialog's data setup. A non-empty response replaces the adapter's rows, and a tap passes the
 * record to callBack and closes the dialog.
 */
package com.selvelio.zszn.ui.dialogs;

import android.view.View;
import android.widget.Toast;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseDialogFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LogUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.DialogClassTypeBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.Data;
import com.selvelio.zszn.http.entitys.FarmKcInfo;
import com.selvelio.zszn.ui.adapters.ClassKcAdapter;

public class SxDialog extends BaseDialogFragment<DialogClassTypeBinding> {
    public interface CallBack {
        void onItemClick(FarmKcInfo farmKcInfo);
    }
    public String stockType;
    public CallBack callBack;
    private ClassKcAdapter classTypeAdapter;
    private int page = 1;

    @Override
    protected void initView() {
        classTypeAdapter = new ClassKcAdapter(R.layout.item_dialog_class_type);
        binding.lvListType.setAdapter(classTypeAdapter);
        binding.ivDis.setOnClickListener(v -> {
            dismiss();
        });
        classTypeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Without a callback a tap does nothing and the dialog stays open; with one, the
                // record is passed on before dismissing.
                if (null != callBack) {
                    callBack.onItemClick(classTypeAdapter.getItem(position));
                    dismiss();
                }
            }
        });
    }

    public void setStockType(String stockType){
        this.stockType = stockType;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected void initData() {
        getList(true);
    }


    /**
     * isShow true restarts at page 1; false requests whatever page value is currently held.
     */
    public void getList(boolean isShow) {

        if (isShow) {
            page = 1;
        }
        HttpManager.getInstance().getFarmProductsList(stockType, String.valueOf(page), new OkGoCallback<HttpLibResultModel<Data<FarmKcInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<Data<FarmKcInfo>>> response) {
                LogUtils.i("获取到"+response.body().getResult().getRecords().size());
                // An empty result leaves the rows already shown in place instead of clearing them.
                if (response.body().getResult().getRecords().size()>0) {
                    classTypeAdapter.setList(response.body().getResult().getRecords());
                }
                classTypeAdapter.notifyDataSetChanged();
            }

            @Override
            public void onErr(String msg) {
                // The error toast is skipped when the dialog is no longer attached, since there is
                // no context to show it with.
                if (getContext() != null) {
                    Toast.makeText(getContext(), msg, Toast.LENGTH_SHORT).show();
                }
            }

        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_class_type;
    }

}
