/*
 * Holds one page of a store's goods: a count plus each goods with its name, a title picture
 * address and a list of specifications, each with its own price. Values are stored and returned as
 * given.
 */
package com.selneno.business.mvp.find.bean;

import java.util.List;

/**
 * One page of a store's goods and the total count.
 */
public class BusinessGoodsDetailBean {

    /**
     * Not checked against the size of iotList; it stays 0 when unset.
     */
    private int total;
    /**
     * Null until set, which is a different case from an empty page.
     */
    private List<IotListBean> iotList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<IotListBean> getIotList() {
        return iotList;
    }

    public void setIotList(List<IotListBean> iotList) {
        this.iotList = iotList;
    }

    public static class IotListBean {

        private String goodsName;
        /**
         * A picture address kept as text; it is null when unset.
         */
        private String titleUrl;
        /**
         * The goods itself has no price field, only its specifications do, so a lowest price (for
         * example the minimum of 12.0 and 15.5) must be computed by the caller.
         */
        private List<GoodsSpecsListBean> goodsSpecsList;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public List<GoodsSpecsListBean> getGoodsSpecsList() {
            return goodsSpecsList;
        }

        public void setGoodsSpecsList(List<GoodsSpecsListBean> goodsSpecsList) {
            this.goodsSpecsList = goodsSpecsList;
        }

        public static class GoodsSpecsListBean {

            /**
             * Unlike the other goods types, price here is a float. It defaults to 0.0 when absent
             * and can carry float rounding; for example, 0.1f is not exactly 0.1.
             */
            private float price;
            private String goodsSpecs;

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }

            public String getGoodsSpecs() {
                return goodsSpecs;
            }

            public void setGoodsSpecs(String goodsSpecs) {
                this.goodsSpecs = goodsSpecs;
            }
        }
    }
}
