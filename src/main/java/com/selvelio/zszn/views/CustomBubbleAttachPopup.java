/*
 * A bubble popup anchored to a view, offering three actions: open the history list screen, open
 * the add screen, or ask the caller to delete. Each action closes the bubble after running, and
 * only delete depends on the listener set through setCallBack.
 */
package com.selvelio.zszn.views;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BubbleAttachPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.netting.baselibrary.utils.ActivityUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.ui.activitys.DkAddActivity;
import com.selvelio.zszn.ui.activitys.ZyHistoryListActivity;

public class CustomBubbleAttachPopup extends BubbleAttachPopupView {
    private TextView tv_history;
    private TextView tv_et;
    private TextView tv_delete;
    private CallBack callBack;

    public CustomBubbleAttachPopup(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Shadow and arrow sizes are given in dp and converted to pixels so the bubble keeps the
        // same proportions on every screen density.
        setBubbleShadowSize(XPopupUtils.dp2px(getContext(), 6f));
        setArrowWidth(XPopupUtils.dp2px(getContext(), 8f));
        setArrowHeight(XPopupUtils.dp2px(getContext(), 9f));
        setArrowRadius(XPopupUtils.dp2px(getContext(), 2f));

        tv_history = findViewById(R.id.tv_history);
        tv_history.setOnClickListener(v -> {
            // Uses the activity hosting the popup as the launch context.
            ActivityUtils.startActivity(getActivity(), ZyHistoryListActivity.class);
            dismiss();
        });
        tv_et = findViewById(R.id.tv_et);
        tv_et.setOnClickListener(v -> {
            ActivityUtils.startActivity(getActivity(), DkAddActivity.class);
            dismiss();
        });
        tv_delete = findViewById(R.id.tv_delete);
        tv_delete.setOnClickListener(v -> {
            // Without a registered callback the delete tap only closes the bubble.
            if (callBack!=null){
                callBack.onClickDelete();
            }
            dismiss();
        });
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.custom_bubble_attach_popup;
    }

    public interface CallBack {
        void onClickDelete();
    }


}
