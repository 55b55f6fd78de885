/*
 * Shows one server image in a dialog: showImage stores the relative path and shows the dialog, and
 * each onResume loads the static base URL plus that path into the image view.
 */
package com.selvelio.zszn.ui.dialogs;

import androidx.fragment.app.FragmentManager;

import com.netting.baselibrary.base.BaseDialogFragment;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ImageShowDialogBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.utils.ImageLoadUtils;

/**
 * Shows one image loaded from the server's static-file path plus the relative path given to showImage; the
 * close icon dismisses it.
 */
public class ImageShowDialog extends BaseDialogFragment<ImageShowDialogBinding> {

    private String imageUrl = "";

    @Override
    protected void initData() {
        binding.ivDelete.setOnClickListener(v -> {
            dismiss();
        });
    }

    /**
     * show only commits the fragment transaction for later, so imageUrl is already set when
     * onResume reads it; if showImage is never used, the empty default loads just the base URL.
     */
    public void showImage(FragmentManager fragmentManager,String ImageUrl){
        this.show(fragmentManager,"");
        this.imageUrl = ImageUrl;
    }

    @Override
    public void onResume() {
        super.onResume();
        ImageLoadUtils.load(getContext(),HttpManager.getInstance().staticUrl() + imageUrl,binding.ivHgzImage);
    }

    @Override
    protected void initView() {
    }

    @Override
    public int getLayout() {
        return R.layout.image_show_dialog;
    }

}
