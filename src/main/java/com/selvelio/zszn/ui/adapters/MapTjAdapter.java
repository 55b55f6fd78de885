/*
 * Shows device readings as rows with an icon, name, unit and current value, and can draw a
 * reading's history as a line chart. getList fetches the history for one reading, stores it on
 * that reading, and passes it to setTjData. setTjData turns the value strings into chart entries,
 * then calls setTjView to style the chart and the X axis, and setData to load the entries. The X
 * axis labels read from the time list captured by setTjView, so the data and time lists must line
 * up index by index. A custom renderer draws each X label on two lines.
 */
package com.selvelio.zszn.ui.adapters;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.lzy.okgo.model.Response;
import com.netting.baselibrary.okgoutils.HttpLibResultModel;
import com.netting.baselibrary.okgoutils.OkGoCallback;
import com.netting.baselibrary.utils.LogUtils;
import com.selvelio.zszn.R;
import com.selvelio.zszn.http.HttpManager;
import com.selvelio.zszn.http.entitys.DeviceMapInfo;
import com.selvelio.zszn.http.entitys.TjList;
import com.selvelio.zszn.utils.ColorUtils;
import com.selvelio.zszn.utils.ImageLoadUtils;

import java.util.ArrayList;
import java.util.List;

public class MapTjAdapter extends BaseQuickAdapter<DeviceMapInfo.DataTransListDTO, BaseViewHolder> {

    private int showIndex = -1;

    public MapTjAdapter(int layoutResId) {
        super(layoutResId);
    }

