/*
 * Holds one page of a supplier's goods for a single tab and a total count, each good kept as text
 * fields. Its nested GoodsListBean shares its simple name with the one in SupplierMyOrderBean but
 * has different fields, so code using both must name the outer class to pick the right one.
 */
package com.selneno.business.mvp.supplier.bean;

import java.util.List;

/**
 * One page of the supplier's goods of one tab and the total count.
 */
public class SupplierMyProductBean {

    /**
     * Independent of goodsList; nothing here keeps the two in step.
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
     * One listed good; not Serializable, unlike the order goods line, so it can't be put into an
     * Intent extra as is.
     */
    public static class GoodsListBean {

        private String goodsName;
        /**
         * Stored as text; nothing here checks that it is a number.
         */
        private String price;
        private String titleContent;
        private String titleUrl;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getTitleContent() {
            return titleContent;
        }

        public void setTitleContent(String titleContent) {
            this.titleContent = titleContent;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }
    }
}
