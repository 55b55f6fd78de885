/*
 * Shows sown-area statistics per crop plus a total, filtered by a date range. The range starts as
 * the current calendar year. The tab bar's time button opens a pair of pickers that set both
 * bounds, and the delete icon clears the range. Every change, as well as pull-to-refresh and
 * load-more, calls getList with the current beginTime and endTime, and the response replaces the
 * whole list and the total.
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
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.TimerUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityAreaBinding;
import com.selvelio.zszn.databinding.NullLay2Binding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.BzMjInfo;
import com.selvelio.zszn.ui.adapters.NzMjTjAdapter;
import com.selvelio.zszn.utils.ViewUtils;

import java.util.Date;

public class AreaActivity extends BaseActivity<ActivityAreaBinding> {

    private TimePickerView pickerView;
    private TimePickerView startTimerPickView;
    /**
     * Label shown in the timer chip, built in two halves across the two pickers: the start's
     * month-day, then " ~ " and the end's month-day.
     */
    private String textTimer;
    private String beginTime = "";
    private String endTime = "";
    // Start chosen in the first picker, held until the end picker is confirmed.
    private String pendingBeginTime = "";
    private NullLay2Binding nullLay2Binding;
    private String resCate = "";
    private NzMjTjAdapter mjTjAdapter;

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> finish());
        binding.llTitle.tvTitle.setText("播种面积统计");
        binding.llTabLay.tvTop1.setText("全部类型");
        binding.llTabLay.llTop1.setVisibility(View.GONE);
        binding.llTabLay.tvTop2.setText("本年度");
        nullLay2Binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.null_lay_2, null, false);
        ViewUtils.CallBack listener = new ViewUtils.CallBack() {
            @Override
            public void onClick(int v) {
                // Only callback value 1 opens the range picker; other values are ignored here.
                if (v == 1) {
                    pickerView.show();
                }
            }
        };
        ViewUtils.showClickTitle(getApplicationContext(), binding.llTabLay, listener);
        binding.tvHj.setOnClickListener(v -> {

        });
        binding.rlLay.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                getList(true);
            }
        });
        binding.rlLay.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                getList(false);
            }
        });
        mjTjAdapter = new NzMjTjAdapter(R.layout.item_mjtj_lay);
        mjTjAdapter.setEmptyView(nullLay2Binding.getRoot());
        binding.lvList.setAdapter(mjTjAdapter);
        initPickview();
        // The first load is issued here, after initPickview has set the default year range;
        // without that order the request would carry empty bounds. initData stays empty, so no
        // second request is sent.
        getList(true);
    }

    public void initPickview() {
        long nowTimer = System.currentTimeMillis();
        // The pattern keeps the year and fixes the month and day, so begin becomes January 1 of
        // the current year. End appends "-12-31" to the year, giving a whole-year default as plain
        // day strings.
        beginTime = TimerUtils.stampToDate(nowTimer, "yyyy-01-01");
        endTime = TimerUtils.stampToDate(nowTimer, "yyyy") + "-12-31";
        binding.llTabLay.tvTopTimerText.setOnClickListener(v -> {
            pickerView.show();
        });
        binding.llTabLay.ivTopTimerDelete.setOnClickListener(v -> {
            // Clearing hides the chip, empties both bounds and reloads, so the request is sent
            // with empty begin and end strings, and the preset time tab is shown again.
            binding.llTabLay.llTopTimer.setVisibility(View.GONE);
            textTimer = "";
            beginTime = "";
            endTime = "";
            binding.llTabLay.tvTopTimerText.setText(textTimer);
            ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTabLay, 1);
            getList(true);
            binding.llTabLay.llTop2.setVisibility(View.VISIBLE);
        });
        int colorTheme = getResources().getColor(R.color.colorTheme);
        // Range selection takes two steps. This picker holds the begin time and the first half of
        // the label, then opens the end picker, which sets both bounds.
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String stopTimer = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                // Kept apart from beginTime so that cancelling the end picker leaves the active
                // range and the request unchanged.
                pendingBeginTime = stopTimer;
                textTimer = TimerUtils.stampToDateMMDD(date.getTime());
                startTimerPickView.show();
            }
        }).setSubmitColor(colorTheme).setSubmitText("下一步").setCancelColor(colorTheme).build();
        startTimerPickView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String stopTimer = TimerUtils.stampToDateS(date.getTime(), "yyyy-MM-dd HH:mm:ss");
                // Both bounds are committed together here. Picked bounds carry a full "yyyy-MM-dd
                // HH:mm:ss" time, unlike the day-only default.
                beginTime = pendingBeginTime;
                endTime = stopTimer;
                textTimer += " ~ " + TimerUtils.stampToDateMMDD(date.getTime());
                binding.llTabLay.tvTopTimerText.setText(textTimer);
                // The preset tab row is swapped for the chip showing the custom range; the delete
                // icon reverses this.
                binding.llTabLay.llTop2.setVisibility(View.GONE);
                binding.llTabLay.llTopTimer.setVisibility(View.VISIBLE);
                ViewUtils.showClickTitleInit(getApplicationContext(), binding.llTabLay, 1);
                getList(true);
            }
        }).setSubmitColor(colorTheme).setCancelColor(colorTheme).build();
    }

    private void getList(boolean refresh) {
        // refresh is not read. Each call sends the same range with no page number, and success
        // clears and refills the list, so load-more fetches the same rows again.
        HttpManager.getInstance().getMjInfo(beginTime, endTime, new OkGoCallback<HttpLibResultModel<BzMjInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<BzMjInfo>> response) {
                mjTjAdapter.getData().clear();
                mjTjAdapter.getData().addAll(response.body().getResult().getCrops());
                mjTjAdapter.notifyDataSetChanged();
                binding.rlLay.finishRefresh();
                binding.rlLay.finishLoadMore();
                BzMjInfo bzMjInfo = response.body().getResult();
                // The total is wrapped in big tags and followed by the unit, rendered through
                // Html.fromHtml.
                binding.tvHjNumber.setText(Html.fromHtml("<big>" + bzMjInfo.getAllSum() + "</big>  " + bzMjInfo.getUnit()));
            }

            @Override
            public void onErr(String er) {
                // On failure the previous rows and total stay; the gesture is only ended as failed
                // and the message is shown.
                binding.rlLay.finishRefresh(false);
                binding.rlLay.finishLoadMore(false);
                Toast.makeText(AreaActivity.this, er, Toast.LENGTH_SHORT).show();
            }
        });
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_area;
    }

    @Override
    protected void initData() {


    }
}
