/** Stand-in for MPAndroidChart (com.github.mikephil.charting.components): the chart's caption (not drawn by the stand-in). */
package com.github.mikephil.charting.components;

public class Description extends ComponentBase {
}
