/*
 * Holds one payment summary as plain fields with getters and setters. It keeps integer counts for
 * refunds, orders waiting to ship, paid goods, ad applications and views, float totals for
 * all-time and today's paid goods, and a list of per-month amounts in the nested SaleListBean. No
 * method computes or checks anything: each setter stores its argument as given, and each getter
 * returns the stored value.
 */
package com.selneno.business.mvp.my_payment.bean;

import java.util.List;

public class MyPaymentBean {

    private int refundCount;
    private int waitDeliverCount;
    private int payGoodsCount;
    private int adApplyCount;
    /**
     * Amounts are float, so they carry binary rounding; for example, 0.1 cannot be held exactly.
     */
    private float allPayGoods;
    private float toDayPayGoods;
    private int views;
    /**
     * This stays null until setSaleList is called. The getter returns this same list reference, so
     * changes made through it show in this bean.
     */
    private List<SaleListBean> saleList;

    public int getRefundCount() {
        return refundCount;
    }

    public void setRefundCount(int refundCount) {
        this.refundCount = refundCount;
    }

    public int getWaitDeliverCount() {
        return waitDeliverCount;
    }

    public void setWaitDeliverCount(int waitDeliverCount) {
        this.waitDeliverCount = waitDeliverCount;
    }

    public int getPayGoodsCount() {
        return payGoodsCount;
    }

    public void setPayGoodsCount(int payGoodsCount) {
        this.payGoodsCount = payGoodsCount;
    }

    public int getAdApplyCount() {
        return adApplyCount;
    }

    public void setAdApplyCount(int adApplyCount) {
        this.adApplyCount = adApplyCount;
    }

    public float getAllPayGoods() {
        return allPayGoods;
    }

    public void setAllPayGoods(float allPayGoods) {
        this.allPayGoods = allPayGoods;
    }

    public float getToDayPayGoods() {
        return toDayPayGoods;
    }

    public void setToDayPayGoods(float toDayPayGoods) {
        this.toDayPayGoods = toDayPayGoods;
    }

    public int getViews() {
        return views;
    }

    public void setViews(int views) {
        this.views = views;
    }

    public List<SaleListBean> getSaleList() {
        return saleList;
    }

    public void setSaleList(List<SaleListBean> saleList) {
        this.saleList = saleList;
    }

    /**
     * One month's entry: the month is kept as the string given, and the amount as a float.
     */
    public static class SaleListBean {

        private String month;
        private float money;

        public String getMonth() {
            return month;
        }

        public void setMonth(String month) {
            this.month = month;
        }

        public float getMoney() {
            return money;
        }

        public void setMoney(float money) {
            this.money = money;
        }
    }
}
