package com.selvelio.zszn.utils;

import android.os.Environment;

import java.io.File;

/**
 * The satellite tiles that MarkerUtils saves on the device, under the same folder it saves to.
 */
public class MapImageCache {

    private static final String ALBUM_PATH = Environment.getExternalStorageDirectory() + "/amapdemo/Cache/";
    private static final MapImageCache INSTANCE = new MapImageCache();

    public static MapImageCache getInstance() {
        return INSTANCE;
    }

    /**
     * Whether the tile "Lzz/quadkey" has been saved already.
     */
    public boolean isBitmapExit(String pathAndName) {
        return new File(ALBUM_PATH + pathAndName).isFile();
    }
}
