/*
 * Lists inbound and outbound statistics for agricultural supplies page by page, filtered by a
 * supply category and a date range. The tabs in the title open a category popup or a two-step date
 * picker. Picking a category, confirming or clearing a range, or pulling to refresh calls
 * getList(true), which starts again at page 1. Loading more calls getList(false), which appends
 * the next page. getList sends beginTime, endTime, resCate and pageNo to HttpManager. On success
 * it updates the shared list, the adapter and the two total labels. initData builds the pickers
 * before the first request, and the default range is the current calendar year.
 */
package com.selvelio.zszn.ui.activitys;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.TimerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityNzTjBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.NzTjInfo;
import com.selvelio.zszn.http.entitys.NzTypeInfo;
import com.selvelio.zszn.ui.adapters.NzTjAdapter;
import com.selvelio.zszn.utils.ViewUtils;
import com.selvelio.zszn.views.CustomPartShadowPopupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * 描述：农资出入库统计
 */
public class NzTjActivity extends BaseActivity<ActivityNzTjBinding> {


    private NullLay2Binding nullLay2Binding;
    /**
     * The adapter is given this same list and the code changes it in place, so
     * notifyDataSetChanged is enough to show new rows.
     */
    private List<NzTjInfo.ResDTO> kcTjInfos = new ArrayList<>();
    private NzTjAdapter nzTjAdapter;
    private BasePopupView tsPopupView;

    private CustomPartShadowPopupView popupView;
    private TimePickerView pickerView;
    private TimePickerView startTimerPickView;//结束时间选择器

    private String textTimer;//显示时间
    private String beginTime="";//开始时间
    private String endTime="";//结束时间
    // Start chosen in the first picker, held until the end picker is confirmed.
    private String pendingBeginTime = "";
    private String resCate="";//产品分类
    /**
     * This is the next page to request. It goes back to 1 on refresh and moves on only when a page
     * comes back with rows.
     */
    private int pageNo = 1;

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("农资出入库统计");
        binding.llTitle.ivFin.setOnClickListener(view -> finish());

        binding.llTabLay.tvTop1.setText("全部类型");
        binding.llTabLay.tvTop2.setText("本年度");

        // Inflated with no parent so that it can be handed to the adapter as the view shown when
        // the list is empty.
        nullLay2Binding= DataBindingUtil.inflate(getLayoutInflater(),R.layout.null_lay_2,null,false);

        // Tab index 0 opens the category popup and index 1 opens the start-date picker. pickerView
        // exists only after initData has run initPickview.
        ViewUtils.showClickTitle(getApplicationContext(),binding.llTabLay, new ViewUtils.CallBack() {
            @Override
            public void onClick(int i) {
                if(i==0){
                    showPartShadow(binding.llTabLay.tvTop1);
                }else if(i==1){
                    pickerView.show();
                }
            }
        });

        //列表
        nzTjAdapter = new NzTjAdapter(R.layout.item_nzcrk_tj,kcTjInfos);
        nzTjAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvList.setAdapter(nzTjAdapter);

