/**
 * Stand-in for the XPopup library (com.lxj.xpopup): a full-screen pager over the given images,
 * opened at position; a tap closes it, each page change is reported to the OnSrcViewUpdateListener
 * (which hands back the thumbnail of that page through updateSrcView).
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.lxj.xpopup.interfaces.OnImageViewerLongPressListener;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;
import com.lxj.xpopup.util.XPopupUtils;

import java.util.List;

public class ImageViewerPopupView extends BasePopupView {
    private static final int INFINITE_PAGES = 100000;
    private final List<Object> urls;
    private final boolean isInfinite;
    private final int bgColor;
    private final OnSrcViewUpdateListener srcViewUpdateListener;
    private final XPopupImageLoader imageLoader;
    private final OnImageViewerLongPressListener longPressListener;
    private ImageView srcView;
    private int position;

    public ImageViewerPopupView(@NonNull Context context, ImageView srcView, int position, List<Object> urls,
                                boolean isInfinite, int bgColor, OnSrcViewUpdateListener srcViewUpdateListener,
                                XPopupImageLoader imageLoader, OnImageViewerLongPressListener longPressListener) {
        super(context);
        this.srcView = srcView;
        this.position = position;
        this.urls = urls;
        this.isInfinite = isInfinite;
        this.bgColor = bgColor;
        this.srcViewUpdateListener = srcViewUpdateListener;
        this.imageLoader = imageLoader;
        this.longPressListener = longPressListener;
    }

    /** The thumbnail of the current page, shown in its page until the loader has the image. */
    public void updateSrcView(ImageView srcView) {
        this.srcView = srcView;
    }

    @Override
    protected View createImplView() {
        FrameLayout root = new FrameLayout(getContext());
        root.setBackgroundColor(bgColor);
        ViewPager pager = new ViewPager(getContext());
        TextView indicator = new TextView(getContext());
        indicator.setTextColor(0xFFFFFFFF);
        root.addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        LayoutParams indicatorParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        indicatorParams.bottomMargin = XPopupUtils.dp2px(getContext(), 30);
        root.addView(indicator, indicatorParams);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return isInfinite && !urls.isEmpty() ? INFINITE_PAGES : urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int page) {
                int index = page % urls.size();
                // Each page here is a plain ImageView with no pinch zoom, unlike the XPopup image
                // viewer, whose pages are zoomable photo views.
                ImageView image = new ImageView(container.getContext());
                image.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // In this stub the thumbnail's drawable only fills the page until the loader has
                // the image. The XPopup viewer instead animates the image out of srcView to full
                // screen on show, and back into the current page's thumbnail on dismiss; that is
                // what updateSrcView supplies.
                if (index == position && srcView != null) image.setImageDrawable(srcView.getDrawable());
                if (imageLoader != null) imageLoader.loadImage(index, urls.get(index), image);
                image.setOnClickListener(v -> dismiss());
                if (longPressListener != null) {
                    image.setOnLongClickListener(v -> {
                        longPressListener.onLongPressed(ImageViewerPopupView.this, index);
                        return true;
                    });
                }
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int page, @NonNull Object object) {
                container.removeView((View) object);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                position = page % urls.size();
                indicator.setText((position + 1) + "/" + urls.size());
                if (srcViewUpdateListener != null) srcViewUpdateListener.onSrcViewUpdate(ImageViewerPopupView.this, position);
            }
        });
        indicator.setText((position + 1) + "/" + urls.size());
        int start = position;
        pager.setCurrentItem(isInfinite && !urls.isEmpty() ? INFINITE_PAGES / 2 - INFINITE_PAGES / 2 % urls.size() + start : start, false);
        return root;
    }

    @Override
    protected void place(ViewGroup parent, FrameLayout.LayoutParams overlay, FrameLayout.LayoutParams impl) {
        impl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        impl.height = ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
