/** Stand-in for MPAndroidChart (com.github.mikephil.charting.utils): turns chart values into pixels of the content area. */
package com.github.mikephil.charting.utils;

public class Transformer {
    private final ViewPortHandler viewPortHandler;
    private float xMin;
    private float xRange = 1f;
    private float yMin;
    private float yRange = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xMin, float deltaX, float yMin, float deltaY) {
        this.xMin = xMin;
        // A zero range counts as 1 here, whereas MPAndroidChart falls back to a scale of zero.
        this.xRange = deltaX == 0 ? 1f : deltaX;
        this.yMin = yMin;
        this.yRange = deltaY == 0 ? 1f : deltaY;
    }

    public MPPointF getPixelForValues(float x, float y) {
        ViewPortHandler v = viewPortHandler;
        return new MPPointF(v.contentLeft() + (x - xMin) / xRange * (v.contentRight() - v.contentLeft()),
                v.contentBottom() - (y - yMin) / yRange * (v.contentBottom() - v.contentTop()));
    }
}
