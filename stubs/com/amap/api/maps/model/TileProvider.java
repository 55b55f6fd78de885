/** Stand-in for the AMap map SDK (com.amap.api.maps.model): a source of map tiles. */
package com.amap.api.maps.model;

public interface TileProvider {
    int getTileWidth();

    int getTileHeight();
}
