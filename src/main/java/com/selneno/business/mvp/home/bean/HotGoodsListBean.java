/*
 * Holds one page of hot goods together with the notice list. The outer bean keeps the total count,
 * the goods on this page and the notices. Each goods entry keeps its name, title image, title text
 * and a list of specs, and each spec holds only a price. Nothing here picks a notice or a spec
 * price; the beans only store what is set.
 */
package com.selneno.business.mvp.home.bean;

import java.util.List;

/**
 * One page of hot goods, their total count and the notices (the first one is shown).
 */
public class HotGoodsListBean {

    /**
     * This counts the goods over all pages, so it can exceed iotList.size().
     */
    private int total;
    private List<IotListBean> iotList;
    /**
     * Nothing here guarantees that this list has an entry, so a caller reading the first notice
     * must handle a null or empty list before calling get(0).
     */
    private List<NoticeListBean> noticeList;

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

    public List<NoticeListBean> getNoticeList() {
        return noticeList;
    }

    public void setNoticeList(List<NoticeListBean> noticeList) {
        this.noticeList = noticeList;
    }

    public static class IotListBean {

        private int id;
        private String goodsName;
        private String titleUrl;
        private String titleContent;
        /**
         * A goods entry carries no price of its own, so an entry with no specs has no price at
         * all.
         */
        private List<GoodsSpecsListBean> goodsSpecsList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getGoodsName() {
            return goodsName;
        }

        public void setGoodsName(String goodsName) {
            this.goodsName = goodsName;
        }

        public String getTitleUrl() {
            return titleUrl;
        }

        public void setTitleUrl(String titleUrl) {
            this.titleUrl = titleUrl;
        }

        public String getTitleContent() {
            return titleContent;
        }

        public void setTitleContent(String titleContent) {
            this.titleContent = titleContent;
        }

        public List<GoodsSpecsListBean> getGoodsSpecsList() {
            return goodsSpecsList;
        }

        public void setGoodsSpecsList(List<GoodsSpecsListBean> goodsSpecsList) {
            this.goodsSpecsList = goodsSpecsList;
        }

        public static class GoodsSpecsListBean {

            /**
             * This is a float, so a value such as 0.1 is not held exactly and should be formatted
             * before it is shown.
             */
            private float price;

            public float getPrice() {
                return price;
            }

            public void setPrice(float price) {
                this.price = price;
            }
        }
    }

    public static class NoticeListBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
