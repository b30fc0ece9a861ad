/*
 * Wraps the track records returned for one phone search. Each record keeps all its values as text,
 * including money and both coordinates, so any math or map placement needs parsing first. The
 * outer list is null until set, which a caller must tell apart from an empty result.
 */
package com.selneno.business.mvp.statistics.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Track records found for the searched phone.
 */
public class BusinessTrackInfoBean {

    /**
     * Null until set; an empty list and a null list are different states that a reader of
     * getBusinessTrack must both handle.
     */
    private List<BusinessTrackBean> businessTrack;

    public List<BusinessTrackBean> getBusinessTrack() {
        return businessTrack;
    }

    public void setBusinessTrack(List<BusinessTrackBean> businessTrack) {
        this.businessTrack = businessTrack;
    }

    /**
     * One record. dimension is the latitude; both coordinates are text parsed with
     * Float.valueOf, empty means no marker. Serializable: a marker keeps it in its extra info.
     */
    public static class BusinessTrackBean implements Serializable {

        private String phone;
        private String shopName;
        private String shopImages;
        private String otherContent;
        private String address;
        private String money;
        /**
         * Float.valueOf throws NumberFormatException on non-numeric text such as "abc" or "", and
         * NullPointerException on null, so callers must check before parsing; a float near 116 has
         * a step of about 0.0000076, so later decimals are rounded away.
         */
        private String dimension;
        /**
         * Parsed the same way as dimension, with the same empty, null and precision limits.
         */
        private String longitude;

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getShopName() {
            return shopName;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public String getShopImages() {
            return shopImages;
        }

        public void setShopImages(String shopImages) {
            this.shopImages = shopImages;
        }

        public String getOtherContent() {
            return otherContent;
        }

        public void setOtherContent(String otherContent) {
            this.otherContent = otherContent;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getDimension() {
            return dimension;
        }

        public void setDimension(String dimension) {
            this.dimension = dimension;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }
    }
}
