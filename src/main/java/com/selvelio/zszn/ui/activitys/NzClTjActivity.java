/*
 * Shows production statistics for a date range: one row per crop plus a total with its unit. Each
 * request is built from three fields, beginTime, endTime and resCate. The category popup, the
 * two-step date picker and the delete icon change these fields and then call getList(true). Every
 * load fetches the whole result at once and replaces the rows, so refresh and load-more both
 * simply refetch it. initView sets up the pickers and the default current-year range before the
 * first load, and initData does nothing.
 */
package com.selvelio.zszn.ui.activitys;

import android.text.Html;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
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
import com.selvelio.zszn.databinding.ActivityNzClTjBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.ClTjInfo;
import com.selvelio.zszn.http.entitys.NzTypeInfo;
import com.selvelio.zszn.ui.adapters.NzClTjAdapter;
import com.selvelio.zszn.utils.ViewUtils;
import com.selvelio.zszn.views.CustomPartShadowPopupView;

import java.util.Date;

public class NzClTjActivity extends BaseActivity<ActivityNzClTjBinding> {
    /**
     * Created lazily on the first category tap and reused after that, so its callback is attached
     * only once.
     */
    private CustomPartShadowPopupView popupView;
    private TimePickerView pickerView, startTimerPickView;

    private NullLay2Binding nullLay2Binding;
    /**
     * Bounds sent with each request. They default to the current year, are emptied by the delete
     * icon, and are replaced only when both pickers have been confirmed.
     */
    private String beginTime = "", endTime = "";
    // Start chosen in the first picker, held until the end picker is confirmed.
    private String pendingBeginTime = "";
    /**
     * textTimer is the range label shown in the timer row. resCate is the category id picked in
     * the popup and starts empty.
     */
    private String textTimer, resCate = "";
    private NzClTjAdapter nzTjAdapter;

    private void showPartShadow(View view) {
        if (popupView == null) {
            CustomPartShadowPopupView customPopupView = new CustomPartShadowPopupView(this);
            popupView = (CustomPartShadowPopupView) new XPopup.Builder(getApplicationContext())
                    .atView(view)
                    .isRequestFocus(false)
                    .isTouchThrough(true)
                    .autoOpenSoftInput(true)
                    .setPopupCallback(new SimpleCallback() {
                        public void onDismiss(BasePopupView basePopupView) {
                        }

                        public void onShow(BasePopupView basePopupView) {
                        }
                    }).asCustom(customPopupView);
            customPopupView.setCallBack(new CustomPartShadowPopupView.CallBack() {
                @Override
                public void onClick(NzTypeInfo clickTxt) {
                    binding.llTabLay.tvTop1.setText(clickTxt.getAgriCategoryName());
                    // Choosing a category keeps the current date range, resets the tab highlight
                    // to index 0 and reloads.
                    resCate = clickTxt.getAgriResCategoryId();
                    ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTabLay, 0);
                    getList(true);
                }
            });
        }

