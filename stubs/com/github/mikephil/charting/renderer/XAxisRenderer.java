/** Stand-in for MPAndroidChart (com.github.mikephil.charting.renderer): draws the x axis labels below the content area. */
package com.github.mikephil.charting.renderer;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final XAxis mXAxis;
    protected final Transformer mTrans;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextSize(10 * Resources.getSystem().getDisplayMetrics().density);
    }

    /** One label at each whole step of the granularity from the first value to the last. */
    public void renderAxisLabels(Canvas c, float firstValue, float lastValue) {
        if (!mXAxis.isEnabled()) {
            return;
        }
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        // Labels start at the first whole value and repeat every granularity, raised to at least
        // 1. MPAndroidChart works out the spacing from the label count and uses the granularity
        // only as the smallest step.
        float step = Math.max(1f, mXAxis.getGranularity());
        float y = mViewPortHandler.contentBottom() + 4;
        MPPointF anchor = new MPPointF(0.5f, 0f);
        IAxisValueFormatter formatter = mXAxis.getValueFormatter();
        for (float value = (float) Math.ceil(firstValue); value <= lastValue; value += step) {
            String label = formatter != null ? formatter.getFormattedValue(value, mXAxis) : String.valueOf(value);
            drawLabel(c, label, mTrans.getPixelForValues(value, 0).x, y, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas c, String formattedLabel, float x, float y, MPPointF anchor, float angleDegrees) {
        Utils.drawXAxisValue(c, formattedLabel, x, y, mAxisLabelPaint, anchor, angleDegrees);
    }
}