        //刷新加载
        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.refLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });

        // Shows a confirm dialog saying that only supplies whose unit is a weight or volume unit
        // are counted. Confirm does nothing beyond closing it, and because the dialog is destroyed
        // on dismiss, a new one is built on each tap.
        binding.tvHj.setOnClickListener(view ->{
            tsPopupView = new XPopup.Builder(NzTjActivity.this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("统计说明", "只统计规格单位属于重量单位和体积单位的农资", "取消", "知道了",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {

                                }
                            }, null, true);
            tsPopupView.show();
        });

    }

    @Override
    protected void initData() {
        // The picker setup also sets the default yearly range, so it must run before the first
        // getList.
        initPickview();
        getList(true);
    }

    private void showPartShadow(View view) {
        // The popup and its callback are built only once and then reused. Dismissing it resets the
        // highlight on tab 0.
        if(popupView == null){
            CustomPartShadowPopupView customShadowPopupView = new CustomPartShadowPopupView(NzTjActivity.this);
                popupView = (CustomPartShadowPopupView) new XPopup.Builder(getApplicationContext())
                        .atView(view)
                        .isRequestFocus(false)
                        .isTouchThrough(true)
                        .autoOpenSoftInput(true)
                        .setPopupCallback(new SimpleCallback() {
                            @Override
                            public void onDismiss(BasePopupView pw) {
                                ViewUtils.showClickTitleInit(getApplicationContext(),binding.llTabLay,0);
                            }
                            @Override
                            public void onShow(BasePopupView pw) {

                            }
                        })
                        .asCustom(customShadowPopupView);//带有阴影的popup
            customShadowPopupView.setCallBack(new CustomPartShadowPopupView.CallBack() {
                @Override
                public void onClick(NzTypeInfo typeInfo) {
                    binding.llTabLay.tvTop1.setText(typeInfo.getAgriCategoryName());
                    // Stores the chosen category id as the filter and reloads from page 1.
                    resCate = typeInfo.getAgriResCategoryId();
                    getList(true);
                }
            });
        }
            popupView.show();
    }

    public void initPickview() {
        long mydate=System.currentTimeMillis();
        // The literal "-01-01" and "-12-31" give January 1 to December 31 of the current year as
        // "yyyy-MM-dd" strings. Picked ranges use "yyyy-MM-dd HH:mm:ss" instead.
        beginTime = TimerUtils.stampToDate(mydate,"yyyy-01-01");
        endTime = TimerUtils.stampToDate(mydate,"yyyy")+"-12-31";

        binding.llTabLay.tvTopTimerText.setOnClickListener(view -> pickerView.show());
        // Clearing the range sets both bounds to empty strings, brings back the plain tab and
        // reloads page 1.
        binding.llTabLay.ivTopTimerDelete.setOnClickListener(view ->{
            binding.llTabLay.llTop2.setVisibility(View.VISIBLE);
            binding.llTabLay.llTopTimer.setVisibility(View.GONE);
            textTimer = "";
            beginTime = "";
            endTime = "";
            binding.llTabLay.tvTopTimerText.setText(textTimer);
            ViewUtils.showClickTitleInit(getApplicationContext(),binding.llTabLay,1);
            getList(true);
        });

        int colorSub = getResources().getColor(R.color.colorTheme);
        // Range picking has two steps. This picker holds the start and opens the end picker, and
        // only the end picker's confirm applies the range and reloads.
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String begin = TimerUtils.stampToDateS(date.getTime(),"yyyy-MM-dd HH:mm:ss");
                pendingBeginTime = begin;
                // Only the start half of the label is set here; the end picker appends " ~ end".
                textTimer = TimerUtils.stampToDateMMDD(date.getTime());
                startTimerPickView.show();
            }
        }).setSubmitColor(colorSub)
                .setSubmitText("下一步")
                .setCancelColor(colorSub)
                .build();

        startTimerPickView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String end = TimerUtils.stampToDateS(date.getTime(),"yyyy-MM-dd HH:mm:ss");
                // The start is copied from the pending value only here, so cancelling the end
                // picker leaves beginTime and endTime as they were.
                beginTime = pendingBeginTime;
                endTime = end;
                textTimer = textTimer +" ~ "+TimerUtils.stampToDateMMDD(date.getTime());
                binding.llTabLay.tvTopTimerText.setText(textTimer);

                // Swaps the plain tab for the range label with its delete icon.
                binding.llTabLay.llTop2.setVisibility(View.GONE);
                binding.llTabLay.llTopTimer.setVisibility(View.VISIBLE);
                ViewUtils.showClickTitleInit(getApplicationContext(),binding.llTabLay,1);
                getList(true);
            }
        }).setSubmitColor(colorSub)
                .setCancelColor(colorSub)
                .build();
    }


    /**
     * When is is true, the list is refreshed from page 1 and replaced. When false, the next page
     * is appended.
     */
    private void getList(boolean is){
        //刷新时从第一页开始
        if(is){
            pageNo = 1;
        }
        HttpManager.getInstance().getNzwTj(beginTime, endTime, resCate, String.valueOf(pageNo), new OkGoCallback<HttpLibResultModel<NzTjInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<NzTjInfo>> response) {
                if(is){
                    // The list is cleared in the callback, not before the request, so the old rows
                    // stay visible until new data arrives.
                    kcTjInfos.clear();
                }
                // For example, a refresh that returns 10 rows sets pageNo to 2. A later load that
                // returns 0 rows leaves it at 2, so the same page is asked for again next time.
                if(response.body().getResult().getRes().size()>0){
                    pageNo++;
                }

                kcTjInfos.addAll(response.body().getResult().getRes());
                nzTjAdapter.notifyDataSetChanged();
                // One callback serves both refresh and load-more, so both indicators are finished.
                binding.refLay.finishRefresh();
                binding.refLay.finishLoadMore();

                NzTjInfo nzTjInfo = response.body().getResult();

                // getCkSum is shown in tvHjNumber and getRkSum in tvRkNumber. Each number is
                // rendered large and followed by the shared unit from the same response.
                binding.tvHjNumber.setText(Html.fromHtml("<big><font>"+nzTjInfo.getCkSum()+"</font></big>  "+nzTjInfo.getUnit()));
                binding.tvRkNumber.setText(Html.fromHtml("<big><font>"+nzTjInfo.getRkSum()+"</font></big>  "+nzTjInfo.getUnit()));
            }

            @Override
            public void onErr(String msg) {
                // On error both indicators finish as failed, the list and totals stay unchanged,
                // and the message is shown as a toast.
                binding.refLay.finishRefresh(false);
                binding.refLay.finishLoadMore(false);
                Toast.makeText(NzTjActivity.this, msg, Toast.LENGTH_SHORT).show();
            }
        });

    }



    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_tj;
    }
}
