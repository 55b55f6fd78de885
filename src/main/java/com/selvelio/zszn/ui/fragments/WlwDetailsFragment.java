/*
 * Shows the indicator entries of one device group, whose code comes from the "code" argument. The
 * adapter is built over wlwDetailsList and given the host activity. getList fetches the
 * ZhiBiaoInfo list and replaces the adapter's data. The empty layout is shown when the result is
 * empty.
 */
package com.selvelio.zszn.ui.fragments;

import androidx.databinding.DataBindingUtil;

import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseBindFragment;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.databinding.WlwFragmentDetailsBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ZhiBiaoInfo;
import com.selvelio.zszn.ui.adapters.WlwDetailsAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 物联网列表
 */
public class WlwDetailsFragment extends BaseBindFragment<WlwFragmentDetailsBinding> {
    /**
     * Argument key under which callers pass the device group code.
     */
    public static final String CODE = "code";
    private WlwDetailsAdapter wlwDetailsAdapter;
    private NullLay2Binding nullLay2Binding;
    /**
     * Backing list handed to the adapter at construction; getList refills the adapter's data
     * through getData.
     */
    private List<ZhiBiaoInfo> wlwDetailsList = new ArrayList<>();
    private int pageNo = 1;
    private String deployCode;

    @Override
    public int getLayout() {
        return R.layout.wlw_fragment_details;
    }

    @Override
    protected void initView() {
        nullLay2Binding = DataBindingUtil.inflate(activity.getLayoutInflater(), R.layout.null_lay_2, null, false);
        deployCode = getArguments().getString(CODE);
        wlwDetailsAdapter = new WlwDetailsAdapter(R.layout.item_wlw_title, wlwDetailsList);
        // The adapter receives the activity, which its own item views use.
        wlwDetailsAdapter.setActivity(getActivity());
        wlwDetailsAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvWlwDetails.setAdapter(wlwDetailsAdapter);
        getList();


    }

    @Override
    protected void initData() {
        getList();
    }

    private void getList() {
        // Reads the same argument as deployCode, but fresh on each call.
        String code = getArguments().getString("code");
        HttpManager.getInstance().getDeviceSb(code, new OkGoCallback<HttpLibResultModel<List<ZhiBiaoInfo>>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<List<ZhiBiaoInfo>>> respond) {
                // Clear-then-add replaces the list, so repeated loads do not duplicate rows.
                wlwDetailsAdapter.getData().clear();
                wlwDetailsAdapter.getData().addAll(respond.body().getResult());
                wlwDetailsAdapter.notifyDataSetChanged();
                for (int i = 0; i < respond.body().getResult().size(); i++) {
                    respond.body().getResult().get(i).getDeployList().size();
                }
            }

            @Override
            public void onErr(String json) {

            }
        });
    }

}
