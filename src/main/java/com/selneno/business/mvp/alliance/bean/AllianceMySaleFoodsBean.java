/*
 * Holds one page of takeaway dishes: a count plus the dishes on the page. Each dish keeps its
 * price and packing charge as text and its pictures and specifications as plain string lists.
 * Getters and setters store and return the fields as given, with no checks or copies.
 */
package com.selneno.business.mvp.alliance.bean;

import java.util.List;

/**
 * One page of the merchant's takeaway dishes and the total count.
 */
public class AllianceMySaleFoodsBean {

    /**
     * Not checked against the size of goodsList; it stays 0 when unset.
     */
    private int total;
    private List<GoodsListBean> goodsList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    /**
     * isOnSale 0 off sale, 1 on sale.
     */
    public static class GoodsListBean {

        /**
         * AllianceTakeawayFoodDiffCallback uses this id to pair dishes across two lists.
         */
        private int id;
        private String goodsName;
        private String goodsDec;
        private String price;
        /**
         * Text like price, so a sum such as "18.00" plus "1.00" for 19.00 needs both values parsed
         * first.
         */
        private String packingCharge;
        private int isOnSale;
        /**
         * Picture addresses. AllianceTakeawayFoodDiffCallback compares the whole list in order, so
         * a reordered list counts as changed contents.
         */
        private List<String> goodsUrl;
        /**
         * The diff callback does not compare the specifications, so a change here alone does not
         * rebind a row.
         */
        private List<String> goodsSpec;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsDec() {
            return goodsDec;
        }

        public void setGoodsDec(String goodsDec) {
            this.goodsDec = goodsDec;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPackingCharge() {
            return packingCharge;
        }

        public void setPackingCharge(String packingCharge) {
            this.packingCharge = packingCharge;
        }

        public int getIsOnSale() {
            return isOnSale;
        }

        public void setIsOnSale(int isOnSale) {
            this.isOnSale = isOnSale;
        }

        public List<String> getGoodsUrl() {
            return goodsUrl;
        }

        public void setGoodsUrl(List<String> goodsUrl) {
            this.goodsUrl = goodsUrl;
        }

        public List<String> getGoodsSpec() {
            return goodsSpec;
        }

        public void setGoodsSpec(List<String> goodsSpec) {
            this.goodsSpec = goodsSpec;
        }
    }
}
