/*
 * Shows the history of one monitored item of one deployment between a start day and an end day,
 * either as a list or as a line chart. initData reads the deployment id and item from the intent
 * extras, configures the chart, sets both days to today and then requests the readings and the
 * item's current details. getList refills two shared lists, timerDataList and tjListInfoList,
 * which the list adapter, the X axis formatter and the marker view read by index, so a chart x
 * value is an index into timerDataList. Picking either day stores it and requests the readings
 * again, and the two tabs toggle which view is visible.
 */
package com.selvelio.zszn.ui.activitys;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.base.BaseActivity;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LogUtils;
import com.netting.baselibrary.utils.TimerUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.databinding.ActivityWlwHistoryListBinding;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.DeviceSurvInfo;
import com.selvelio.zszn.http.entitys.TjList;
import com.selvelio.zszn.http.entitys.TjListInfo;
import com.selvelio.zszn.ui.adapters.WlwHistoryAdapter;
import com.selvelio.zszn.utils.ColorUtils;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class WlwHistoryListActivity extends BaseActivity<ActivityWlwHistoryListBinding> {
    /**
     * Day pickers for the start and end bounds; both are built in initPickView and shown when
     * their text field is tapped.
     */
    private TimePickerView pickerView, pickerViewend;
    /**
     * Intent extra keys under which WlwJcdDetailsActivity puts the deployment id and the item
     * before opening this screen.
     */
    public static final String DeployId="deployId";
    public static final String SurvItem="survItem";
    /**
     * Rows for the list view, in the server's order; the adapter holds this same list, so it is
     * cleared and refilled in place rather than replaced.
     */
    private List<TjListInfo> tjListInfoList = new ArrayList<>();
    /**
     * Timestamps in reversed server order, so index i is the time of the chart entry whose x is i;
     * read by the X axis formatter and the marker.
     */
    private List<String> timerDataList = new ArrayList<>();
    private String deployId = "";
    private String survItem = "";
    /**
     * Day bounds as yyyy-MM-dd strings; initPickView sets both to today before the first request.
     */
    private String startTime = "";
    private String endTimer = "";

    private WlwHistoryAdapter wlwHistoryAdapter;

    @Override
    protected void initView() {
        binding.llTitle.ivFin.setOnClickListener(v -> {
            finish();
        });
        binding.llTitle.tvTitle.setText("历史数据");

        // The adapter is bound to tjListInfoList itself, which is why getList only has to call
        // notifyDataSetChanged after refilling it.
        wlwHistoryAdapter = new WlwHistoryAdapter(R.layout.item_lay_hitory, tjListInfoList);
        binding.lvList.setAdapter(wlwHistoryAdapter);
        binding.tvSwitchList.setOnClickListener(v -> {
            onSwitch(0);
        });
        binding.tvSwitchZx.setOnClickListener(v -> {
            onSwitch(1);
        });
    }
    /**
     * Position 0 highlights the list tab and shows the list, 1 highlights the chart tab and shows
     * the chart; any other value changes nothing.
     */
    public void onSwitch(int pos){
        switch (pos){
            case 0:
                binding.tvSwitchList.setBackgroundResource(R.drawable.bg_switch_lb_left_yes);
                binding.tvSwitchZx.setBackgroundResource(R.drawable.bg_switch_lb_right_no);
                binding.tvSwitchList.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorWhit));
                binding.tvSwitchZx.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorText2));

        binding.lvList.setVisibility(View.VISIBLE);
        binding.chart1.setVisibility(View.GONE);
                break;
            case 1:
                {
                binding.tvSwitchList.setBackgroundResource(R.drawable.bg_switch_lb_left_no);
                binding.tvSwitchZx.setBackgroundResource(R.drawable.bg_switch_lb_right_yes);
                binding.tvSwitchList.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorText2));
                binding.tvSwitchZx.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorWhit));

                binding.lvList.setVisibility(View.GONE);
                binding.chart1.setVisibility(View.VISIBLE);
                break;
            }
        }

    }
    @Override
    protected void initData() {
        deployId=getIntent().getStringExtra(DeployId);
        survItem=getIntent().getStringExtra(SurvItem);
        // Order matters: setTjView assigns chart, which setData dereferences, and initPickView
        // sets startTime and endTimer, which getList sends.
        setTjView();
        initPickView();
        getList();
        getWlwDetails();
    }

    /**
     * Fetches the item's current reading and fills the header with device name, item name, value,
     * unit, last-update text and normal range; errors are ignored.
     */
    public void getWlwDetails(){
        HttpManager.getInstance().getDeviceSurvItem(deployId, survItem, new OkGoCallback<HttpLibResultModel<DeviceSurvInfo>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<DeviceSurvInfo>> response) {
                DeviceSurvInfo deviceDataDTO=response.body().getResult();
                binding.tvJcdName.setText(deviceDataDTO.getDeviceName());
                binding.tvUnitName.setText("单位："+deviceDataDTO.getItemSurvInfo().getUnit());
                binding.tvUnitName1.setText(deviceDataDTO.getItemSurvInfo().getValue());
                // This unit view is also read by the marker view, which appends its text to each
                // highlighted value.
                binding.tvUnitNameDw.setText(deviceDataDTO.getItemSurvInfo().getUnit());
                binding.tvDeName.setText(deviceDataDTO.getItemSurvInfo().getName());
                binding.tvUpdateTimer.setText(deviceDataDTO.getItemSurvInfo().getLastUpdate()+"前更新");
                // The read status picks the trend icon and value colour: high shows the up icon in
                // red, low the down icon in yellow, normal hides the icon and uses the theme
                // colour; any other status leaves both as they were.
                switch (deviceDataDTO.getItemSurvInfo().getReadStatus()){
                    case "high":
                        binding.ivZs.setVisibility(View.VISIBLE);
                        binding.ivZs.setImageResource(R.mipmap.icon_upsmall);
                        binding.tvUnitName1.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.red));
                        binding.tvUnitNameDw.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.red));
                        break;
                    case "low":
                        binding.ivZs.setVisibility(View.VISIBLE);
                        binding.ivZs.setImageResource(R.mipmap.icon_downsmall);
                        binding.tvUnitName1.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorYello));
                        binding.tvUnitNameDw.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorYello));
                        break;
                    case "normal":
                        binding.ivZs.setVisibility(View.GONE);
                        binding.tvUnitName1.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorTheme));
                        binding.tvUnitNameDw.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorTheme));
                        break;
                }

                binding.tvUnitFw.setText("正常："+deviceDataDTO.getItemSurvInfo().getLimitStr());
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }
    /**
     * Requests readings for the current day range and rebuilds the list and the chart from them;
     * an error is ignored, so the previous data stays shown.
     */
    public void getList(){
        HttpManager.getInstance().getTjList(deployId, endTimer, startTime, survItem, new OkGoCallback<HttpLibResultModel<TjList>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<TjList>> response) {
                List<String> datas=response.body().getResult().getDataList();
                List<String> timers=response.body().getResult().getTimeList();
                // Both lists are reversed so index i still pairs a value with its time. With
                // values [a, b, c] and times [t1, t2, t3], the entries become (0, c), (1, b), (2,
                // a) and timerDataList becomes [t3, t2, t1].
                Collections.reverse(datas);
                List<Entry> values = new ArrayList<>();
                timerDataList.clear();
                timerDataList.addAll(timers);
                Collections.reverse(timerDataList);
                tjListInfoList.clear();
                // Loops over the values, so the time list must be at least as long, and each value
                // string must parse as a float for Float.valueOf.
                for (int i = 0; i < datas.size(); i++) {
                    TjListInfo tjListInfo=new TjListInfo();
                    tjListInfo.setData(datas.get(i));
                    tjListInfo.setTimer(timerDataList.get(i));
                    tjListInfoList.add(tjListInfo);
                    values.add(new Entry(i, Float.valueOf(datas.get(i))));
                }
                // Reversing the rows again restores the server order for the list: in the example
                // above it ends as (a, t1), (b, t2), (c, t3).
                Collections.reverse(tjListInfoList);
                wlwHistoryAdapter.notifyDataSetChanged();
                setData(values);
            }

            @Override
            public void onErr(String msg) {

            }
        });
    }

    /**
     * Builds both pickers and defaults both bounds to today; a confirmed pick formats the day as
     * yyyy-MM-dd, stores it, shows it and calls getList again.
     */
    public void initPickView() {
        // The listener only runs on a tap, by which time pickerView has been assigned below.
        binding.tvStartTimer.setOnClickListener(v -> {
            pickerView.show();//弹出时间选择器
        });
        int color = getResources().getColor(R.color.colorTheme);
        pickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String timerStr = TimerUtils.stampToDate(date.getTime(), "yyyy-MM-dd");
                startTime = timerStr;
                binding.tvStartTimer.setText(timerStr);
                getList();
            }
        })
                .setSubmitColor(color)
                .setSubmitText("确定")
                .setCancelColor(color)
                .build();

        binding.tvEndTimer.setOnClickListener(v -> {
            pickerViewend.show(); //弹出时间选择器
        });

        // One today string initialises both bounds, so they start out equal.
        String timerStr = TimerUtils.stampToDate(System.currentTimeMillis(), "yyyy-MM-dd");
        startTime = timerStr;

        binding.tvStartTimer.setText(timerStr);
        pickerViewend = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                String timerStr = TimerUtils.stampToDate(date.getTime(), "yyyy-MM-dd");
                endTimer = timerStr;
                binding.tvEndTimer.setText(timerStr);
                getList();
            }
        })
                .setSubmitColor(color)
                .setSubmitText("确定")
                .setCancelColor(color)
                .build();
        endTimer = timerStr;
        binding.tvEndTimer.setText(timerStr);
    }

    private LineChart chart;

    /**
     * When the chart already holds a data set, its values are replaced and the chart told to
     * recompute; otherwise a styled set is built and attached. Called from getList on every
     * successful response.
     */
    private void setData(List<Entry> yVals1) {
        LogUtils.i("数据大小" + yVals1.size());
        int color = getResources().getColor(R.color.colorTheme);
        LineDataSet set1;
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(yVals1);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            set1 = new LineDataSet(yVals1, "DataSet 1");
            set1.setMode(LineDataSet.Mode.CUBIC_BEZIER);
            set1.setCubicIntensity(0.2f);
            set1.setDrawFilled(true);
            set1.setDrawCircles(false);
            set1.setLineWidth(1.8f);
            set1.setCircleRadius(4f);
            set1.setCircleColor(color);
            set1.setHighLightColor(Color.rgb(244, 117, 117));
            set1.setColor(color);
            set1.setFillColor(color);
            set1.setFillAlpha(100);
            set1.setDrawHorizontalHighlightIndicator(false);
            // The fill runs down to the left axis minimum rather than to zero, so the shaded area
            // stays inside the plotted range.
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            // Point values are not drawn; a value appears only in the marker when a point is
            // highlighted.
            data.setDrawValues(false);

            chart.setData(data);
        }
    }

    /**
     * Configures the chart once: drag and scale gestures, X labels at the bottom through the
     * two-line renderer, only the left Y axis, no legend or description, and the marker view.
     */
    private void setTjView() {
        chart = findViewById(R.id.chart1);
        chart.setViewPortOffsets(80, 60, 60, 80);
        chart.setBackgroundColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorWhit));
        //描述
        chart.getDescription().setEnabled(false);
        //设置手势操作
        chart.setTouchEnabled(true);
        chart.setDragEnabled(true);
        chart.setScaleEnabled(true);
        chart.setPinchZoom(false);

        chart.setDrawGridBackground(false);
        chart.setMaxHighlightDistance(300);

        XAxis x = chart.getXAxis();
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        x.setSpaceMin(0.5f);
        x.setDrawGridLines(false);
        // Granularity 2 keeps X labels at least two entries apart, so not every time gets a label.
        x.setGranularity(2f);
        x.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorText2));
        x.setValueFormatter(new IAxisValueFormatter() {

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // value is an entry index, so it is cast to int to look up timerDataList.
                // Characters 5 to 9 become the month and day with dots, characters 11 to 15 the
                // hours and minutes, joined by a line break that CustomXAxisRenderer splits on.
                String showTimer = timerDataList.get((int) value);
                showTimer = showTimer.substring(5, 10).replace("-", ".") + "\r\n" + showTimer.substring(11, 16);
                return showTimer;
            }
        });

        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(ColorUtils.getResColor(getApplicationContext(), R.color.colorText2));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawGridLines(true);

        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        //图示
        Legend l = chart.getLegend();
        l.setEnabled(false);
        chart.animateXY(2000, 2000);
        // The marker shows the time and value of the highlighted point.
        MyMarkerView myMarkerView = new MyMarkerView(getApplicationContext());
        chart.setMarker(myMarkerView);
        chart.invalidate();
        // Replaces the default X renderer so the two parts of each formatted label are drawn on
        // separate rows.
        chart.setXAxisRenderer(new CustomXAxisRenderer(
                chart.getViewPortHandler(), chart.getXAxis(),
                chart.getTransformer(YAxis.AxisDependency.LEFT)));
    }

    @Override
    protected int getContentViewId() {
        return R.layout.activity_wlw_history_list;
    }
    /**
     * Popup drawn above a highlighted point; it reads the outer activity's timerDataList and unit
     * view, which is why it is an inner non-static class.
     */
    public class MyMarkerView extends MarkerView {
        private TextView tv_make_timer;
        private TextView tv_make_value;
        /**
         * The pattern prints no decimals: a value of 12.6 shows as 13.
         */
        private DecimalFormat format = new DecimalFormat("##0");

        public MyMarkerView(Context context) {
            super(context, R.layout.layout_markerview);
            tv_make_timer = (TextView) findViewById(R.id.tv_make_timer);

            tv_make_value = (TextView) findViewById(R.id.tv_make_value);
        }

        // 每次更新图表时调用
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // The entry's x is its index into timerDataList; a failed lookup is swallowed and the
            // previous time text remains.
            try {
                tv_make_timer.setText("" + timerDataList.get((int) e.getX()));
            } catch (Exception e1) {

            }
            // The unit is taken from the header view that getWlwDetails fills, so it shows
            // whatever that view holds at the time.
            tv_make_value.setText("数值：" + format.format(e.getY())+binding.tvUnitNameDw.getText());
            super.refreshContent(e, highlight);
        }

        @Override
        public MPPointF getOffset() {
            // Centres the popup horizontally over the point and lifts it by its own height plus 10
            // pixels.
            return new MPPointF(-(getWidth() / 2), -getHeight() - 10);
        }
    }
    /**
     * Draws a label as several rows instead of one, so the formatter's line break takes effect.
     */
    private static class CustomXAxisRenderer extends XAxisRenderer {

        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // Each part split at the newline is drawn one text size lower than the one before, so
            // a two-part label takes two rows starting at y.
            String[] lines = formattedLabel.split("\n");
            for (int i = 0; i < lines.length; i++) {
                float vOffset = i * mAxisLabelPaint.getTextSize();
                Utils.drawXAxisValue(c, lines[i], x, y + vOffset, mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }
}
