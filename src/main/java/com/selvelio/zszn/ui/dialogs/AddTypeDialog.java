/*
 * A dialog fragment offering four launch choices, each starting a different activity from the host
 * and then closing itself. Three of the choices first call init() on a process-wide view model
 * singleton, so the screen they open starts from that singleton's reset state. The fourth opens
 * its list screen with no reset. The close icon and the outer layout only dismiss.
 */
package com.selvelio.zszn.ui.dialogs;

import com.netting.baselibrary.base.BaseDialogFragment;
import com.netting.baselibrary.utils.ActivityUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.DialogAddTypeBinding;
import com.selvelio.zszn.http.viewmodels.CaiShouViewModel;
import com.selvelio.zszn.http.viewmodels.MapViewModel;
import com.selvelio.zszn.ui.activitys.NsClassSelectActivity;
import com.selvelio.zszn.ui.activitys.NsCsAddActivity;
import com.selvelio.zszn.ui.activitys.NsZyAddActivity;
import com.selvelio.zszn.ui.activitys.NsZyListActivity;

public class AddTypeDialog extends BaseDialogFragment<DialogAddTypeBinding> {

    @Override
    protected void initView() {
        binding.ivDelete.setOnClickListener(view -> dismiss());
        binding.rlLay.setOnClickListener(view -> dismiss());
        binding.tvAddZy.setOnClickListener(view -> {
            // The reset runs before startActivity, so any state the started activity takes from
            // this singleton is already the reset state.
            MapViewModel.getInstance().init();
            ActivityUtils.startActivity(getActivity(), NsZyAddActivity.class);
            dismiss();
        });
        binding.tvAddNs.setOnClickListener(view -> {
            // The same CaiShouViewModel reset is shared by this choice and the next one.
            CaiShouViewModel.getInstance().init();
            ActivityUtils.startActivity(getActivity(), NsClassSelectActivity.class);
            dismiss();
        });
        binding.tvAddSh.setOnClickListener(view -> {
            CaiShouViewModel.getInstance().init();
            ActivityUtils.startActivity(getActivity(), NsCsAddActivity.class);
            dismiss();
        });
        binding.tvAddEnd.setOnClickListener(view -> {
            // Unlike the other three choices, no view model is reset here.
            ActivityUtils.startActivity(getActivity(), NsZyListActivity.class);
            dismiss();
        });
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_add_type;
    }

    @Override
    protected void initData() {

    }
}
