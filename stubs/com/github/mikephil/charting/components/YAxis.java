/** Stand-in for MPAndroidChart (com.github.mikephil.charting.components): a y axis, with a tenth of the value range spare above and below. */
package com.github.mikephil.charting.components;

public class YAxis extends AxisBase {
    public enum AxisDependency {
        LEFT, RIGHT
    }

    public enum YAxisLabelPosition {
        OUTSIDE_CHART
    }

    private final AxisDependency dependency;
    private YAxisLabelPosition position = YAxisLabelPosition.OUTSIDE_CHART;
    private boolean drawZeroLine;

    public YAxis(AxisDependency dependency) {
        this.dependency = dependency;
    }

    public void setPosition(YAxisLabelPosition position) {
        this.position = position;
    }

    public void setDrawZeroLine(boolean enabled) {
        drawZeroLine = enabled;
    }

    @Override
    public void calculate(float dataMin, float dataMax) {
        float space = dataMax > dataMin ? (dataMax - dataMin) / 10f : 1f;
        setRange(dataMin - space, dataMax + space);
    }
}
