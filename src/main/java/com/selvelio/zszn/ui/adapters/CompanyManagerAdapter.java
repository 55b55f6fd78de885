/*
 * Lists companies, highlighting the one whose ID matches selectId with a check icon and the theme
 * colour. The company name is passed through StringUtils.getSearchText together with the current
 * search term. Both setters store their value and redraw every row.
 */
package com.selvelio.zszn.ui.adapters;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.netting.baselibrary.utils.StringUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.user.CompanyInfo;

import java.util.List;

public class CompanyManagerAdapter  extends BaseQuickAdapter<CompanyInfo, BaseViewHolder> {

    private String selectId="";
    private String searchName="";

    public CompanyManagerAdapter(int layoutResId) {
        super(layoutResId);
    }

    public CompanyManagerAdapter(int layoutResId, List<CompanyInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CompanyInfo item) {
        helper.setText(R.id.tv_item_company_name, StringUtils.getSearchText(item.getCompanyName(),searchName));
        ImageView ivSelect=helper.getView(R.id.iv_select);
        // Matching is by company ID. The initial empty selectId leaves every row unselected unless
        // a company's ID is itself empty.
        if (selectId.equals(item.getCompanyId())){
            ivSelect.setVisibility(View.VISIBLE);
            helper.setTextColor(R.id.tv_item_company_name,getContext().getResources().getColor(R.color.colorTheme));
        }else {
            ivSelect.setVisibility(View.GONE);
            helper.setTextColor(R.id.tv_item_company_name,getContext().getResources().getColor(R.color.colorText1));
        }
    }

    public void setSelectId(String selectId) {
        this.selectId = selectId;
        // The whole list is redrawn, because the previously selected row also has to lose its
        // highlight.
        notifyDataSetChanged();
    }

    public void setSearchName(String searchName) {
        this.searchName = searchName;
        notifyDataSetChanged();
    }

    public String getSearchName() {
        return searchName;
    }
}
