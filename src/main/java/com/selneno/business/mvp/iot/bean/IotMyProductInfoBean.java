/*
 * Holds one page of the IoT merchant's products. The outer bean keeps the total and the list. Each
 * product keeps its id, name, title image and text, its parameters, a price as text and a list of
 * specs. Each spec pairs a spec name with a float price. IotMyProductDiffCallback reads the id,
 * the name, the title image, the title text and the text price of these entries when it diffs the
 * list.
 */
package com.selneno.business.mvp.iot.bean;

import java.util.List;

/**
 * One page of the IoT merchant's products and the total count. Note the lower-case p of
 * productparameters.
 */
public class IotMyProductInfoBean {

    /**
     * This counts the products over all pages, so it can exceed iotList.size().
     */
    private int total;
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

        /**
         * IotMyProductDiffCallback.areItemsTheSame uses this as the row identity: two entries with
         * equal ids are treated as the same row, even if every other field differs.
         */
        private int id;
        private String goodsName;
        private String titleUrl;
        private String titleContent;
        private String productparameters;
        /**
         * The product price is text while each spec price is a float. The diff compares only this
         * text field, so a change in spec prices alone is not reported as a content change.
         */
        private String price;
        private List<GoodsSpecsListBean> goodsSpecsList;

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

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getTitleContent() {
            return titleContent;
        }

        public void setTitleContent(String titleContent) {
            this.titleContent = titleContent;
        }

        public String getProductparameters() {
            return productparameters;
        }

        public void setProductparameters(String productparameters) {
            this.productparameters = productparameters;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public List<GoodsSpecsListBean> getGoodsSpecsList() {
            return goodsSpecsList;
        }

        public void setGoodsSpecsList(List<GoodsSpecsListBean> goodsSpecsList) {
            this.goodsSpecsList = goodsSpecsList;
        }

        public static class GoodsSpecsListBean {

            private String goodsSpecs;
            private float price;

            public String getGoodsSpecs() {
                return goodsSpecs;
            }

            public void setGoodsSpecs(String goodsSpecs) {
                this.goodsSpecs = goodsSpecs;
            }

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }
        }
    }
}
