/** Stand-in for the AMap map SDK (com.amap.api.maps.model): a tile layer and its cache settings. */
package com.amap.api.maps.model;

public class TileOverlayOptions {
    private TileProvider tileProvider;
    /**
     * The cache settings are only stored and never read here, whereas the SDK uses them for its
     * disk and memory tile caches.
     */
    private boolean diskCacheEnabled = true;
    private String diskCacheDir;
    private int diskCacheSize;
    private boolean memoryCacheEnabled = true;
    private int memCacheSize;
    private float zIndex;

    public TileOverlayOptions tileProvider(TileProvider tileProvider) {
        this.tileProvider = tileProvider;
        return this;
    }

    public TileOverlayOptions diskCacheEnabled(boolean enabled) {
        diskCacheEnabled = enabled;
        return this;
    }

    public TileOverlayOptions diskCacheDir(String dir) {
        diskCacheDir = dir;
        return this;
    }

    public TileOverlayOptions diskCacheSize(int size) {
        diskCacheSize = size;
        return this;
    }

    public TileOverlayOptions memoryCacheEnabled(boolean enabled) {
        memoryCacheEnabled = enabled;
        return this;
    }

    public TileOverlayOptions memCacheSize(int size) {
        memCacheSize = size;
        return this;
    }

    public TileOverlayOptions zIndex(float zIndex) {
        this.zIndex = zIndex;
        return this;
    }

    public TileProvider getTileProvider() {
        return tileProvider;
    }
}
