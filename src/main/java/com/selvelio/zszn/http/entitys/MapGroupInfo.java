/*
 * Groups plots under one id, name and acreage. It also carries a select flag, which unlike the
 * other fields has a setter.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

/**
 * A group of plots.
 */
public class MapGroupInfo {
    private String landGroupId;
    private String name;
    private String acre;
    private List<MapInfo> lands;
    /**
     * Starts false, as any unset boolean does, until setSelect changes it.
     */
    private boolean select;

    public String getLandGroupId() {
        return landGroupId;
    }

    public String getName() {
        return name;
    }

    public String getAcre() {
        return acre;
    }

    public List<MapInfo> getLands() {
        return lands;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
