/*
 * Lists crop categories as tabs, with one selected row drawn with an indicator bar and the
 * foreground colours. The selection is the position stored in index. setIndex does not refresh the
 * list, so the caller has to notify the adapter for the change to show.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.DiseaseClass;

import java.util.List;

public class DiseaseAdapter extends BaseQuickAdapter<DiseaseClass, BaseViewHolder> {

    /**
     * The position of the highlighted row defaults to 0, so the first category starts selected.
     */
    private int index=0;


    public DiseaseAdapter(int layoutResId) {
        super(layoutResId);
    }

    public DiseaseAdapter(int layoutResId, List<DiseaseClass> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiseaseClass item) {
        // The position is looked up from the item in the adapter's data and not taken from the
        // holder. It is then compared with index.
        int p= getItemPosition(item);
        LinearLayout l=helper.getView(R.id.ll_lay);
        View view=helper.getView(R.id.tv_type_lin);
        TextView textView=helper.getView(R.id.tv_type_name);
        if(p == index){
            view.setVisibility(View.VISIBLE);
            textView.setTextColor(getContext().getResources().getColor(R.color.colorText1));
            l.setBackgroundColor(getContext().getResources().getColor(R.color.colorBackground));
        }else {
            // INVISIBLE keeps the indicator's space so unselected rows keep the same layout width.
            view.setVisibility(View.INVISIBLE);
            textView.setTextColor(getContext().getResources().getColor(R.color.colorText2));
            l.setBackgroundColor(getContext().getResources().getColor(R.color.colorBackground2));
        }
        helper.setText(R.id.tv_type_name,item.getCropCategoryName());
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getIndex() {
        return index;
    }
}