    public MapTjAdapter(int layoutResId, List<DeviceMapInfo.DataTransListDTO> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DeviceMapInfo.DataTransListDTO item) {

        ImageView iv_icon = helper.getView(R.id.iv_icon);
        ImageView iv_zk = helper.getView(R.id.iv_zk);
        LineChart chart1 = helper.getView(R.id.chart1);
        // The icon path on the record is relative; the static host from HttpManager is put in
        // front of it.
        ImageLoadUtils.load(getContext(), HttpManager.getInstance().staticUrl()+item.getIcon(),iv_icon);
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_dw,"单位："+item.getUnit());
        helper.setText(R.id.tv_number,item.getValue());

    }


    /**
     * Requests the history with the reading's deploy id and item, passing empty strings for the
     * two middle arguments. On success the result is cached on the reading and drawn into the
     * given chart. Errors are ignored, so the chart keeps whatever it showed before.
     */
    public void getList(Context context, LineChart chart, DeviceMapInfo.DataTransListDTO listDTO) {
        HttpManager.getInstance().getTjList(listDTO.getDeployId(), "", "",listDTO.getItem(), new OkGoCallback<HttpLibResultModel<TjList>>() {
            @Override
            public void onSur(Response<HttpLibResultModel<TjList>> response) {
                // Storing the result on the reading keeps the fetched history with that row's data
                // object.
                listDTO.setTjList(response.body().getResult());
                setTjData(context,chart, response.body().getResult());
            }

            @Override
            public void onErr(String erorr) {
            }
        });
    }

    /**
     * Each data string becomes one Entry whose x is its index, so x = 0, 1, 2… lines up with
     * positions in the time list. For example, data ["3.5","4"] gives the entries (0, 3.5) and (1,
     * 4.0).
     */
    public void setTjData(Context context, LineChart chart, TjList tjList) {
        List<String> timerDataList = new ArrayList<>();
        List<String> dataList = tjList.getDataList();
        List<String> timeList = tjList.getTimeList();
        timerDataList.clear();
        timerDataList.addAll(timeList);
        ArrayList<Entry> values = new ArrayList<>();
        values.clear();
        for (int i = 0; i < dataList.size(); i++) {
            // Float.valueOf throws NumberFormatException on a non-numeric string, which stops the
            // whole chart update.
            float val = Float.valueOf(dataList.get(i));
            values.add(new Entry(i, val));
        }
        LogUtils.i("设置了数据" + timerDataList.size() + "****" + values.size());
        // The axis is styled before the data is set, so the label formatter already holds this
        // call's time list when the chart next draws.
        setTjView(getContext(), chart, timerDataList);
        setData(context, chart, values);
    }

    /**
     * If the chart already has a data set, its values are replaced and both the data and the chart
     * are notified, so the existing styling is kept. Otherwise a new styled cubic-curve set is
     * built with a theme-colored fill and no circles or value labels.
     */
    private void setData(Context context, LineChart chart, List<Entry> values) {
        int color = context.getResources().getColor(R.color.colorTheme);
        LineDataSet set1;
        // Only the first data set is reused; any other sets already on the chart stay unchanged.
        if (chart.getData() != null &&
                chart.getData().getDataSetCount() > 0) {
            set1 = (LineDataSet) chart.getData().getDataSetByIndex(0);
            set1.setValues(values);
            chart.getData().notifyDataChanged();
            chart.notifyDataSetChanged();
        } else {
            set1 = new LineDataSet(values, "DataSet 1");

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
            set1.setFillFormatter(new IFillFormatter() {
                @Override
                public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
                    // The fill reaches down to the left axis minimum, so the shaded area always
                    // sits at the bottom of the chart, even when values are negative.
                    return chart.getAxisLeft().getAxisMinimum();
                }
            });

            // create a data object with the data sets
            LineData data = new LineData(set1);
            data.setValueTextSize(9f);
            data.setDrawValues(false);
            chart.setData(data);
        }
    }

    private void setTjView(Context context, LineChart chart, List<String> timerDataList) {

        //设置图表边距
        chart.setViewPortOffsets(80f, 0f, 80f, 80f);
        //设置表的颜色
        chart.setBackgroundColor(ColorUtils.getResColor(context, R.color.colorTjBj));
        //表格说明
        chart.getDescription().setEnabled(false);
        //设置可触摸
        chart.setTouchEnabled(true);
        //设置可以拖动
        chart.setDragEnabled(true);
        //设置可以缩放
        chart.setScaleEnabled(true);
        //禁用双指同时缩放两轴
        chart.setPinchZoom(false);
        chart.setDrawGridBackground(false);
        chart.setMaxHighlightDistance(300);
        //X轴设置
        XAxis x = chart.getXAxis();
        //将X轴显示到底部。
        x.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Half a unit of padding before the first index keeps the first point and its label off
        // the left edge.
        x.setSpaceMin(0.5f);
        x.setDrawGridLines(false);
        // A granularity of 2 keeps labels at least two indices apart, so at most every other time
        // is labelled.
        x.setGranularity(2f);
        x.setTextColor(ColorUtils.getResColor(context, R.color.colorText2));
        // 自定义X轴显示的值
        x.setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The axis value is cast to an index into the time list, so it must fall inside
                // that list. Characters 5 to 9 become the first line with hyphens turned into
                // dots, and characters 11 to 15 become the second line, so each time string must
                // be at least 16 characters long.
                final String s = timerDataList.get((int) value);
                final String s2 = s.substring(5, 10).replace("-", ".");
                final String s1 = s.substring(11, 16);
                return s2 + "\r\n" + s1;
            }
        });
        //设置Y轴
        YAxis leftAxis = chart.getAxisLeft();
        leftAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        leftAxis.setTextColor(ColorUtils.getResColor(context, R.color.colorText2));
        leftAxis.setDrawAxisLine(false);
        leftAxis.setDrawZeroLine(true);
        leftAxis.setDrawGridLines(true);

        //禁用右侧轴
        YAxis rightAxis = chart.getAxisRight();
        rightAxis.setEnabled(false);
        chart.getLegend().setEnabled(false);
        // Both axes animate over 2000 ms each time the chart is styled, including when an existing
        // chart only has its data refreshed.
        chart.animateXY(2000, 2000);
        // don't forget to refresh the drawing
        chart.invalidate();

        // The renderer is swapped in after invalidate; it takes effect on the next draw.
        chart.setXAxisRenderer(new MapTjAdapter.CustomXAxisRenderer(chart.getViewPortHandler(), chart.getXAxis(), chart.getTransformer(YAxis.AxisDependency.LEFT)));

    }

    /**
     * Replaces label drawing so that a label holding a newline is drawn as stacked lines at the
     * same x.
     */
    private static class CustomXAxisRenderer extends XAxisRenderer {
        public CustomXAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
            super(viewPortHandler, xAxis, trans);
        }

        @Override
        protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
            // Each piece is drawn one text-size lower than the one before: the first piece at y,
            // the second at y plus the label text size.
            String[] split = formattedLabel.split("\n");
            for (int i = 0; i < split.length; i++) {
                float textHeight = i * mAxisLabelPaint.getTextSize();
                Utils.drawXAxisValue(c, split[i], x, y + textHeight, mAxisLabelPaint, anchor, angleDegrees);
            }
        }
    }

}
