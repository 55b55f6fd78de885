/*
 * Holds a total with its unit and a list of per-crop rows. Each row has a cropId, a cropName, a
 * plantAcre value and an imgUrl, all kept as strings. The class only gets and sets values; it does
 * not compute or check them.
 */
package com.selvelio.zszn.http.entitys;

import java.util.List;

public class BzMjInfo {

    /**
     * allSum is a String, so callers must parse it before doing arithmetic. Nothing here ties it
     * to the sum of the rows' plantAcre values.
     */
    private String allSum;
    private String unit;
    private List<CropsDTO> crops;

    public String getAllSum() {
        return allSum;
    }

    public void setAllSum(String allSum) {
        this.allSum = allSum;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public List<CropsDTO> getCrops() {
        return crops;
    }

    public void setCrops(List<CropsDTO> crops) {
        this.crops = crops;
    }

    /**
     * This static nested class can be built without a BzMjInfo instance. It is a different type
     * from ClTjInfo.CropsDTO despite the shared name, so the two row lists cannot be swapped.
     */
    public static class CropsDTO {

        private String cropId;
        private String cropName;
        private String plantAcre;
        private String imgUrl;

        public String getCropId() {
            return cropId;
        }

        public void setCropId(String cropId) {
            this.cropId = cropId;
        }

        public String getPlantAcre() {
            return plantAcre;
        }

        public void setPlantAcre(String plantAcre) {
            this.plantAcre = plantAcre;
        }

        public String getCropName() {
            return cropName;
        }

        public void setCropName(String cropName) {
            this.cropName = cropName;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }
    }
}
