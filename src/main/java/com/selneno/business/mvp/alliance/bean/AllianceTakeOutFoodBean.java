/*
 * Holds one page of takeaway orders: a count plus each order's shop, score, two status codes,
 * charges, address, remarks and goods lines. Status and refundStatus are separate ints, so an
 * order holds both an order step and a refund state at the same time. All members store and return
 * values as given, with no checks or copies. AllianceTakeOutFoodDiffCallback pairs orders by id
 * and reads status, refundStatus, totalPrice and remarks to decide whether a row changed.
 */
package com.selneno.business.mvp.alliance.bean;

import java.util.List;

/**
 * One page of takeaway orders and the total count.
 */
public class AllianceTakeOutFoodBean {

    /**
     * Not checked against the size of orderListResult; it stays 0 when unset.
     */
    private int orderTotal;
    private List<OrderListResultBean> orderListResult;

    public int getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public List<OrderListResultBean> getOrderListResult() {
        return orderListResult;
    }

    public void setOrderListResult(List<OrderListResultBean> orderListResult) {
        this.orderListResult = orderListResult;
    }

    /**
     * status 0 unpaid, 1 paid, 2 accepted, 3 delivering, 4 received, 5 to comment, 6 done;
     * refundStatus 0 refunding, 1 refunded, 2 refused, 3 revoked.
     */
    public static class OrderListResultBean {

        /**
         * AllianceTakeOutFoodDiffCallback uses this id to pair orders.
         */
        private int id;
        private String shopName;
        private String shopImages;
        /**
         * A float such as 4.5; no range is kept here.
         */
        private float scoreSum;
        /**
         * Defaults to 0 when the answer has no status, and 0 is also the unpaid code.
         */
        private int status;
        /**
         * Also defaults to 0, which is the refunding code. An order that never had a refund
         * therefore reads the same as one being refunded unless other data tells them apart.
         */
        private int refundStatus;
        /**
         * The packing charge for the whole order, as text; the diff callback does not compare it.
         */
        private String totalPackingCharge;
        private String address;
        private String remarks;
        /**
         * The diff callback compares this as a string, so "10.0" and "10.00" count as different
         * contents.
         */
        private String totalPrice;
        /**
         * Null if unset. A change here alone does not mark the row as changed in the diff
         * callback.
         */
        private List<GoodslistBean> goodsList;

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

        public float getScoreSum() {
            return scoreSum;
        }

        public void setScoreSum(float scoreSum) {
            this.scoreSum = scoreSum;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        public String getTotalPackingCharge() {
            return totalPackingCharge;
        }

        public void setTotalPackingCharge(String totalPackingCharge) {
            this.totalPackingCharge = totalPackingCharge;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getRemarks() {
            return remarks;
        }

        public void setRemarks(String remarks) {
            this.remarks = remarks;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

        public List<GoodslistBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodslistBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * One goods line: goodsPrice "6.00" with goodsNum 3 gives 18.00 once the price is parsed.
         */
        public static class GoodslistBean {

            private String goodsName;
            private String goodsImage;
            private String goodsPrice;
            private int goodsNum;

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

            public int getGoodsNum() {
                return goodsNum;
            }

            public void setGoodsNum(int goodsNum) {
                this.goodsNum = goodsNum;
            }
        }
    }
}
