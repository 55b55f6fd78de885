/*
 * Shows farm-input usage statistics as a list of rows plus a total with its unit, filtered by
 * input category and by a date range. The first tab header opens a category popup and the second
 * opens a two-step start/end date picker. Each filter change writes to the fields beginTime,
 * endTime and resCate, then calls getList(true), which sends those fields to
 * HttpManager.getNzYlList and replaces the whole list with the result. Pull-to-refresh and
 * load-more re-run the same query. The date range starts as the current calendar year.
 */
package com.selvelio.zszn.ui.activitys;

import android.text.Html;
import android.view.View;
import android.widget.Toast;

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
import com.selvelio.zszn.databinding.ActivityNzYlTjBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.NzTypeInfo;
import com.selvelio.zszn.http.entitys.NzYlTjInfo;
import com.selvelio.zszn.http.user.FarmViewModel;
import com.selvelio.zszn.ui.adapters.NzYlTjAdapter;
import com.selvelio.zszn.utils.ViewUtils;
import com.selvelio.zszn.views.CustomPartShadowPopupView;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NzYlTjActivity extends BaseActivity<ActivityNzYlTjBinding> {
    private NzYlTjAdapter nzTjAdapter;
    /**
     * Backing list handed to the adapter; getList clears and refills this same instance so the
     * adapter sees each new result.
     */
    private List<NzYlTjInfo.ResDTO> kcTjInfos = new ArrayList<>();
    private NullLay2Binding nullLay2Binding;
    /**
     * Built in two steps: the first picker stores the start label here, and the second picker
     * appends " ~ " and the end label before it is shown.
     */
    private String textTimer;//时间text
    private TimePickerView pickerView, startTimerPickView;
    private CustomPartShadowPopupView popupView;
    /**
     * Empty strings send no date bound; initPickview fills them with the current year, and the
     * delete button clears them again.
     */
    private String beginTime = "", endTime = "";
    // Start chosen in the first picker, held until the end picker is confirmed.
    private String pendingBeginTime = "";
    /**
     * Empty means every category, matching the "全部类型" header, until a category is picked in the
     * popup.
     */
    private String resCate = "";
    /**
     * Latest response body, read for the total amount and unit shown in tvHjNumber.
     */
    private NzYlTjInfo nzYlTjInfo;
    private BasePopupView tsPopupView;

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_yl_tj;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("农资用量统计");
        binding.llTitle.ivFin.setOnClickListener((view -> finish()));
        binding.llTabLay.tvTop1.setText("全部类型");
        binding.llTabLay.tvTop2.setText("本年度");
        // Inflated without a parent so the adapter can attach it as its empty view.
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        // Tab index 0 opens the category popup and index 1 opens the start-date picker, which only
        // exists after initPickview has run.
        ViewUtils.showClickTitle(getApplicationContext(), binding.llTabLay, new ViewUtils.CallBack() {
            @Override
            public void onClick(int index) {
                if (index == 0) {
                    showPartShadow(binding.llTabLay.tvTop1);
                } else if (index == 1) {
                    pickerView.show();
                }
            }
        });
        // Only shows an explanation dialog; both buttons just close it and nothing is reloaded.
        binding.tvHj.setOnClickListener((view -> {
            tsPopupView = new XPopup.Builder(NzYlTjActivity.this)
                    .isDestroyOnDismiss(true)
                    .asConfirm("统计说明", "只统计规格单位属于重量单位和体积单位的农资"
                            , "取消", "知道了",
                            new OnConfirmListener() {
                                @Override
                                public void onConfirm() {
                                }
                            }, null, true).show();
        }));
        nzTjAdapter = new NzYlTjAdapter(R.layout.item_nz_tj_lay, kcTjInfos);
        nzTjAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvList.setAdapter(nzTjAdapter);

        // Both refresh and load-more call getList, and getList clears and refills the list
        // whatever its argument is, so load-more reloads the same result.
        binding.rlLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.rlLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        // Must run before the first getList because it sets the default year bounds and creates
        // pickerView.
        initPickview();
        getList(true);


    }

    /**
     * The popup is built on first use and then reused; its selection callback sets the header text
     * and resCate, then reloads the list.
     */
    private void showPartShadow(View bv) {
        if (popupView == null) {
            CustomPartShadowPopupView customPartShadowPopupView = new CustomPartShadowPopupView(NzYlTjActivity.this);
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(getApplicationContext())
                    .atView(bv)
                    .isRequestFocus(false)
                    .isTouchThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        @Override
                        public void onShow(BasePopupView popupView) {

                        }

                        @Override
                        public void onDismiss(BasePopupView popupView) {

                        }
                    })
                    .asCustom(customPartShadowPopupView);

            customPartShadowPopupView.setCallBack(new CustomPartShadowPopupView.CallBack() {
                @Override
                public void onClick(NzTypeInfo nzTypeInfo) {
                    binding.llTabLay.tvTop1.setText(nzTypeInfo.getAgriCategoryName());
                    resCate = nzTypeInfo.getAgriResCategoryId();
                    ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTabLay, 0);
                    getList(true);
                }
            });

        }
        popupView.show();
    }

    public void initPickview() {
        long currentTimeMillis = System.currentTimeMillis();
        // For a current year Y these give beginTime "Y-01-01" and endTime "Y-12-31". Picked bounds
        // instead use the "yyyy-MM-dd HH:mm:ss" form.
        beginTime = TimerUtils.stampToDate(currentTimeMillis, "yyyy-01-01");
        endTime = TimerUtils.stampToDate(currentTimeMillis, "yyyy")+"-12-31";
        binding.llTabLay.tvTopTimerText.setOnClickListener((view -> {
            pickerView.show();
        }));
        // Clears both bounds and the label so the next query has no date filter, then swaps the
        // range chip back for the year tab.
        binding.llTabLay.ivTopTimerDelete.setOnClickListener(view -> {
            binding.llTabLay.llTopTimer.setVisibility(View.GONE);
            textTimer = "";
            beginTime = "";
            endTime = "";
            binding.llTabLay.tvTopTimerText.setText(textTimer);
            ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTabLay, 1);
            getList(true);
            binding.llTabLay.llTop2.setVisibility(View.VISIBLE);
        });

        // 时间选择器
        int color = getResources().getColor(R.color.colorTheme);
        // The range is chosen in two steps. This picker holds the start and its label, then opens
        // the end picker, which sets both bounds; its submit button reads "下一步".
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Only pendingBeginTime changes here, so cancelling the end picker leaves the
                // active beginTime and endTime as they were.
                String timerText = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                pendingBeginTime = timerText;
                textTimer = TimerUtils.stampToDateMMDD(date.getTime());
                startTimerPickView.show();
            }
        })
                .setSubmitColor(color)
                .setSubmitText("下一步")
                .setCancelColor(color)
                .build();

        // 时间选择器
        startTimerPickView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String timerText = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                // Both bounds are committed together, only once the end date is confirmed.
                beginTime = pendingBeginTime;
                endTime = timerText;
                textTimer = textTimer + " ~ " + TimerUtils.stampToDateMMDD(date.getTime());
                binding.llTabLay.tvTopTimerText.setText(textTimer);
                // Hides the year tab and shows the chip holding the range text; its delete icon
                // undoes this.
                binding.llTabLay.llTop2.setVisibility(View.GONE);
                binding.llTabLay.llTopTimer.setVisibility(View.VISIBLE);
                ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTabLay, 1);
                getList(true);
            }
        })
                .setSubmitColor(color)
                .setCancelColor(color)
                .build();
    }

    /**
     * Reads the current filter fields when called, so a filter field must be set before the call
     * that uses it.
     */
    private void getList(boolean is) {
        FarmViewModel.getInstance().getFarmInfo().getFarmId();
        HttpManager.getInstance().getNzYlList(beginTime, endTime, resCate,
                new OkGoCallback<HttpLibResultModel<NzYlTjInfo>>() {
                    @Override
                    public void onSur(Response<HttpLibResultModel<NzYlTjInfo>> response) {
                        // The old rows are dropped before the new ones are added, so the list
                        // always mirrors a single response.
                        kcTjInfos.clear();
                        nzYlTjInfo=  response.body().getResult();
                        kcTjInfos.addAll(response.body().getResult().getRes());
                        nzTjAdapter.notifyDataSetChanged();
                        // Both finish calls are made because either the refresh or the load-more
                        // gesture may be in progress.
                        binding.rlLay.finishRefresh();
                        binding.rlLay.finishLoadMore();
                        // The total is drawn larger than its unit; for example allSum 12.5 and
                        // unit "kg" render as a large "12.5", two spaces, then "kg".
                        binding.tvHjNumber.setText(Html.fromHtml("<big>"+nzYlTjInfo.getAllSum()+"</big>"+"  "+nzYlTjInfo.getUnit()));

                    }

                    @Override
                    public void onErr(String s) {
                        binding.rlLay.finishRefresh();
                        binding.rlLay.finishLoadMore();
                        Toast.makeText(NzYlTjActivity.this, s, Toast.LENGTH_SHORT).show();
                    }
                });

    }

}
