/** Stand-in for MPAndroidChart (com.github.mikephil.charting.utils): the chart's size and the content area inside its offsets. */
package com.github.mikephil.charting.utils;

public class ViewPortHandler {
    private float width;
    private float height;
    private float offsetLeft;
    private float offsetTop;
    private float offsetRight;
    private float offsetBottom;

    public void setChartDimens(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public void restrainViewPort(float left, float top, float right, float bottom) {
        offsetLeft = left;
        offsetTop = top;
        offsetRight = right;
        offsetBottom = bottom;
    }

    public float contentLeft() {
        return offsetLeft;
    }

    public float contentTop() {
        return offsetTop;
    }

    public float contentRight() {
        return width - offsetRight;
    }

    public float contentBottom() {
        return height - offsetBottom;
    }
}
