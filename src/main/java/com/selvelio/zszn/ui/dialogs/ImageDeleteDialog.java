/*
 * A three-choice sheet for an image. Cancel only dismisses, while preview and delete call the
 * matching callback method and then dismiss.
 */
package com.selvelio.zszn.ui.dialogs;

import com.netting.baselibrary.base.BaseDialogFragment;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.DialogImageDeleteBinding;

public class ImageDeleteDialog extends BaseDialogFragment<DialogImageDeleteBinding> {
    public CallBack callBack;

    @Override
    protected void initView() {
        binding.tvClear.setOnClickListener(view -> dismiss());
        binding.tvYlImage.setOnClickListener(view -> {
            // callBack is used without a null check, so setCallBack must be called before either
            // action button is tapped.
            callBack.showImage();
            dismiss();
        });
        binding.tvDeleteImage.setOnClickListener(view -> {
            callBack.deleteImage();
            dismiss();
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getLayout() {
        return R.layout.dialog_image_delete;
    }

    @Override
    protected void initData() {

    }

    public interface CallBack {
        void deleteImage();

        void showImage();
    }
}
