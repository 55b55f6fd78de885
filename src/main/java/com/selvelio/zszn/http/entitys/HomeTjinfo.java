/*
 * Holds home statistics: land area, planted category and area, land use rate, and task totals for
 * the month and the year, each with a per-category breakdown list. The two nested DTO types have
 * identical fields but are separate classes, so a month entry cannot be put in the year list. All
 * members only store and return values, and no totals are computed from the lists.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class HomeTjinfo {

    /**
     * The areas and the use rate are text, so any arithmetic on them needs parsing first.
     */
    private String landArea;
    private String plantCate;
    private String plantArea;
    private String landUseRate;//地块利用率

    /**
     * Primitive int counts read 0 when never set, and nothing checks that they match the sum of
     * the entries in the matching list.
     */
    private int monthMissonCount;
    private int yearMissonCount;
    /**
     * The lists are null until set and are returned by reference, not copied.
     */
    private List<MonthMissonListDTO> monthMissonList;
    private List<YearMissonListDTO> yearMissonList;

    public List<YearMissonListDTO> getYearMissonList() {
        return yearMissonList;
    }

    public void setYearMissonList(List<YearMissonListDTO> yearMissonList) {
        this.yearMissonList = yearMissonList;
    }

    public int getMonthMissonCount() {
        return monthMissonCount;
    }

    public void setMonthMissonCount(int monthMissonCount) {
        this.monthMissonCount = monthMissonCount;
    }

    public int getYearMissonCount() {
        return yearMissonCount;
    }

    public void setYearMissonCount(int yearMissonCount) {
        this.yearMissonCount = yearMissonCount;
    }

    public String getLandArea() {
        return landArea;
    }

    public void setLandArea(String landArea) {
        this.landArea = landArea;
    }

    public String getPlantCate() {
        return plantCate;
    }

    public void setPlantCate(String plantCate) {
        this.plantCate = plantCate;
    }

    public String getPlantArea() {
        return plantArea;
    }

    public void setPlantArea(String plantArea) {
        this.plantArea = plantArea;
    }

    public List<MonthMissonListDTO> getMonthMissonList() {
        return monthMissonList;
    }

    public void setMonthMissonList(List<MonthMissonListDTO> monthMissonList) {
        this.monthMissonList = monthMissonList;
    }

    public String getLandUseRate() {
        return landUseRate;
    }

    public void setLandUseRate(String landUseRate) {
        this.landUseRate = landUseRate;
    }

    /**
     * One task category row for the month: category, name and count.
     */
    public static class MonthMissonListDTO {
        private String missionCate;
        private String missionName;
        /**
         * The count defaults to 0 if it is never set.
         */
        private int missonCount;

        public String getMissionCate() {
            return missionCate;
        }

        public void setMissionCate(String missionCate) {
            this.missionCate = missionCate;
        }

        public String getMissionName() {
            return missionName;
        }

        public void setMissionName(String missionName) {
            this.missionName = missionName;
        }

        public int getMissonCount() {
            return missonCount;
        }

        public void setMissonCount(int missonCount) {
            this.missonCount = missonCount;
        }
    }



    /**
     * Same shape as MonthMissonListDTO, used for the year list.
     */
    public static class YearMissonListDTO {
        private String missionCate;
        private String missionName;
        private int missonCount;

        public String getMissionCate() {
            return missionCate;
        }

        public void setMissionCate(String missionCate) {
            this.missionCate = missionCate;
        }

        public String getMissionName() {
            return missionName;
        }

        public void setMissionName(String missionName) {
            this.missionName = missionName;
        }

        public int getMissonCount() {
            return missonCount;
        }

        public void setMissonCount(int missonCount) {
            this.missonCount = missonCount;
        }
    }

}
