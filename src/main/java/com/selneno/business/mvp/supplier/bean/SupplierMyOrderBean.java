/*
 * Holds one page of a supplier's orders plus a total count, and each order carries its own list of
 * goods lines. The order and its goods lines both implement Serializable, so an order can travel
 * whole as an extra between screens. Status is an int code and the create and pay times are long
 * milliseconds, ready for DateTimeUtils. Prices are text while quantities are ints, so any sum
 * needs parsing.
 */
package com.selneno.business.mvp.supplier.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One page of the supplier's orders and the total count.
 */
public class SupplierMyOrderBean {

    /**
     * Kept separately from orderList; nothing here checks that it matches or exceeds the list's
     * length.
     */
    private int total;
    private List<OrderListBean> orderList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<OrderListBean> getOrderList() {
        return orderList;
    }

    public void setOrderList(List<OrderListBean> orderList) {
        this.orderList = orderList;
    }

    /**
     * One order. Serializable: DeliverGoodsActivity gets it as the extra "orderInfo".
     * status 1 not delivered, 2 delivered, 4 finished, 5 cancelled, 6 refunded; times in ms.
     */
    public static class OrderListBean implements Serializable {

        private int id;
        private String orderNo;
        /**
         * An unset status reads 0, which is not one of the codes listed above.
         */
        private int status;
        /**
         * Feed these longs straight to DateTimeUtils.convertTimestamp2Date; an unset payTime of 0
         * formats as 1970-01-01 in UTC, shifted by the device's time zone.
         */
        private long createTime;
        private long payTime;
        private String username;
        private String phone;
        private String address;
        /**
         * For the order to serialize as an extra, this list and each goods line must be
         * serializable too; GoodsListBean holds only String and int fields, and the List object
         * itself must be a serializable implementation.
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
         * One goods line of an order; Serializable so it travels inside its order.
         */
        public static class GoodsListBean implements Serializable {

            private String goodsName;
            private String specsName;
            /**
             * Text while num is an int, so a line total needs parsing first, e.g. "12.50" parsed
             * and multiplied by 3 gives 37.5.
             */
            private String price;
            private int num;
            private String titleImages;

            public String getGoodsName() {
                return goodsName;
            }

            public void setGoodsName(String goodsName) {
                this.goodsName = goodsName;
            }

            public String getSpecsName() {
                return specsName;
            }

            public void setSpecsName(String specsName) {
                this.specsName = specsName;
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

            public String getTitleImages() {
                return titleImages;
            }

            public void setTitleImages(String titleImages) {
                this.titleImages = titleImages;
            }
        }
    }
}
