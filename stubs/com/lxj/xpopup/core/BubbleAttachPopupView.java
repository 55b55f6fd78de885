/**
 * Stand-in for the XPopup library (com.lxj.xpopup): the subclass's layout inside a drawn bubble
 * whose arrow points at atView; below atView, or above it when there is no room below.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Wraps the subclass's layout in a white bubble and places it against atView. It goes below atView
 * when it fits there or does not fit above, otherwise above it. Its left edge is clamped inside
 * the parent, and the arrow's x follows atView's centre. Without atView it uses the base
 * placement. The setters only store sizes that padding and drawing read later.
 */
public abstract class BubbleAttachPopupView extends BasePopupView {
    private int shadowSize;
    private int arrowWidth;
    private int arrowHeight;
    private int arrowRadius;
    private boolean arrowUp = true;
    private int arrowX;
    private BubbleLayout bubble;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
    }

    public BubbleAttachPopupView setBubbleShadowSize(int size) {
        shadowSize = size;
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        arrowWidth = width;
        return this;
    }

    public BubbleAttachPopupView setArrowHeight(int height) {
        arrowHeight = height;
        return this;
    }

    public BubbleAttachPopupView setArrowRadius(int radius) {
        arrowRadius = radius;
        return this;
    }

    @Override
    protected View createImplView() {
        bubble = new BubbleLayout(getContext());
        bubble.addView(LayoutInflater.from(getContext()).inflate(getImplLayoutId(), bubble, false));
        return bubble;
    }

    @Override
    protected void place(ViewGroup parent, FrameLayout.LayoutParams overlay, FrameLayout.LayoutParams impl) {
        Rect at = atViewRect(parent);
        if (at == null) {
            super.place(parent, overlay, impl);
            return;
        }
        bubble.measure(View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.AT_MOST));
        int width = bubble.getMeasuredWidth(), height = bubble.getMeasuredHeight();
        arrowUp = at.bottom + height <= parent.getHeight() || at.top < height;
        int left = Math.max(0, Math.min(at.centerX() - width / 2, parent.getWidth() - width));
        arrowX = at.centerX() - left;
        impl.gravity = Gravity.TOP | Gravity.START;
        impl.leftMargin = left;
        impl.topMargin = arrowUp ? at.bottom : at.top - height;
        bubble.applyPadding();
    }

    /** Draws a rounded body with the arrow on the side facing atView, the content inside it. */
    private class BubbleLayout extends FrameLayout {
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path path = new Path();

        BubbleLayout(Context context) {
            super(context);
            setWillNotDraw(false);
            paint.setColor(0xFFFFFFFF);
        }

        void applyPadding() {
            setPadding(shadowSize, shadowSize + (arrowUp ? arrowHeight : 0), shadowSize, shadowSize + (arrowUp ? 0 : arrowHeight));
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            applyPadding();
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float corner = getResources().getDisplayMetrics().density * 6;
            RectF body = new RectF(shadowSize, shadowSize + (arrowUp ? arrowHeight : 0),
                    getWidth() - shadowSize, getHeight() - shadowSize - (arrowUp ? 0 : arrowHeight));
            float x = Math.max(body.left + corner + arrowWidth / 2f, Math.min(arrowX, body.right - corner - arrowWidth / 2f));
            paint.setShadowLayer(shadowSize, 0, 0, 0x40000000);
            paint.setPathEffect(null);
            canvas.drawRoundRect(body, corner, corner, paint);
            path.reset();
            float base = arrowUp ? body.top + 1 : body.bottom - 1, tip = arrowUp ? body.top - arrowHeight : body.bottom + arrowHeight;
            path.moveTo(x - arrowWidth / 2f, base);
            path.lineTo(x, tip);
            path.lineTo(x + arrowWidth / 2f, base);
            path.close();
            paint.setPathEffect(new CornerPathEffect(arrowRadius));
            canvas.drawPath(path, paint);
        }
    }
}
