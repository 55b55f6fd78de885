/*
 * Declares a dialog fragment with layout id 0 and empty view and data setup hooks.
 */
package com.selvelio.zszn.ui.dialogs;

import com.netting.baselibrary.base.BaseDialogFragment;

public class InputDialog extends BaseDialogFragment {

    @Override
    public int getLayout() {
        return 0;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
    }

}
