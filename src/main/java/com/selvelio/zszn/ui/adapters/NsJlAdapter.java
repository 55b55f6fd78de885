/*
 * Binds task records into rows with the owner's avatar, name, task name, start time and an
 * optional description. Each row also has a nested image list, a nested result list and an
 * optional crop block. Each holder builds its two nested adapters once, and every bind replaces
 * their data and sets visibility by whether the lists are empty. Tapping any image opens
 * NsDetailsActivity for that task, using the activity passed to the three-argument constructor.
 */
package com.selvelio.zszn.ui.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netting.baselibrary.utils.ActivityUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.NsJlInfo;
import com.selvelio.zszn.ui.activitys.NsDetailsActivity;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class NsJlAdapter extends BaseQuickAdapter<NsJlInfo, NsJlAdapter.Holder> {

    public NsJlAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NsJlAdapter(int layoutResId, List<NsJlInfo> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }


    /**
     * Only the three-argument constructor sets this field; the image click uses it as the starting
     * context.
     */
    private Activity activity;

    @Override
    protected void convert(Holder helper, NsJlInfo item) {
        RoundedImageView iv_user_head = helper.getView(R.id.iv_user_head);
        // The avatar path is relative and is prefixed with the static host, as the icon paths are
        // elsewhere.
        ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl() + item.getAvatar(), iv_user_head);
        helper.setText(R.id.tv_item_user_name, item.getChargeUserName());
        helper.setText(R.id.tv_item_name_nsjl, item.getMissionName());
        helper.setText(R.id.tv_item_timer_nsjl, item.getStartTime());
        TextView tv_item_text = helper.getView(R.id.tv_item_text);
        // The description is hidden when it is null or empty, and shown for any other value,
        // including one made only of spaces.
        if (item.getMissionDesc()!=null && !item.getMissionDesc().equals("")){
            tv_item_text.setVisibility(View.VISIBLE);
        }else {
            tv_item_text.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_item_text, item.getMissionDesc());
        // The image adapter is given new data and a new click listener on every bind, so the
        // listener always opens the task currently bound to this recycled holder.
        if (item.getImageInfoList().size()>0){
            helper.imageAdapter.setNewInstance(item.getImageInfoList());
            helper.imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    // The task id goes under the "id" key, which the details screen must read
                    // under the same key.
                    bundle.putString("id",item.getMissionId());
                    ActivityUtils.startActivityForBundleData(activity, NsDetailsActivity.class,bundle);
                }
            });
            helper.lv_item_image_list.setVisibility(View.VISIBLE);
        }else {
            // With no images, the nested list is hidden but keeps its previous data and listener
            // until the next non-empty bind.
            helper.lv_item_image_list.setVisibility(View.GONE);
        }

        // The result list is shown only when it has entries; like the image list, its old data
        // stays in the adapter while hidden.
        if (item.getFmissionRes().size()>0){
            helper.nzSelectAdapter.setNewInstance(item.getFmissionRes());
            helper.lv_item_nz_list.setVisibility(View.VISIBLE);
        }else {
            helper.lv_item_nz_list.setVisibility(View.GONE);
        }

        LinearLayout ll_zl_lay = helper.getView(R.id.ll_zl_lay);
        RoundedImageView iv_zl = helper.getView(R.id.iv_zl);
        TextView tv_zl_name = helper.getView(R.id.tv_zl_name);
        // A null crop hides the whole block; otherwise the image and crop name are both set.
        if (item.getFplant()!=null){
            ll_zl_lay.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(getContext(), item.getFplant().getImgUrl(), iv_zl);
            tv_zl_name.setText(item.getFplant().getCropName());
        }else {
            ll_zl_lay.setVisibility(View.GONE);
        }
    }


    /**
     * The holder creates its nested adapters and attaches them once, so convert never creates
     * adapters per bind.
     */
    public class Holder extends BaseViewHolder {
        private RecyclerView lv_item_nz_list;
        private NzListItemAdapter nzSelectAdapter = new NzListItemAdapter(R.layout.item_nz_list_item);
        private RecyclerView lv_item_image_list;
        private ImageAdapter imageAdapter;

        public Holder(View view) {
            super(view);
            lv_item_nz_list = (RecyclerView) view.findViewById(R.id.lv_item_nz_list);
            lv_item_nz_list.setAdapter(nzSelectAdapter);
            // 将列表上的触摸事件交给整个条目处理
            lv_item_nz_list.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Returning the row's result means the nested list consumes the event only
                    // when the row does, so taps there act on the row.
                    return view.onTouchEvent(event);
                }
            });
            imageAdapter = new ImageAdapter(R.layout.image_lay);
            lv_item_image_list = (RecyclerView) view.findViewById(R.id.lv_item_image_list);
            lv_item_image_list.setAdapter(imageAdapter);
        }

    }
}
