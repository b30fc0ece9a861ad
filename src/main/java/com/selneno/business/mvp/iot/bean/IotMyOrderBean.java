/*
 * Holds one page of the IoT merchant's orders. The outer bean keeps the total and the list. Each
 * order keeps its two amounts and its time as text and its arrival state as an int. Nothing is
 * parsed here, so callers convert money and uptime themselves.
 */
package com.selneno.business.mvp.iot.bean;

import java.util.List;

/**
 * One page of the IoT merchant's orders and the total count.
 */
public class IotMyOrderBean {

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

    /**
     * uptime is epoch milliseconds as text; type 0 not arrived, 1 arrived.
     */
    public static class IotListBean {

        /**
         * Both amounts are text, so a sum or comparison needs a parse that can fail on bad input.
         */
        private String money;
        private String actualMoney;
        /**
         * Long.parseLong must read this before it can become a date, and it throws
         * NumberFormatException on empty or null text.
         */
        private String uptime;
        private int type;

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getActualMoney() {
            return actualMoney;
        }

        public void setActualMoney(String actualMoney) {
            this.actualMoney = actualMoney;
        }

        public String getUptime() {
            return uptime;
        }

        public void setUptime(String uptime) {
            this.uptime = uptime;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }
}
