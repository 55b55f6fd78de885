/*
 * Dialog fragment with three actions: copy a service account id to the clipboard and open an app
 * by URI scheme, place a phone call after the CALL_PHONE permission is granted, or close. The
 * phone action shows RxPermissionsDialog while RxPermissions asks for the permission and dismisses
 * it once the grant arrives. The click listeners are set in initView, and initData has no work to
 * do.
 */
package com.selvelio.zszn.views;

import android.Manifest;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.netting.baselibrary.base.BaseDialogFragment;
import com.netting.baselibrary.utils.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.LayLxBinding;
import com.selvelio.zszn.ui.dialogs.RxPermissionsDialog;

import io.reactivex.functions.Consumer;

public class LxPopupView extends BaseDialogFragment<LayLxBinding> {

    /**
     * Created on the first phone tap and reused on later taps, so the same dialog instance is
     * shown each time.
     */
    RxPermissionsDialog rxPermissionsDialog;
    private RxPermissions rxPermissions;

    @Override
    protected void initView() {
        binding.tvWx.setOnClickListener(view -> {
            ClipboardManager cm = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // The copied text is set here and the toast below tells the user it is on the
            // clipboard.
            ClipData mClipData = ClipData.newPlainText("Label", "example_service");
            cm.setPrimaryClip(mClipData);
            ToastUtils.showToastLong(getActivity(),"微信客服号已复制",16);
            // Opened after the copy so the user can paste the id into the launched app.
            toWeChatScan(getActivity());
        });

        // Built in initView, when getActivity() is available, because RxPermissions needs the
        // hosting activity.
        rxPermissions = new RxPermissions(getActivity());
        binding.tvMobile.setOnClickListener(view -> {
            if (rxPermissionsDialog == null) {
                rxPermissionsDialog = new RxPermissionsDialog("mobile");
            }
            // The explanation dialog is shown before the request so it is visible while the system
            // prompt is up.
            rxPermissionsDialog.show(getChildFragmentManager(), "");
            rxPermissions
                    .request(Manifest.permission.CALL_PHONE)
                    .subscribe(new Consumer<Boolean>() {
                        @Override
                        public void accept(Boolean granted) throws Exception {
                            // The call is started only on a grant; on a denial no call is placed
                            // and no intent is sent.
                            if (granted) {
                                rxPermissionsDialog.dismiss();

                                // ACTION_CALL dials straight away without the dialer's confirm
                                // step, which is why CALL_PHONE is needed.
                                Intent phoneIntent = new Intent("android.intent.action.CALL");
                                phoneIntent.setData(Uri.parse("tel:00000000000"));
                                startActivity(phoneIntent);
                            }
                        }
                    });
        });


        binding.tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LxPopupView.this.dismiss();
            }
        });
    }

    public static void toWeChatScan(Context context) {
        try {
            Uri uri = Uri.parse("weixin://");
            Intent intent = new Intent(Intent.ACTION_VIEW,uri);
            context.startActivity(intent);
        } catch (Exception e) {
        }

    }

    @Override
    protected void initData() {

    }


    @Override
    public int getLayout() {
        return R.layout.lay_lx;
    }

}
