/*
 * Holds one takeaway refund request: the shop, the amount asked back, its status, the refusal
 * reason, the customer's text and pictures, and the goods lines concerned. Fields are stored and
 * returned as given, and the setters make no checks or copies.
 */
package com.selneno.business.mvp.alliance.bean;

import java.util.List;

/**
 * A takeaway refund request. status 0 applied, 1 agreed, 2 refused, 3 revoked; image holds the
 * addresses of the customer's pictures.
 */
public class AllianceTakeOutRefundBean {

    private int id;
    /**
     * The uid is a String, unlike the int id.
     */
    private String uid;
    private String shopName;
    private String shopImages;
    /**
     * A float score; no range is kept here.
     */
    private float scoreSum;
    /**
     * The amount is text and is not checked against the goods lines' prices here.
     */
    private String refundPrice;
    /**
     * An unset status reads 0, which is the same as the applied code.
     */
    private int status;
    /**
     * Nothing here ties this reason to status 2; it is null when absent.
     */
    private String rejectionReason;
    private String dec;
    /**
     * Null if unset, so code must guard against null before iterating.
     */
    private List<GoodsListBean> goodsList;
    /**
     * Picture addresses; null when absent, so a screen must handle both null and an empty list.
     */
    private List<String> image;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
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

    public float getScoreSum() {
        return scoreSum;
    }

    public void setScoreSum(float scoreSum) {
        this.scoreSum = scoreSum;
    }

    public String getRefundPrice() {
        return refundPrice;
    }

    public void setRefundPrice(String refundPrice) {
        this.refundPrice = refundPrice;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getRejectionReason() {
        return rejectionReason;
    }

    public void setRejectionReason(String rejectionReason) {
        this.rejectionReason = rejectionReason;
    }

    public String getDec() {
        return dec;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public List<GoodsListBean> getGoodsList() {
        return goodsList;
    }

    public void setGoodsList(List<GoodsListBean> goodsList) {
        this.goodsList = goodsList;
    }

    public List<String> getImage() {
        return image;
    }

    public void setImage(List<String> image) {
        this.image = image;
    }

    /**
     * A separate type from the takeaway order's goods line, with its count field named num; for
     * example, num 2 at "5.00" gives 10.00 once the price is parsed.
     */
    public static class GoodsListBean {

        private String goodsName;
        private String goodsImage;
        private String goodsPrice;
        private int num;

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getGoodsImage() {
            return goodsImage;
        }

        public void setGoodsImage(String goodsImage) {
            this.goodsImage = goodsImage;
        }

        public String getGoodsPrice() {
            return goodsPrice;
        }

        public void setGoodsPrice(String goodsPrice) {
            this.goodsPrice = goodsPrice;
        }

        public int getNum() {
            return num;
        }

        public void setNum(int num) {
            this.num = num;
        }
    }
}
