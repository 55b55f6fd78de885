/** Stand-in for MPAndroidChart (com.github.mikephil.charting.utils): drawing helpers. */
package com.github.mikephil.charting.utils;

import android.graphics.Canvas;
import android.graphics.Paint;

public final class Utils {
    private Utils() {
    }

    /** Draws the text so that the anchor (fractions of its width and height) falls on (x, y), turned by the angle. */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint, MPPointF anchor,
                                      float angleDegrees) {
        float width = paint.measureText(text);
        float height = paint.getTextSize();
        int saveId = c.save();
        c.rotate(angleDegrees, x, y);
        c.drawText(text, x - anchor.x * width, y - anchor.y * height + height, paint);
        c.restoreToCount(saveId);
    }
}
