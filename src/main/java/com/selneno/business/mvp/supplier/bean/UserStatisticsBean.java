/*
 * Holds the consumption records found for one searched user as a list of text-only records. The
 * list is null until set. Each record's money must parse as a float before charting.
 */
package com.selneno.business.mvp.supplier.bean;

import java.util.List;

/**
 * Consumption records of the searched user.
 */
public class UserStatisticsBean {

    /**
     * Null until set, which is distinct from an empty list of records.
     */
    private List<WeekListBean> weekList;

    public List<WeekListBean> getWeekList() {
        return weekList;
    }

    public void setWeekList(List<WeekListBean> weekList) {
        this.weekList = weekList;
    }

    /**
     * money must parse as a float: the chart reads it with Float.valueOf.
     */
    public static class WeekListBean {

        private String id;
        private String money;
        /**
         * Kept as text with no format enforced here, unlike the long millisecond times in other
         * beans.
         */
        private String consumeTime;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }

        public String getConsumeTime() {
            return consumeTime;
        }

        public void setConsumeTime(String consumeTime) {
            this.consumeTime = consumeTime;
        }
    }
}
