/*
 * Binds land entries to rows showing the land name, a marker when nothing is planted, a wrapping
 * list of crop names and a grid of up to four images. convert fills the text and the marker, then
 * gives the crop list to the nested adapter owned by the row's ViewHolder. It then sends touches
 * on that nested list to the row container and finally calls showImage, which picks the image
 * layout from the crop count. Each ViewHolder keeps its nested adapter and layout manager across
 * rebinds.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;
import com.makeramen.roundedimageview.RoundedImageView;
import com.netting.baselibrary.utils.StringUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.MapInfo;
import com.selvelio.zszn.http.entitys.ZyInfo;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.List;

public class DkListAdapter extends BaseQuickAdapter<MapInfo, DkListAdapter.ViewHolder> {

    public DkListAdapter(int layoutResId) {
        super(layoutResId);
    }

    /**
     * Only this constructor registers rl_lay for child clicks; the one-argument constructor
     * registers none.
     */
    public DkListAdapter(int layoutResId, List<MapInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.rl_lay);
    }

    @Override
    protected void convert(ViewHolder baseViewHolder, MapInfo item) {
        TextView tvName = baseViewHolder.getView(R.id.tv_item_map_name);
        TextView tvImage = baseViewHolder.getView(R.id.tv_item_xz);
        // The tv_item_xz marker shows only for a land without crops. A null crop list counts as
        // empty, as in showImage.
        if (item.getCrops() == null || item.getCrops().size() <= 0) {
            tvImage.setVisibility(View.VISIBLE);
        } else {
            tvImage.setVisibility(View.GONE);
        }
        tvName.setText(item.getLandName());
        // Replaces the data of this row's own nested adapter, so a recycled holder shows this
        // land's crops instead of those of the land it showed before.
        baseViewHolder.dkCropsAdapter.setNewInstance(item.getCrops());

        // Set on every bind; setOnTouchListener keeps only the latest listener, so rebinding does
        // not stack them.
        baseViewHolder.ll_crops_list.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Forward touches on the crop list to the row container so the row still gets them
                return baseViewHolder.getView(R.id.rl_lay).onTouchEvent(event);
            }
        });

        showImage(baseViewHolder, item);
    }

    /**
     * Chooses which of the four head images are shown from the crop count and loads the leading
     * crops' images into them. The land image is used only when the crop list is null or empty.
     */
    public void showImage(ViewHolder baseViewHolder, MapInfo item) {
        List<ZyInfo> list = item.getCrops();
        RoundedImageView ivHead1 = baseViewHolder.getView(R.id.iv_head_1);
        RoundedImageView ivHead2 = baseViewHolder.getView(R.id.iv_head_2);
        RoundedImageView ivHead3 = baseViewHolder.getView(R.id.iv_head_3);
        RoundedImageView ivHead4 = baseViewHolder.getView(R.id.iv_head_4);
        LinearLayout llLay3 = baseViewHolder.getView(R.id.ll_lay_3);
        if (list != null && list.size() != 0) {
            // Worked cases: 1 crop uses head1 only. 2 crops use head1 and head4, with head2 and
            // head3 invisible. 3 crops use head1, head3 and head4, with head2 gone. 4 or more fill
            // all four with the first four crops and ignore the rest.
            switch (list.size()) {
                case 1:
                    ivHead1.setVisibility(View.VISIBLE);
                    ivHead2.setVisibility(View.GONE);
                    llLay3.setVisibility(View.GONE);
                    ImageLoadUtils.load(getContext(), list.get(0).getImgUrl(), ivHead1);
                    break;
                case 2:
                    ivHead1.setVisibility(View.VISIBLE);
                    // INVISIBLE, unlike the GONE used in the three-crop case, keeps these two
                    // empty slots' space in the layout.
                    ivHead2.setVisibility(View.INVISIBLE);
                    ivHead3.setVisibility(View.INVISIBLE);
                    ivHead4.setVisibility(View.VISIBLE);
                    llLay3.setVisibility(View.VISIBLE);
                    ImageLoadUtils.load(getContext(), list.get(0).getImgUrl(), ivHead1);
                    ImageLoadUtils.load(getContext(), list.get(1).getImgUrl(), ivHead4);
                    break;
                case 3:
                    ivHead1.setVisibility(View.VISIBLE);
                    ivHead2.setVisibility(View.GONE);
                    ivHead3.setVisibility(View.VISIBLE);
                    ivHead4.setVisibility(View.VISIBLE);
                    llLay3.setVisibility(View.VISIBLE);
                    ImageLoadUtils.load(getContext(), list.get(0).getImgUrl(), ivHead1);
                    ImageLoadUtils.load(getContext(), list.get(1).getImgUrl(), ivHead3);
                    ImageLoadUtils.load(getContext(), list.get(2).getImgUrl(), ivHead4);
                    break;
                default:
                    ivHead1.setVisibility(View.VISIBLE);
                    ivHead2.setVisibility(View.VISIBLE);
                    ivHead3.setVisibility(View.VISIBLE);
                    ivHead4.setVisibility(View.VISIBLE);
                    llLay3.setVisibility(View.VISIBLE);
                    ImageLoadUtils.load(getContext(), list.get(0).getImgUrl(), ivHead1);
                    ImageLoadUtils.load(getContext(), list.get(1).getImgUrl(), ivHead2);
                    ImageLoadUtils.load(getContext(), list.get(2).getImgUrl(), ivHead3);
                    ImageLoadUtils.load(getContext(), list.get(3).getImgUrl(), ivHead4);
            }
        } else {
            ivHead1.setVisibility(View.VISIBLE);
            ivHead2.setVisibility(View.GONE);
            llLay3.setVisibility(View.GONE);
            // The land image is a relative path joined to the server's static-files prefix. An empty
            // path falls back to the bundled background.
            if (!StringUtils.isEmpty(item.getLandImg())) {
                ImageLoadUtils.load(getContext(),
                        HttpManager.getInstance().staticUrl() + item.getLandImg(), ivHead1);
            } else {
                ivHead1.setImageResource(R.mipmap.bg_my_background);
            }
        }
    }


    /**
     * Row holder that owns one DkCropsAdapter and the RecyclerView it drives. It is an inner class
     * so its constructor can reach the outer adapter's context.
     */
    public class ViewHolder extends BaseViewHolder {
        private RecyclerView ll_crops_list;
        /**
         * Created with the holder, so each row view has its own crop adapter and rows never share
         * crop data.
         */
        private DkCropsAdapter dkCropsAdapter = new DkCropsAdapter(R.layout.item_text);

        public ViewHolder(View view) {
            super(view);
            ll_crops_list = ((RecyclerView) view.findViewById(R.id.ll_crops_list));
            // ROW direction with WRAP and FLEX_START lays the crop labels out left to right,
            // aligned to the start, and starts a new line when the width runs out.
            FlexboxLayoutManager flexboxLayoutManager =
                    new FlexboxLayoutManager(DkListAdapter.this.getContext());
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
            flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START);
            ll_crops_list.setLayoutManager(flexboxLayoutManager);
            ll_crops_list.setAdapter(dkCropsAdapter);
        }

    }
}
