/** Stand-in for the XPopup library (com.lxj.xpopup): loads one image of the image viewer. */
package com.lxj.xpopup.interfaces;

import android.widget.ImageView;

public interface XPopupImageLoader {
    void loadImage(int position, Object uri, ImageView imageView);
}
