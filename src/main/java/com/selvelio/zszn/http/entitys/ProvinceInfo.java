/*
 * Models a three-level region tree: each province holds a list of cities, and each city holds a
 * list of towns. Every level carries an id and an area name.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

/**
 * A province of the region tree, with its cities and their towns.
 */
public class ProvinceInfo {
    private String id;
    private String areaName;
    private List<CityInfo> children;

    public String getId() {
        return id;
    }

    public String getAreaName() {
        return areaName;
    }

    public List<CityInfo> getChildren() {
        return children;
    }

    public static class CityInfo {
        private String id;
        private String areaName;
        private List<TownInfo> children;

        public String getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }

        public List<TownInfo> getChildren() {
            return children;
        }
    }

    /**
     * The leaf of the tree: a town has no children list, so a walk stops here. The city and
     * province lists may be null when none were bound.
     */
    public static class TownInfo {
        private String id;
        private String areaName;

        public String getId() {
            return id;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
