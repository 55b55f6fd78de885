/*
 * Wraps the list of diseases and pests of one class. Each entry has an id, a name, image addresses
 * and an int morbidity type.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

/**
 * Diseases and pests of one class.
 */
public class DiseaseDetails {
    private List<ListDTO> list;

    public List<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        private String id;
        private String diseasesPestsName;
        private List<String> imgUrls;
        /**
         * An int code; nothing here maps it to a label.
         */
        private int morbidityType;

        public String getId() {
            return id;
        }

        public String getDiseasesPestsName() {
            return diseasesPestsName;
        }

        public List<String> getImgUrls() {
            return imgUrls;
        }

        public int getMorbidityType() {
            return morbidityType;
        }
    }
}
