/*
 * Holds a supplier's shop details, dashboard figures and bank details as flat fields, each with a
 * getter and a setter that stores the value unchanged. Only id and day are ints. The order count,
 * ad count and bean figure are Strings, so an unset one reads null rather than 0. Setters do no
 * parsing or validation, so any text, including a non-number, can be stored in a count.
 */
package com.selneno.business.mvp.mine.bean;

/**
 * The supplier's profile and dashboard figures. The counts are text because they go
 * straight into setText. day: days left, -1 expired, -2 no limit shown.
 */
public class SupplierUserInfoBean {

    private int id;
    private String shopName;
    private String shopImages;
    private String address;
    private String contactNumber;
    /**
     * Null until set, unlike an int count, which would read 0.
     */
    private String orderCount;
    private String adApplyCount;
    private String beanBill;
    /**
     * The bank details are stored as given; nothing here masks, trims or checks the card text.
     */
    private String bankUser;
    private String bankCard;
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

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public String getOrderCount() {
        return orderCount;
    }

    public void setOrderCount(String orderCount) {
        this.orderCount = orderCount;
    }

    public String getAdApplyCount() {
        return adApplyCount;
    }

    public void setAdApplyCount(String adApplyCount) {
        this.adApplyCount = adApplyCount;
    }

    public String getBeanBill() {
        return beanBill;
    }

    public void setBeanBill(String beanBill) {
        this.beanBill = beanBill;
    }

    public String getBankUser() {
        return bankUser;
    }

    public void setBankUser(String bankUser) {
        this.bankUser = bankUser;
    }

    public String getBankCard() {
        return bankCard;
    }

    public void setBankCard(String bankCard) {
        this.bankCard = bankCard;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }
}
