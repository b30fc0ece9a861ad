/*
 * Holds one page of store entries as read from a server answer: the outer bean carries the total
 * count and the list, and each nested entry carries one store's id, name, image text, extra text
 * and address. The beans only keep what is set on them; no accessor checks, trims or converts a
 * value.
 */
package com.selneno.business.mvp.find.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of stores and the total count.
 */
public class BusinessListBean {

    /**
     * This counts the stores over all pages, so it can be larger than iotBusList.size().
     */
    private int total;
    /**
     * This stays null if it is never set, so a caller must check it before iterating.
     */
    private List<IotBusListBean> iotBusList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<IotBusListBean> getIotBusList() {
        return iotBusList;
    }

    public void setIotBusList(List<IotBusListBean> iotBusList) {
        this.iotBusList = iotBusList;
    }

    /**
     * One store. Serializable: BusinessActivity gets it as the extra "business".
     */
    public static class IotBusListBean implements Serializable {

        private int id;
        private String shopName;
        /**
         * This is a single String, not a list, so any splitting into several images is left to the
         * caller.
         */
        private String shopImages;
        private String otherContent;
        private String address;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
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
    }
}
