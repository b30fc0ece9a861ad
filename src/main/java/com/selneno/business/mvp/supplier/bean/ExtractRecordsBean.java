/*
 * Holds one page of bean withdrawal records together with a total count. total and the list are
 * independent fields, and nothing here keeps them consistent, so the list length can be smaller
 * than total. Each record keeps its amount, time and status as text.
 */
package com.selneno.business.mvp.supplier.bean;

import java.util.List;

/**
 * One page of bean withdrawals and the total count.
 */
public class ExtractRecordsBean {

    private int total;
    private List<WithdrawalListBean> withdrawalList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<WithdrawalListBean> getWithdrawalList() {
        return withdrawalList;
    }

    public void setWithdrawalList(List<WithdrawalListBean> withdrawalList) {
        this.withdrawalList = withdrawalList;
    }

    /**
     * addtime is epoch milliseconds as text; status "1" processing, "2" done, "3" failed.
     */
    public static class WithdrawalListBean {

        private String num;
        /**
         * To show it with DateTimeUtils.convertTimestamp2Date it must first become a long, e.g.
         * Long.parseLong("1614924510000"); non-numeric text makes that throw.
         */
        private String addtime;
        /**
         * A String, so code that checks it must compare with equals("1") rather than ==.
         */
        private String status;

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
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
