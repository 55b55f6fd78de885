/*
 * A dialog fragment showing a fixed palette of hex color strings in a list, with the current color
 * highlighted. The caller hands in a listener and the starting color through setCallBack. initView
 * then builds the palette, marks that color and reports every tap through the listener while the
 * dialog stays open. Both bottom buttons only close the dialog, so the last color reported before
 * closing is the one the caller ends up with.
 */
package com.selvelio.zszn.views;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.netting.baselibrary.base.BaseDialogFragment;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ColorDialogBinding;
import com.selvelio.zszn.http.entitys.ColorInfo;
import com.selvelio.zszn.ui.adapters.ColorDialogAdapter;

import java.util.ArrayList;
import java.util.List;

public class ColorDialog extends BaseDialogFragment<ColorDialogBinding> {
    private ColorDialogAdapter colorDialogAdapter;
    private List<ColorInfo> colorInfos;
    /**
     * Color to highlight when the list is built; it is read once in initView, so setCallBack has
     * to run before the view is created for a preset to show.
     */
    private String colorSelect = "";
    private CallBack callBack;

    public ColorDialog() {
        colorInfos = new ArrayList<>();
    }

    @Override
    public int getLayout() {
        return R.layout.color_dialog;
    }

    @Override
    protected void initData() {


    }

    @Override
    protected void initView() {
        // Neither button reads the selection, because each choice has already been sent to the
        // listener when it was tapped.
        binding.tvClear.setOnClickListener(v -> {
            dismiss();
        });
        binding.tvQd.setOnClickListener(v -> {
            dismiss();
        });


        // Clearing first means a repeated initView call rebuilds the same 28 entries instead of
        // appending a second copy.
        colorInfos.clear();

        colorInfos.add(new ColorInfo().setColor("#E49357"));
        colorInfos.add(new ColorInfo().setColor("#FFFF00"));
        colorInfos.add(new ColorInfo().setColor("#00FF00"));
        colorInfos.add(new ColorInfo().setColor("#00FFFF"));
        colorInfos.add(new ColorInfo().setColor("#0000FF"));
        colorInfos.add(new ColorInfo().setColor("#FF00FF"));
        colorInfos.add(new ColorInfo().setColor("#D0DF9F"));
        colorInfos.add(new ColorInfo().setColor("#B4D39E"));
        colorInfos.add(new ColorInfo().setColor("#DD6F4C"));
        colorInfos.add(new ColorInfo().setColor("#64C3A4"));
        colorInfos.add(new ColorInfo().setColor("#FFF376"));
        colorInfos.add(new ColorInfo().setColor("#BAD174"));
        colorInfos.add(new ColorInfo().setColor("#42B5E9"));
        colorInfos.add(new ColorInfo().setColor("#6848FF"));
        colorInfos.add(new ColorInfo().setColor("#A3639D"));
        colorInfos.add(new ColorInfo().setColor("#DB71A1"));
        colorInfos.add(new ColorInfo().setColor("#DC7079"));
        colorInfos.add(new ColorInfo().setColor("#E79B2F"));
        colorInfos.add(new ColorInfo().setColor("#9BC144"));
        colorInfos.add(new ColorInfo().setColor("#FF0004"));
        colorInfos.add(new ColorInfo().setColor("#00954D"));
        colorInfos.add(new ColorInfo().setColor("#009FE2"));
        colorInfos.add(new ColorInfo().setColor("#9CE8E8"));
        colorInfos.add(new ColorInfo().setColor("#0C74E4"));
        colorInfos.add(new ColorInfo().setColor("#86227F"));
        colorInfos.add(new ColorInfo().setColor("#5CC8C8"));
        colorInfos.add(new ColorInfo().setColor("#B05959"));
        colorInfos.add(new ColorInfo().setColor("#B6AA37"));

        colorDialogAdapter = new ColorDialogAdapter(R.layout.item_color, colorInfos);
        colorDialogAdapter.setSelectColor(colorSelect);
        colorDialogAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ColorInfo item = colorDialogAdapter.getItem(position);
                // Tapping moves the highlight and notifies the listener but does not dismiss, so
                // the user can try several colors and each tap sends one callback.
                colorDialogAdapter.setSelectColor(item.getColor());
                if (callBack != null) {
                    callBack.onColorClick(item.getColor());
                }

            }
        });
        binding.lvList.setAdapter(colorDialogAdapter);

    }

    /**
     * Pass the color currently in use so the matching swatch starts highlighted; with a null
     * listener taps only move the highlight.
     */
    public void setCallBack(CallBack callBack, String color) {
        this.callBack = callBack;
        colorSelect = color;
    }

    public interface CallBack {
        void onColorClick(String color);
    }

}
