/** Stand-in for the XPopup library (com.lxj.xpopup): loads the image viewer's pages through Glide. */
package com.lxj.xpopup.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.Target;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

public class SmartGlideImageLoader implements XPopupImageLoader {
    private final boolean highQuality;
    private final int errorResId;

    /** highQuality loads the image at its own size instead of the view's. */
    public SmartGlideImageLoader(boolean highQuality, int errorResId) {
        this.highQuality = highQuality;
        this.errorResId = errorResId;
    }

    @Override
    public void loadImage(int position, Object uri, ImageView imageView) {
        RequestBuilder<?> request = Glide.with(imageView).load(uri).error(errorResId);
        if (highQuality) request = request.override(Target.SIZE_ORIGINAL);
        request.into(imageView);
    }
}
