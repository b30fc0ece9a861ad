/*
 * Holds one page of direct-sale goods orders: a count plus the orders on the page, each order
 * carrying the buyer's contact fields and its goods lines. Every getter returns its field as is,
 * and every setter keeps the reference it is given, with no checks or copies. The nested order and
 * goods-line types implement Serializable, so an order can be serialized together with its goods
 * lines; the outer page type does not implement it.
 */
package com.selneno.business.mvp.alliance.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of direct-sale goods orders and the total count.
 */
public class AllianceGoodsOrderBean {

    /**
     * Not checked against the size of directsalesList; it stays 0 when no count was set.
     */
    private int orderTotal;
    /**
     * Null until set, which is a different case from an empty page, so callers must guard against
     * both.
     */
    private List<DirectsalesListBean> directsalesList;

    public int getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public List<DirectsalesListBean> getDirectsalesList() {
        return directsalesList;
    }

    public void setDirectsalesList(List<DirectsalesListBean> directsalesList) {
        this.directsalesList = directsalesList;
    }

    /**
     * One order. Serializable: DeliverGoodsActivity gets it as the extra "orderInfo".
     * status 0 unpaid, 1 not delivered, 2 delivered, 3 to confirm, 4 finished; times in ms.
     */
    public static class DirectsalesListBean implements Serializable {

        /**
         * The int id reads 0 when unset; orderNo is the separate text number.
         */
        private int id;
        private String orderNo;
        /**
         * An order whose status was never set reads 0, the same value as unpaid, so a missing
         * status cannot be told apart from an unpaid one.
         */
        private int status;
        /**
         * An unset time stays 0, which as a millisecond time is the epoch start, so check status
         * before formatting payTime for an unpaid order.
         */
        private long createTime;
        private long payTime;
        private String username;
        private String phone;
        private String address;
        /**
         * The goods lines of this order; null when unset, so code walking it must check for null
         * as well as for an empty list.
         */
        private List<GoodsListBean> goodsList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getPayTime() {
            return payTime;
        }

        public void setPayTime(long payTime) {
            this.payTime = payTime;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public List<GoodsListBean> getGoodsList() {
            return goodsList;
        }

        public void setGoodsList(List<GoodsListBean> goodsList) {
            this.goodsList = goodsList;
        }

        /**
         * One goods line of an order. It must stay Serializable because it is reached through the
         * order's goodsList field, so it is serialized along with the order.
         */
        public static class GoodsListBean implements Serializable {

            private String goodsName;
            private String goodsDec;
            private String goodsImage;
            /**
             * The price is kept as text, so any total needs parsing first; for example, price
             * "12.50" with num 2 gives 25.00.
             */
            private String price;
            /**
             * The count of this goods in the order; nothing here keeps it positive.
             */
            private int num;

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

            public String getGoodsImage() {
                return goodsImage;
            }

            public void setGoodsImage(String goodsImage) {
                this.goodsImage = goodsImage;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public int getNum() {
                return num;
            }

            public void setNum(int num) {
                this.num = num;
            }
        }
    }
}
