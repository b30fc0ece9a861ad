/*
 * Holds one page of the store's scan-to-pay orders: a count plus orders whose amounts, time and
 * status all arrive as text. Getters and setters pass the fields through unchanged.
 */
package com.selneno.business.mvp.alliance.bean;

import java.util.List;

/**
 * One page of the store's scan-to-pay orders and the total count.
 */
public class AllianceStoreOrderBean {

    private int orderTotal;
    /**
     * Null until set, so callers must check for null before iterating.
     */
    private List<OrderlistBean> orderlist;

    public int getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public List<OrderlistBean> getOrderlist() {
        return orderlist;
    }

    public void setOrderlist(List<OrderlistBean> orderlist) {
        this.orderlist = orderlist;
    }

    /**
     * addtime is shown as given; status "1" not arrived, "2" arrived, "3" refunded.
     */
    public static class OrderlistBean {

        /**
         * Each order has two amounts, ordMoney and money, both text; neither is parsed or checked
         * here, and no rule between them is kept.
         */
        private String ordMoney;
        private String money;
        private String addtime;
        /**
         * The status is a String, so compare it with "1", "2" or "3" using equals, not ==; it is
         * null when unset.
         */
        private String status;

        public String getOrdMoney() {
            return ordMoney;
        }

        public void setOrdMoney(String ordMoney) {
            this.ordMoney = ordMoney;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getAddtime() {
            return addtime;
        }

        public void setAddtime(String addtime) {
            this.addtime = addtime;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