        popupView.show();
    }

    @Override
    protected void initView() {
        binding.llTitle.tvTitle.setText("产量统计");
        binding.llTitle.ivFin.setOnClickListener(v -> finish());

        binding.llTabLay.tvTop1.setText("全部类型");
        // The category tab is hidden here, which leaves the date tab as the visible filter.
        binding.llTabLay.llTop1.setVisibility(View.GONE);
        binding.llTabLay.tvTop2.setText("本年度");
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        ViewUtils.showClickTitle(getApplicationContext(), binding.llTabLay, new ViewUtils.CallBack() {
            @Override
            public void onClick(int click) {
                switch (click) {
                    case 0:
                        showPartShadow(binding.llTabLay.tvTop1);
                        break;
                    case 1:
                        // Tab 1 starts the two-step range pick. pickerView is built by
                        // initPickview later in this same method, before any tap can arrive.
                        pickerView.show();
                        break;
                }
            }
        });

        binding.tvHj.setOnClickListener(v -> {

        });

        binding.refLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });

        // There is no paging, so load-more reloads the same full result as a refresh.
        binding.refLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });

        nzTjAdapter = new NzClTjAdapter(R.layout.item_cltj_lay);
        nzTjAdapter.setEmptyView(nullLay2Binding.getRoot());

        binding.lvList.setAdapter(nzTjAdapter);

        // This must run before getList so that the first request carries the current-year bounds
        // instead of empty strings.
        initPickview();
        getList(true);
    }

    public void initPickview() {
        //当前时间戳
        long date = System.currentTimeMillis();
        // The default range is the whole current year. For year Y, beginTime is Y-01-01 and
        // endTime is Y-12-31, as dates only, while picked bounds also carry a time of day.
        beginTime = TimerUtils.stampToDate(date, "yyyy-01-01");
        endTime = TimerUtils.stampToDate(date, "yyyy");
        endTime += "-12-31";
        binding.llTabLay.tvTopTimerText.setOnClickListener(v -> {
            pickerView.show();
        });
        binding.llTabLay.ivTopTimerDelete.setOnClickListener(v -> {
            // Clearing hides the timer row, empties both bounds and the label, resets the
            // highlight to tab 1, shows the date tab again and reloads without a range.
            binding.llTabLay.llTopTimer.setVisibility(View.GONE);
            textTimer = "";
            beginTime = "";
            endTime = "";

            binding.llTabLay.tvTopTimerText.setText(textTimer);
            ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTabLay, 1);
            getList(true);
            binding.llTabLay.llTop2.setVisibility(View.VISIBLE);
        });

        int color = getResources().getColor(R.color.colorTheme);
        // Choosing a range takes two steps. This picker holds the start and opens
        // startTimerPickView, which sets both bounds. textTimer builds up as "start ~ end".
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The start is kept apart from beginTime, so cancelling the second picker leaves
                // the active range and the list unchanged. The half-built textTimer is then
                // overwritten by the next first pick.
                pendingBeginTime = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                textTimer = TimerUtils.stampToDateMMDD(date.getTime());
                startTimerPickView.show();
            }
        }).setSubmitColor(color).setSubmitText("下一步").setCancelColor(color).build();
        startTimerPickView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Both bounds are committed together, and only here.
                beginTime = pendingBeginTime;
                endTime = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                textTimer += " ~ ";
                textTimer += TimerUtils.stampToDateMMDD(date.getTime());
                // The finished label takes the date tab's place in the bar.
                binding.llTabLay.tvTopTimerText.setText(textTimer);
                binding.llTabLay.llTop2.setVisibility(View.GONE);
                binding.llTabLay.llTopTimer.setVisibility(View.VISIBLE);

                ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTabLay, 1);
                getList(true);
            }
        }).setSubmitColor(color).setCancelColor(color).build();

    }

    /**
     * The is flag is ignored. Every call sends the current bounds and category and replaces all
     * rows.
     */
    private void getList(boolean is) {
        HttpManager.getInstance().getClTj(beginTime, endTime, resCate, new OkGoCallback<HttpLibResultModel<ClTjInfo>>() {
            @Override
            public void onErr(String err) {
                // On failure the rows and the total are cleared, so figures for the previous
                // filter are not left on screen.
                nzTjAdapter.getData().clear();
                nzTjAdapter.notifyDataSetChanged();
                binding.tvHjNumber.setText("");
                binding.refLay.finishRefresh(false);
                binding.refLay.finishLoadMore(false);
            }

            @Override
            public void onSur(Response<HttpLibResultModel<ClTjInfo>> response) {
                nzTjAdapter.getData().clear();
                nzTjAdapter.getData().addAll(response.body().getResult().getCrops());
                nzTjAdapter.notifyDataSetChanged();
                binding.refLay.finishRefresh();
                binding.refLay.finishLoadMore();

                ClTjInfo info = response.body().getResult();
                // The total is rendered as HTML with the number enlarged. For allSum 120 and unit
                // t, the markup is the number inside big tags, then two spaces, then t.
                binding.tvHjNumber.setText(Html.fromHtml("<big>" + info.getAllSum() + "</big>  " + info.getUnit()));
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_nz_cl_tj;
    }
}
