/*
 * Holds a merchant profile and three dashboard counts in one object, read through getters and
 * filled through setters that store each value as given with no check. The shop details sit in a
 * nested BusinessBean rather than in flat fields, so a reader calls getBusiness() first and then
 * asks that object for shop name, address or account text. Nothing here ties the counts to each
 * other or to the profile.
 */
package com.selneno.business.mvp.mine.bean;

/**
 * The alliance merchant's profile (business) and dashboard counts.
 */
public class AllianceUserInfoBean {

    /**
     * Stays null until setBusiness is called, so any caller reading shop fields must handle an
     * absent profile before calling its getters.
     */
    private BusinessBean business;
    /**
     * The three counts are primitive ints, so an unset count reads 0, the same as a real zero.
     */
    private int orderTotal;
    private int takeawayGoodsTotal;
    private int adApplyCount;

    public BusinessBean getBusiness() {
        return business;
    }

    public void setBusiness(BusinessBean business) {
        this.business = business;
    }

    public int getOrderTotal() {
        return orderTotal;
    }

    public void setOrderTotal(int orderTotal) {
        this.orderTotal = orderTotal;
    }

    public int getTakeawayGoodsTotal() {
        return takeawayGoodsTotal;
    }

    public void setTakeawayGoodsTotal(int takeawayGoodsTotal) {
        this.takeawayGoodsTotal = takeawayGoodsTotal;
    }

    public int getAdApplyCount() {
        return adApplyCount;
    }

    public void setAdApplyCount(int adApplyCount) {
        this.adApplyCount = adApplyCount;
    }

    /**
     * day: days left, -1 expired, -2 no limit shown.
     */
    public static class BusinessBean {

        /**
         * Defaults to 0 when never set, like every int field in this class.
         */
        private int id;
        private String shopName;
        private String shopImages;
        private String address;
        private String businessHours;
        private String companyName;
        private String phone;
        private String userName;
        /**
         * The account and bean figures are kept as plain text; nothing here parses or formats
         * them.
         */
        private String alipayAccount;
        private String beanBill;
        /**
         * An unset day reads 0, which is none of the negative special values, so it falls in the
         * days-left range.
         */
        private int day;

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

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessHours() {
            return businessHours;
        }

        public void setBusinessHours(String businessHours) {
            this.businessHours = businessHours;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public String getAlipayAccount() {
            return alipayAccount;
        }

        public void setAlipayAccount(String alipayAccount) {
            this.alipayAccount = alipayAccount;
        }

        public String getBeanBill() {
            return beanBill;
        }

        public void setBeanBill(String beanBill) {
            this.beanBill = beanBill;
        }

        public int getDay() {
            return day;
        }

        public void setDay(int day) {
            this.day = day;
        }
    }
}
