package com.selvelio.zszn.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager with swipe handling switched off by default. setScrollable changes the flag.
 */
public class CustomScrollViewPager extends ViewPager {
    private boolean scrollable = false;
    public CustomScrollViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomScrollViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
    public void setScrollable(boolean scroll){
        scrollable = scroll;
    }


    /**
     * Defers to super only when the flag is set. When false, touches are neither intercepted nor
     * consumed and go to the pages' children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event){
            return scrollable && super.onInterceptTouchEvent(event);

    }
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
            return scrollable && super.onTouchEvent(ev);


    }
}
