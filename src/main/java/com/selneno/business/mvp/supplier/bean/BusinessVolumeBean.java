/*
 * Holds month-over-month sales figures for this month and last month, with a plain getter and
 * setter for each. Sales amounts and rates are floats, and customer counts are ints. Nothing
 * validates or relates the values, and every field reads 0 until it is set.
 */
package com.selneno.business.mvp.supplier.bean;

public class BusinessVolumeBean {
    /**
     * lastMonthMoney : 上月销售额
     * nowMonthMoney : 本月销售额
     * lastMonthUser : 上月下单客户数量
     * lastMonthUserRate : 上月下单客户比率
     * nowMonthUserRate : 本月下单客户比率
     * nowMonthMoneyRate : 本月销售额比率
     * lastMonthMoneyRate : 上月销售额比率
     * nowMonthUser : 本月下单客户数量
     */

    private float lastMonthMoney;
    /**
     * Sales amount for the current month. Like the other money fields it is a float, so it carries
     * float rounding.
     */
    private float nowMonthMoney;
    /**
     * Customer counts are ints, unlike the amount and rate fields.
     */
    private int lastMonthUser;
    /**
     * Rates are stored as given. No code here derives them from the amounts or the counts.
     */
    private float lastMonthUserRate;
    private float nowMonthUserRate;
    private float nowMonthMoneyRate;
    private float lastMonthMoneyRate;
    private int nowMonthUser;

    public float getLastMonthMoney() {
        return lastMonthMoney;
    }

    public void setLastMonthMoney(float lastMonthMoney) {
        this.lastMonthMoney = lastMonthMoney;
    }

    public float getNowMonthMoney() {
        return nowMonthMoney;
    }

    public void setNowMonthMoney(float nowMonthMoney) {
        this.nowMonthMoney = nowMonthMoney;
    }

    public int getLastMonthUser() {
        return lastMonthUser;
    }

    public void setLastMonthUser(int lastMonthUser) {
        this.lastMonthUser = lastMonthUser;
    }

    public float getLastMonthUserRate() {
        return lastMonthUserRate;
    }

    public void setLastMonthUserRate(float lastMonthUserRate) {
        this.lastMonthUserRate = lastMonthUserRate;
    }

    public float getNowMonthUserRate() {
        return nowMonthUserRate;
    }

    public void setNowMonthUserRate(float nowMonthUserRate) {
        this.nowMonthUserRate = nowMonthUserRate;
    }

    public float getNowMonthMoneyRate() {
        return nowMonthMoneyRate;
    }

    public void setNowMonthMoneyRate(float nowMonthMoneyRate) {
        this.nowMonthMoneyRate = nowMonthMoneyRate;
    }

    public float getLastMonthMoneyRate() {
        return lastMonthMoneyRate;
    }

    public void setLastMonthMoneyRate(float lastMonthMoneyRate) {
        this.lastMonthMoneyRate = lastMonthMoneyRate;
    }

    public int getNowMonthUser() {
        return nowMonthUser;
    }

    public void setNowMonthUser(int nowMonthUser) {
        this.nowMonthUser = nowMonthUser;
    }
}
