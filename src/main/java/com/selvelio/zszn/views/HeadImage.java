/*
 * A rounded image view that always measures itself as a square.
 */
package com.selvelio.zszn.views;

import android.content.Context;
import android.util.AttributeSet;

import com.makeramen.roundedimageview.RoundedImageView;

public class HeadImage extends RoundedImageView {
    public HeadImage(Context context) {
        super(context);
    }

    public HeadImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeadImage(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    // Measured as a square whose side follows the height spec
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The width spec is ignored, so a height of exactly 48dp yields 48dp by 48dp whatever
        // width the layout requests.
        super.onMeasure(heightMeasureSpec, heightMeasureSpec);
    }
}
