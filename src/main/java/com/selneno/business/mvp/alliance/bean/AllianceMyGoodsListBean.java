/*
 * Holds one page of the merchant's direct-sale goods: a count plus the goods on the page. Each
 * goods has a name, a description, price text, a category code, a sale flag and two lists of image
 * entries. All members are plain stores: getters return the field, and setters keep the given
 * reference without checks or copies. The two image entry types have the same single field but are
 * separate classes, so a list of one kind cannot be assigned where the other is expected.
 */
package com.selneno.business.mvp.alliance.bean;

import java.util.List;

/**
 * One page of the merchant's direct-sale goods and the total count.
 */
public class AllianceMyGoodsListBean {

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
     * goodsType is the category code 1..6; isOnSale 0 off sale, 1 on sale.
     */
    public static class GoodsListBean {

        /**
         * AllianceSaleGoodsDiffCallback uses this id to pair items across two lists, so it must
         * stay stable for the same goods.
         */
        private int id;
        private String goodsName;
        private String goodsDec;
        private String price;
        /**
         * The code stays 0 when unset, which is outside 1..6, so code mapping it to a category
         * name needs a fallback.
         */
        private int goodsType;
        /**
         * An int, not a boolean; a value other than 0 or 1 is not rejected here.
         */
        private int isOnSale;
        /**
         * The description pictures; null when none were set, which is a different case from an
         * empty list.
         */
        private List<GoodsDescImagesListBean> goodsDescImagesList;
        /**
         * The detail pictures are kept apart from the description pictures, and the diff callback
         * compares neither list.
         */
        private List<GoodsDetailImagesListBean> goodsDetailImagesList;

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

        public int getGoodsType() {
            return goodsType;
        }

        public void setGoodsType(int goodsType) {
            this.goodsType = goodsType;
        }

        public int getIsOnSale() {
            return isOnSale;
        }

        public void setIsOnSale(int isOnSale) {
            this.isOnSale = isOnSale;
        }

        public List<GoodsDescImagesListBean> getGoodsDescImagesList() {
            return goodsDescImagesList;
        }

        public void setGoodsDescImagesList(List<GoodsDescImagesListBean> goodsDescImagesList) {
            this.goodsDescImagesList = goodsDescImagesList;
        }

        public List<GoodsDetailImagesListBean> getGoodsDetailImagesList() {
            return goodsDetailImagesList;
        }

        public void setGoodsDetailImagesList(List<GoodsDetailImagesListBean> goodsDetailImagesList) {
            this.goodsDetailImagesList = goodsDetailImagesList;
        }

        /**
         * Wraps one image address; the description and detail images each use their own wrapper
         * type.
         */
        public static class GoodsDescImagesListBean {

            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }

        public static class GoodsDetailImagesListBean {

            private String imageUrl;

            public String getImageUrl() {
                return imageUrl;
            }

            public void setImageUrl(String imageUrl) {
                this.imageUrl = imageUrl;
            }
        }
    }
}
