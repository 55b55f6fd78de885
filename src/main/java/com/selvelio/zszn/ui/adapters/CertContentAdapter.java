/*
 * Shows one certificate per row: its number, crop source, fields of its nested content, and an
 * origin label. Taps on the child views registered in the constructors reach the host through
 * BaseQuickAdapter's child-click listener, not through convert.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netting.baselibrary.utils.StringUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.entitys.CertificateInfo;

import java.util.List;

public class CertContentAdapter extends BaseQuickAdapter<CertificateInfo, BaseViewHolder> {

    /**
     * Registers iv_look, tv_save and ll_lay for child clicks; the constructor that takes a
     * starting list registers only iv_look and tv_save.
     */
    public CertContentAdapter(int layoutResId) {
        super(layoutResId);
        addChildClickViewIds(R.id.iv_look, R.id.tv_save, R.id.ll_lay);
    }

    public CertContentAdapter(int layoutResId, @Nullable List<CertificateInfo> data) {
        super(layoutResId, data);
        addChildClickViewIds(R.id.iv_look, R.id.tv_save);
    }

    @Override
    protected void convert(BaseViewHolder helper, CertificateInfo item) {
        // getCertContent() is used without a null check, so a certificate whose content is null
        // makes this bind throw.
        CertificateInfo.CertContentDTO certContentDTO = item.getCertContent();
        helper.setText(R.id.tv_certificateNo, item.getCertificateNo());
        helper.setText(R.id.tv_reportName, certContentDTO.getProductName());
        // The quantity gets a kilogram suffix, so a number of 12 displays as 12公斤.
        helper.setText(R.id.tv_number, certContentDTO.getNumber()+"公斤");
        helper.setText(R.id.tv_invoiceDate, certContentDTO.getStartTime());
        helper.setText(R.id.tv_cropSource, item.getCropSource());
        TextView type = helper.getView(R.id.tv_personalseal);
        // An empty origin hides the label. Codes 1, 2 and 3 pick the local-production, purchased
        // and market certificate texts.
        if (StringUtils.isEmpty(item.getCertOrigin())) {
            type.setVisibility(View.GONE);
        } else {
            type.setVisibility(View.VISIBLE);
            switch (item.getCertOrigin()){
                case "1":
                    helper.setText(R.id.tv_personalseal,"地产型合格证");
                    break;
                case "2":
                    helper.setText(R.id.tv_personalseal,"外采型合格证");
                    break;
                case "3":
                    helper.setText(R.id.tv_personalseal,"市场型合格证");
                    break;
            }
        }

    }
}
