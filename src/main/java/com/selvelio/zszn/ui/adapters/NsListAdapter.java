/*
 * Binds each NsJlInfo record into a list row with the mission name, start time, optional note,
 * land label, assignee avatar and name, an optional crop badge, and two nested lists. Each Holder
 * builds its own NzListItemAdapter and ImageAdapter once. convert only swaps their data and
 * toggles visibility, so recycled rows reuse the nested adapters. Tapping any image opens
 * NsDetailsActivity with the mission id, which needs the Activity passed to the three-argument
 * constructor.
 */
package com.selvelio.zszn.ui.adapters;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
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

public class NsListAdapter extends BaseQuickAdapter<NsJlInfo, NsListAdapter.Holder> {
    /**
     * Used only as the launch context for the detail screen; with the one-argument constructor it
     * stays null.
     */
    private Activity activity;

    public NsListAdapter(int layoutResId) {
        super(layoutResId);
    }

    public NsListAdapter(int layoutResId, List<NsJlInfo> data, Activity activity) {
        super(layoutResId, data);
        this.activity = activity;
    }


    @Override
    protected void convert(@NonNull NsListAdapter.Holder holder, NsJlInfo nsInfo) {
        holder.setText(R.id.tv_item_ns_name, nsInfo.getMissionName());
        holder.setText(R.id.tv_item_ns_timer, nsInfo.getStartTime());
        TextView note = holder.getView(R.id.tv_item_ns_note);//备注
        // A null or empty description hides the note view instead of leaving a blank line; the
        // text is set afterwards in both cases.
        if (nsInfo.getMissionDesc() == null || nsInfo.getMissionDesc().equals("")) {
            note.setVisibility(View.GONE);
        } else {
            note.setVisibility(View.VISIBLE);
        }
        holder.setText(R.id.tv_item_ns_note, nsInfo.getMissionDesc());
        holder.setText(R.id.tv_item_ns_dkcode, nsInfo.getLandId_dictText());


        // size() is called directly, so getImageInfoList() must not return null. A non-empty list
        // is shown with this record's images, and an empty one hides the strip.
        if (nsInfo.getImageInfoList().size() > 0) {
            holder.imageAdapter.setNewInstance(nsInfo.getImageInfoList());
            // The listener is replaced on every bind, so a recycled row always opens the mission
            // it currently shows; the tapped image position is not used.
            holder.imageAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int i) {
                    Bundle bundle = new Bundle();
                    bundle.putString("id", nsInfo.getMissionId());
                    ActivityUtils.startActivityForBundleData(activity, NsDetailsActivity.class, bundle);
                }
            });
            holder.lv_item_image_list.setVisibility(View.VISIBLE);
        } else {
            holder.lv_item_image_list.setVisibility(View.GONE);
        }

        // Same pattern for the materials list: getFmissionRes() must not be null, a non-empty list
        // is shown with this record's entries, and an empty list is hidden.
        if (nsInfo.getFmissionRes().size() > 0) {
            holder.nzSelectAdapter.setNewInstance(nsInfo.getFmissionRes());
            holder.lv_item_nz_list.setVisibility(View.VISIBLE);
        } else {
            holder.lv_item_nz_list.setVisibility(View.GONE);
        }
        RoundedImageView iv_user_head = holder.getView(R.id.iv_user_head);
        // The avatar path is appended to the server's static-file base URL.
        ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl() + nsInfo.getAvatar(), iv_user_head);
        holder.setText(R.id.tv_item_user_name, nsInfo.getChargeUserName());
        LinearLayout ll_zl_lay = holder.getView(R.id.ll_zl_lay);
        RoundedImageView iv_zl = holder.getView(R.id.iv_zl);
        TextView tv_zl_name = holder.getView(R.id.tv_zl_name);
        // The crop block appears only when the record has an fplant; its image URL is loaded as
        // given, without the static prefix used for the avatar.
        if (nsInfo.getFplant() != null) {
            ll_zl_lay.setVisibility(View.VISIBLE);
            ImageLoadUtils.load(getContext(), nsInfo.getFplant().getImgUrl(), iv_zl);
            tv_zl_name.setText(nsInfo.getFplant().getCropName());
        } else {
            ll_zl_lay.setVisibility(View.GONE);
        }

    }

    /**
     * 用来绑定holder与View
     */
    public class Holder extends BaseViewHolder {
        private NzListItemAdapter nzSelectAdapter;
        private RecyclerView lv_item_nz_list;
        private RecyclerView lv_item_image_list;
        private ImageAdapter imageAdapter;

        public Holder(View view) {
            super(view);
            // Nested adapters are created once per holder, so convert only needs setNewInstance to
            // refill them for whichever record the row now shows.
            nzSelectAdapter = new NzListItemAdapter(R.layout.item_nz_list_item);//农资
            lv_item_nz_list = view.findViewById(R.id.lv_item_nz_list);
            lv_item_nz_list.setAdapter(nzSelectAdapter);
            // Touches on the nested materials list go to the row view, so a tap over that list
            // still reaches the row's own touch handling; the row's result decides whether the
            // event counts as consumed.
            lv_item_nz_list.setOnTouchListener(new View.OnTouchListener() {

                //把触摸事件交给条目视图
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    return view.onTouchEvent(event);
                }
            });

            // The image list keeps its own touch handling, so taps there reach the ImageAdapter
            // item listener set in convert.
            imageAdapter = new ImageAdapter(R.layout.image_lay);
            lv_item_image_list = view.findViewById(R.id.lv_item_image_list);
            lv_item_image_list.setAdapter(imageAdapter);

        }
    }

}
