/*
 * Shows a first-run privacy notice in which two marked phrases are links. Agreeing writes true
 * under LoginActivity.ISYs and closes the dialog. Declining closes it and finishes the activity
 * that hosts it.
 */
package com.selvelio.zszn.ui.dialogs;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;

import com.netting.baselibrary.base.BaseDialogFragment;
import com.netting.baselibrary.utils.ActivityUtils;
import com.netting.baselibrary.utils.MmkvManager;
import com.netting.baselibrary.utils.StringUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.PrivateDialogBinding;
import com.selvelio.zszn.ui.LoginActivity;
import com.selvelio.zszn.ui.activitys.UserAgreementActivity;

import java.util.Arrays;

/**
 * The privacy dialog of the first run: agreeing is kept in the "isys" setting, declining leaves
 * the app; its links open the user agreement and the privacy policy.
 */
public class PrivateDialog extends BaseDialogFragment<PrivateDialogBinding> {

    @Override
    public int getLayout() {
        return R.layout.private_dialog;
    }

    @Override
    protected void initView() {
        // Back presses and taps outside the dialog can't close it, so only the two buttons end it.
        setCancelable(false);
        // Without this movement method, the link spans in the text would not react to taps.
        binding.tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        binding.tvContent.setText(StringUtils.setTextStringUrl("欢迎使用！请您仔细阅读《用户协议》和《隐私政策》，同意后即可开始使用。",
                Arrays.asList("《用户协议》", "《隐私政策》"), str -> {
                    Bundle bundle = new Bundle();
                    // The string the link callback receives goes to UserAgreementActivity as the
                    // "type" extra.
                    bundle.putString("type", str);
                    ActivityUtils.startActivityForBundleData(getActivity(), UserAgreementActivity.class, bundle);
                }));
        binding.tvAgree.setOnClickListener(v -> {
            MmkvManager.getSettings().putBoolean(LoginActivity.ISYs, true);
            dismiss();
        });
        binding.tvDisagree.setOnClickListener(v -> {
            dismiss();
            requireActivity().finish();
        });
    }

    @Override
    protected void initData() {
    }
}
