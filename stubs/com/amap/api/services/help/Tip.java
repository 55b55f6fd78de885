/** Stand-in for the AMap search SDK (com.amap.api.services.help): one place suggestion. */
package com.amap.api.services.help;

import com.amap.api.services.core.LatLonPoint;

public class Tip {
    private String name;
    private String district;
    private LatLonPoint point;

    public String getName() {
        return name;
    }

    public String getDistrict() {
        return district;
    }

    /** May be null: not every suggestion has a place on the map. */
    public LatLonPoint getPoint() {
        return point;
    }
}
