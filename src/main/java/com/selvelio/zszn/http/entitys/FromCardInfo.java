/*
 * Holds a traceability card: its code, two picture addresses, and a nested pick record with crop
 * image, crop name, plot name and two times.
 */
package com.selvelio.zszn.http.entitys;

/**
 * A traceability card.
 */
public class FromCardInfo {
    private String traceCode;
    private String qrPic;
    private String tracePic;
    private PickDTO pick;

    public String getTraceCode() {
        return traceCode;
    }

    public String getQrPic() {
        return qrPic;
    }

    public String getTracePic() {
        return tracePic;
    }

    public PickDTO getPick() {
        return pick;
    }

    /**
     * Nested pick record. getPick returns null when none was bound, so check it before reading.
     * Both times are Strings that nothing here parses.
     */
    public static class PickDTO {
        private String cropImg;
        private String cropName;
        private String landName;
        private String pickTime;
        private String createTime;

        public String getCropImg() {
            return cropImg;
        }

        public String getCropName() {
            return cropName;
        }

        public String getLandName() {
            return landName;
        }

        public String getPickTime() {
            return pickTime;
        }

        public String getCreateTime() {
            return createTime;
        }
    }
}
