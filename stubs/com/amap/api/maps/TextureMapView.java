/** Stand-in for the AMap map SDK (com.amap.api.maps): the texture-backed map view, here the same plain view as {@link MapView}. */
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

public class TextureMapView extends MapView {
    public TextureMapView(Context context) {
        super(context);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
