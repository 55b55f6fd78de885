/*
 * A typed confirmation. The delete callback fires only when the trimmed input equals the word 删除;
 * otherwise a long toast asks for that word. Cancel dismisses the dialog, but a successful confirm
 * leaves it open after calling delete().
 */
package com.selvelio.zszn.ui.dialogs;

import com.netting.baselibrary.base.BaseDialogFragment;
import com.netting.baselibrary.utils.ToastUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.FragmentDeleteBinding;

public class DeleteDialog extends BaseDialogFragment<FragmentDeleteBinding> {
    private CallBack callBack;

    @Override
    protected void initView() {
        binding.tvDialogDmCancel.setOnClickListener(view -> dismiss());
        binding.tvDialogDmNext.setOnClickListener(view -> {
            // Trimming lets surrounding spaces pass. Any other difference, including extra
            // characters inside the text, fails the check.
            String trim = binding.etDelete.getText().toString().trim();
            if (!trim.equals("删除")) {
                ToastUtils.showToastLong(getContext(), "请输入删除", 16);
                return;
            }
            if (callBack != null) {
                callBack.delete();
            }
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    public int getLayout() {
        return R.layout.fragment_delete;
    }

    @Override
    protected void initData() {

    }

    public interface CallBack {
        void delete();
    }
}
